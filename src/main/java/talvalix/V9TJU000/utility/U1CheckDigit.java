package talvalix.V9TJU000.utility;

/**
 * Controllo del codice fiscale di 16 caratteri (persone fisiche).
 */
public class U1CheckDigit {
	private String cf;
	// caratteri ammessi nel calcolo e valori per le posizioni pari e dispari
	private static final String caratteri = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ";
	private static final int[] valorePari = new int[] {0, 1, 2, 3, 4, 5, 6, 7, 8, 9,
									0, 1, 2, 3, 4, 5, 6, 7, 8, 9,
									10, 11, 12, 13, 14, 15, 16, 17, 18, 19,
									20, 21, 22, 23, 24, 25};
	private static final int[] valoreDispari = new int[] {1, 0, 5, 7, 9, 13, 15, 17, 19, 21,
									1, 0, 5, 7, 9, 13, 15, 17, 19, 21,
									2, 4, 18, 20, 11, 3, 6, 8, 12, 14,
									16, 10, 22, 25, 24, 23};
	// classe di caratteri di ogni posizione: L lettera, N cifra o lettera di omocodia, M mese
	private static final String schema = "LLLLLLNNMNNLNNNL";
	private static final String omocodia = "LMNPQRSTUV";
	private static final String mesi = "ABCDEHLMPRST";
/**
 * @param codice codice fiscale da controllare
 */
public U1CheckDigit(String codice) {
	cf = codice;
}
/**
 * Controlla i caratteri di ogni posizione e il carattere di controllo.
 * @return true se il codice fiscale e' corretto
 */
public boolean controllaCorrettezza() {
	if (cf.length() != 16)
		return false;
	for (int i = 0; i < 16; i++) {
		char c = cf.charAt(i);
		boolean ok;
		switch (schema.charAt(i)) {
			case 'N':
				ok = (c >= '0' && c <= '9') || omocodia.indexOf(c) >= 0;
				break;
			case 'M':
				ok = mesi.indexOf(c) >= 0;
				break;
			default:
				ok = c >= 'A' && c <= 'Z';
		}
		if (!ok)
			return false;
	}
	return controllaCheckDigit();
}
/**
 * Controlla solo il carattere di controllo (16a posizione).
 * @return true se il carattere di controllo e' corretto
 */
public boolean controllaCheckDigit() {
	if (cf.length() != 16)
		return false;
	int sommatoria = 0;
	for (int i = 0; i < 15; i++) {
		int posizioneCarattere = caratteri.indexOf(cf.charAt(i));
		if (posizioneCarattere < 0)
			return false;
		// posizioni dispari (1a, 3a, ...) e pari
		if ((i + 1) % 2 == 1)
			sommatoria += valoreDispari[posizioneCarattere];
		else
			sommatoria += valorePari[posizioneCarattere];
	}
	return cf.charAt(15) == (char) ('A' + sommatoria % 26);
}
}
