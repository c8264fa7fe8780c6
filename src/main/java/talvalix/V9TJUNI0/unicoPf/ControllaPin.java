package talvalix.V9TJUNI0.unicoPf;

/**
 * Controlla il <code>pin</code>.
 * 
 */
public class ControllaPin {
  String   APincode;
/**
 * Controlla il <code>pin</code>.
 * 
 * @return il valore di ritorno, che indica se il <code>pin</code>è corretto.
 * @param <code>testo</code>tipo <code>String</code>: valore del <code>pin</code>.
 */
public boolean Controlla(String testo)
{
   APincode=testo;

    try {
           Long.parseLong(APincode);
        } catch (NumberFormatException nfe) {
                return false;
        }
    // il PIN e' di 10 cifre, senza segno
    if (!APincode.matches("[0-9]{10}")) return false;
    // The first eight digits are taken with their halves swapped: "1234567890" gives codice3
    // "56781234".
    String codice1=APincode.substring(0,4);
    String codice2=APincode.substring(4,8);
    String codice3=codice2+codice1;
    long risultato=10;
	for (int i=0;i<8;i++) {
		// Each step adds the digit to the previous result mod 10 (0 becomes 10), doubles it and
		// takes mod 11 (0 becomes 11). Digit 7 after 10 gives 7, then 14, then 3.
		long app=    (  (new Long(codice3.substring(i,i+1)))
                                          +risultato
                                        )%10   ;
        if (app==0) {
        	app=10;
        }
		long pdiv=app*2   ;
		long app2=pdiv%11;
		if (app2==0) {
			app2=11;
		}
        risultato=app2;
	}
    long sech=11-risultato;
    // risultato lies between 1 and 11, so sech is 0..10, and 10 becomes 0.
    if (sech > 9) sech = 0;
	String capi0=new Long(sech).toString();
    	String pinRitorno=codice3+capi0;
    long app3;
		long sposto=0;
      	for (int i=0;i<9;i++) {
			app3=new Long(pinRitorno.substring(i,i+1));
            sposto=sposto+app3;
            if (sposto>9) {
            	sposto=sposto-10;
            }
        }
        String cifraSomma= new Long(sposto).toString();
     // la cifra calcolata sul pin completo sostituisce quella appena calcolata
     int cifraControllo=new CalcolaCkPartitaIva().controlPartIva(pinRitorno+cifraSomma);
     pinRitorno=pinRitorno+cifraControllo;
     // Swapping the halves back restores the original order, so the last two digits of a valid PIN
     // are the computed check digits.
     pinRitorno=pinRitorno.substring(4,8)+pinRitorno.substring(0,4)+
     pinRitorno.substring(8);
    if (APincode.equals(pinRitorno)) {
        return true;      }
    else {
      return false;       }
   }//end Controlla
}
