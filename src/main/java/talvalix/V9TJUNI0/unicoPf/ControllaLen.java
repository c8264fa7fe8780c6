package talvalix.V9TJUNI0.unicoPf;

/**
 * Controlla la lunghezza di una stringa.
 * 
 */
public class ControllaLen{
  /**
   * Each check fires exactly one event, LenOk or LenNo, to the listeners joined by the
   * multicasters. Every text is trimmed first, and a null text throws before any event.
   */
  protected transient LenOkListener aLenOkListener = null;
  protected transient LenNoListener aLenNoListener = null;
public ControllaLen() {
	super();
}
/**
 * Aggiunge un listener per l'evento di lunghezza non valida.
 * 
 */
public void addLenNoListener(LenNoListener newListener) {
	aLenNoListener = LenNoEventMulticaster.add(aLenNoListener, newListener);
}
/**
 * Aggiunge un listener per l'evento di lunghezza valida.
 * 
 */
public void addLenOkListener(LenOkListener newListener) {
	aLenOkListener = LenOkEventMulticaster.add(aLenOkListener, newListener);
}
/**
 * Controlla la lunghezza di una stringa.
 * 
 * @param <code>testo</code>tipo <code>String</code>: la stringa.
 */
public void controlla(String testo) {
   // Trimmed length 16 passes with any characters; length 11 passes only if it parses as a long.
   switch (testo.trim().length()) {
    case 16:
       {
          fireHandleLenOk(  new  LenOkEvent(this));
          break;
        }
    case 11:
        {
          try {
           // Long.parseLong also accepts a leading sign, so '+' or '-' followed by ten digits
           // passes as well.
           trasformaStringa(testo.trim());
           fireHandleLenOk(  new  LenOkEvent(this));
           break;
         } catch (NumberFormatException nfe)
         {
           fireHandleLenNo(  new  LenNoEvent(this));
           break;
         }
       }
    default:
        {
          fireHandleLenNo(  new  LenNoEvent(this));
          break;
        }
   }
}
/**
 * Controlla la lunghezza di una stringa.
 * 
 * @param <code>testo</code>tipo <code>String</code>: la stringa.
 * @param <code>lunghezza</code>tipo <code>int</code>: valore di riferimento.
 */
public void controlla(String testo, int lunghezza) {
   if (testo.trim().length() != lunghezza) {
          fireHandleLenNo(  new  LenNoEvent(this));
   } else {
          fireHandleLenOk( new  LenOkEvent(this));
   }
}
/**
 * Controlla la lunghezza di una stringa.
 * 
 * @param <code>testo</code>tipo <code>String</code>: la stringa.
 * @param <code>lunghezzaMassima</code>tipo <code>int</code>: valore di riferimento.
 */
public void controllaMinoreUguale(String testo, int lunghezzaMassima) {
   // The lower bound is fixed: the trimmed length must be from 3 to lunghezzaMassima.
   if ((testo.trim().length() <= (lunghezzaMassima)) && (testo.trim().length() > 2)) {
          fireHandleLenOk(new  LenOkEvent(this));
   } else {
          fireHandleLenNo(new  LenNoEvent(this));
   }
}
/**
 * Controlla la lunghezza di una stringa.
 * 
 * @param <code>testo</code>tipo <code>String</code>: la stringa.
 * @param <code>lunghezzaMinima</code>tipo <code>int</code>: lunghezza minima esclusa.
 * @param <code>lunghezzaMassima</code>tipo <code>int</code>: valore di riferimento.
 */
public void controllaMinoreUguale1(String testo, int lunghezzaMinima, int lunghezzaMassima) {
   // lunghezzaMinima is exclusive and lunghezzaMassima inclusive: limits 2 and 5 accept lengths 3
   // to 5.
   if ((testo.trim().length() <= (lunghezzaMassima)) && (testo.trim().length() > lunghezzaMinima)) {
          fireHandleLenOk(new  LenOkEvent(this));
   } else {
          fireHandleLenNo(new  LenNoEvent(this));
   }
}
/**
 * Controlla la lunghezza di una stringa.
 * 
 * @param <code>testo</code>tipo <code>String</code>: la stringa.
 */
public void controllaNonZero(String testo) {
   // A text of spaces only counts as empty.
   if (testo.trim().length() != 0) {
          fireHandleLenOk(new  LenOkEvent(this));
   } else {
          fireHandleLenNo(new  LenNoEvent(this));
   }
}
/**
 * Controlla se sono diverse due stringhe.
 * 
 * @param <code>testo1</code>tipo <code>String</code>: la stringa.
 * @param <code>testo2</code>tipo <code>String</code>: la stringa.
 */
public void controllaStringheDiverse(String testo1, String testo2) {
   // The comparison ignores surrounding spaces and letter case: " abc" and "ABC" are equal.
   if (!testo1.trim().toUpperCase().equals(testo2.trim().toUpperCase())) {
          fireHandleLenOk(new  LenOkEvent(this));
   } else {
          fireHandleLenNo(new  LenNoEvent(this));
   }
}
/**
 * Controlla se sono uguali due stringhe.
 * 
 * @param <code>testo1</code>tipo <code>String</code>: la stringa.
 * @param <code>testo2</code>tipo <code>String</code>: la stringa.
 */
public void controllaStringheUguali(String testo1, String testo2) {
   if (testo1.trim().toUpperCase().equals(testo2.trim().toUpperCase())) {
          fireHandleLenOk(new  LenOkEvent(this));
   } else {
          fireHandleLenNo(new  LenNoEvent(this));
   }
}
/**
 * Genera l'evento di controllo non superato.
 * 
 * @param newEvent l'oggetto evento.
 */
protected void fireHandleLenNo(LenNoEvent newEvent) {
	// With no listener registered, the event is dropped without error.
	if (aLenNoListener == null) {
		return;
	};
	aLenNoListener.handleLenNo(newEvent);
}
/**
 * Genera l'evento di controllo superato.
 * 
 * @param newEvent l'oggetto evento.
 */
protected void fireHandleLenOk(LenOkEvent newEvent) {
	if (aLenOkListener == null) {
		return;
	};
	aLenOkListener.handleLenOk(newEvent);
}
/**
 * Rimuove un listener per l'evento di lunghezza non valida.
 * 
 */
public void removeLenNoListener(LenNoListener newListener) {
	aLenNoListener = LenNoEventMulticaster.remove(aLenNoListener, newListener);
}
/**
 * Rimuove un listener per l'evento di lunghezza valida.
 * 
 */
public void removeLenOkListener(LenOkListener newListener) {
	aLenOkListener = LenOkEventMulticaster.remove(aLenOkListener, newListener);
}
/**
 * Trasforma il valore della stringa in tipo long.
 * 
 * @return il valore di ritorno, che indica il valore numerico della stringa.
 * @param <code>testo</code>tipo <code>String</code>: la stringa.
 */
public long trasformaStringa(String testo) throws NumberFormatException {
    // controlla does not use the parsed value; only the exception matters there.
    long valore = 0;
    try {
          valore = Long.parseLong(testo.trim());
        } catch (NumberFormatException nfe) {
                       throw nfe;
        }
   return valore;
}
}
