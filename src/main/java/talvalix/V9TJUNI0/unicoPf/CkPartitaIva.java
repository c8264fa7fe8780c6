package talvalix.V9TJUNI0.unicoPf;

/**
 * Classe che controlla la partita IVA.
 * 
 */
public class CkPartitaIva {
	private String partitaiva;
/**
 * Controlla la partita IVA.
 * 
 * @return il valore di ritorno, che indica se la partita IVA è corretta.
 * @param <code>partitaIva</code>tipo <code>String</code>: partita IVA.
 */
public boolean controlPartIva(String partitaIva) {
	try
	{

	CkPartitaIva cp = new CkPartitaIva();
	cp.setPartitaIva(partitaIva);
	int somma = 0;

// verifico condizioni per la quale la partita IVA è da considerarsi errata.
	if ((partitaIva.equals("00000000000")) || partitaIva.length() != 11){
		return false;
		}
// sommo le cifre delle posizioni dispari moltiplicate per 2

	String temp;

	// Digits at zero-based indices 1,3,5,7,9 are doubled and their decimal digits summed: 7 gives
	// 14, adding 1+4 = 5.
	for (int i=1;i<11;i=i+2)
	{
		temp=String.valueOf(cp.daStringaaIntero(cp.getPartitaIva().substring(i,i+1))*2);
		for (int j=0;j<temp.length();j++){
			somma+=cp.daStringaaIntero(temp.substring(j,j+1));
		}
	}
// sommo le cifre delle posizioni pari.
	for (int i=0;i<9;i=i+2)
		somma+=cp.daStringaaIntero(cp.getPartitaIva().substring(i,i+1));

// verifico la cifra di controllo.
	int cifra = Integer.valueOf(cp.getPartitaIva().substring(10,11)).intValue();
	// The check digit at index 10 must equal (10 - somma%10) % 10: a sum of 43 needs 7, a sum of
	// 40 needs 0.
	if ((somma % 10) == 0)
	{
		if (somma % 10 == cifra){
			return true;
			}
		else {
			return false;
		}
		}
		else {
			if (10-(somma % 10) == cifra)
			{
				return true;
			}
			else {
				return false;
			}

		}
	}
	catch(Exception e){
		// Any non-digit character makes Integer.valueOf throw, which also ends here as false.
		return false;
	}
}
/**
 * Poco più di un cast da tipo <code>String</code> a tipo <code>int</code>.
 * 
 * @return il valore di ritorno, che indica il valore numerico della stringa.
 * @param <code>cifra</code>tipo <code>String</code>: numero da convertire da String a int.
 */
// Metodo da chiamare con le singole cifre della pIVA
public int daStringaaIntero(String cifra)
{
	return Integer.valueOf(cifra).intValue();
}
public String getPartitaIva() {
	return partitaiva;
}
public void setPartitaIva(String partitaIva) {
	partitaiva = partitaIva;
}
}
