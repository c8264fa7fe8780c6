package modulocontrollo.generale;

/**
 * STAND-IN del gestore delle classi di un "modulo di controllo" dell'Agenzia delle Entrate
 * (pacchetto installato a parte, uno per tipo di documento; qui un modulo di prova per
 * le forniture UNI26 e F2400).
 * File Internet lo trova con CercaClasse, che cerca le cartelle "generale" sotto <root>prog,
 * e gli chiede la classe che serve il codice fornitura: uso "C" = controllo del file,
 * uso "D" = trasformazione del file diagnostico (.dgn) in testo leggibile (.wri).
 */
public class GestoreClasse {
	// lunghezza dei record del file diagnostico: 98 caratteri + CR LF
	public static final int LUNGHEZZA_DGN = 100;
	// codici fornitura gestiti dal modulo
	private static final String[] CODICI = { "UNI26", "F2400" };

	private String codiceFornitura;
	private String uso;
/**
 * @param codiceFornitura codice fornitura del file
 * @param uso "C" controllo, "D" diagnostico
 */
public GestoreClasse(String codiceFornitura, String uso) {
	this.codiceFornitura = codiceFornitura;
	this.uso = uso;
}
/**
 * Restituisce il nome completo della classe che serve codice fornitura e uso,
 * stringa vuota se il modulo non li gestisce.
 */
public String getOwner() {
	for (int i = 0; i < CODICI.length; i++) {
		if (CODICI[i].equals(codiceFornitura)) {
			if ("C".equals(uso))
				return "modulocontrollo.main.ControlloFile";
			if ("D".equals(uso))
				return "modulocontrollo.diagnostica.Diagnostico";
		}
	}
	return "";
}
/**
 * Lunghezza dei record del file .dgn
 */
public Integer getLunghezza() {
	return Integer.valueOf(LUNGHEZZA_DGN);
}
}
