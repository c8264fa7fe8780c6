package talvalix.V9TJUNI1.autentica;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.RandomAccessFile;

import talvalix.V9TJUNI0.unicoPf.CurrentDirectory;

/**
 * Lista dei tipi documento (codici fornitura) che possono essere predisposti
 * e posizione dei campi gestiti nel file telematico.
 * Il file e' composto da record di 1900 byte: 1897 caratteri di dati, il carattere
 * "A" di fine record e CR LF. Le posizioni partono da 0 (inizio incluso, fine esclusa).
 */
public class GestoreListaAutentica {
	public static final int LUNGHEZZA_RECORD = 1900;
	public static final int POS_FINE_RECORD = 1897;
	// area riservata del record A, vuota fino alla predisposizione del file
	public static final int INIZIO_AREA_RISERVATA = 1720;
	public static final int FINE_AREA_RISERVATA = 1786;

	public static final int CODICE_FORNITURA = 1;		// record A
	public static final int CF_RECORD_A = 2;			// record A: fornitore o chiave dell'ufficio
	public static final int CODICE_RISCONTRO = 3;		// record A: PIN e poi codice di riscontro
	public static final int FLAG_CONTROLLATO = 4;		// record A: "1" = file controllato
	public static final int HASH_CONTROLLO = 5;			// record A: CRC del controllo
	public static final int CIN_FORZATO = 6;			// record A
	public static final int DATI_VERSAMENTO = 7;		// record A: ABI CAB conto CIN
	public static final int VERSIONE_CONTROLLO = 8;		// record A: VVRRMM del modulo di controllo
	public static final int DATA_VERSIONE_CONTROLLO = 9;// record A: ggmmaaaa
	public static final int VERSIONE_FI = 10;			// record A: versione di File Internet
	public static final int CF_RECORD_B = 11;			// record B: contribuente
	public static final int DATA_SALDO = 12;			// record B: ggmmaaaa
	public static final int IMPORTO_SALDO = 13;			// record B: in centesimi
	public static final int VALUTA_SALDO = 14;			// record B

	private static final int[][] CAMPI = {
		{ -1, -1 },
		{ 15, 20 },
		{ 22, 38 },
		{ 1720, 1760 },
		{ 1788, 1789 },
		{ 1789, 1797 },
		{ 1760, 1761 },
		{ 1761, 1784 },
		{ 1797, 1803 },
		{ 1803, 1811 },
		{ 1811, 1827 },
		{ 1, 17 },
		{ 100, 108 },
		{ 108, 123 },
		{ 123, 126 } };

/**
 * Restituisce true se il codice fornitura e' tra quelli di prog/codaut.txt
 */
public boolean getCodiceFornitura(String codice) {
	boolean trovato = false;
	try {
		BufferedReader codAut = new BufferedReader(new FileReader(CurrentDirectory.getRoot() + "prog" + File.separator + "codaut.txt"));
		String riga = codAut.readLine();
		while (riga != null && !trovato) {
			if (riga.length() >= 5 && riga.substring(0, 5).trim().equals(codice))
				trovato = true;
			riga = codAut.readLine();
		}
		codAut.close();
	} catch (Throwable e) {
		e.printStackTrace();
	}
	return trovato;
}
/**
 * Inizio del campo nel record, -1 se il codice fornitura non e' gestito
 */
public int getStart(String codice, int campo) {
	if (!getCodiceFornitura(codice))
		return -1;
	return CAMPI[campo][0];
}
/**
 * Fine (esclusa) del campo nel record, -1 se il codice fornitura non e' gestito
 */
public int getEnd(String codice, int campo) {
	if (!getCodiceFornitura(codice))
		return -1;
	return CAMPI[campo][1];
}
/**
 * Scrive il valore, allineato a sinistra e completato con spazi, nel campo del record A
 * del file; errore se il codice fornitura non e' gestito o il valore non entra nel campo.
 */
void scriviCampoRecordA(String file, int campo, String valore) throws IOException {
	RandomAccessFile raf = new RandomAccessFile(file, "rw");
	try {
		String riga = raf.readLine();
		String codice = riga != null && riga.length() >= 20 ? riga.substring(15, 20) : "";
		int inizio = getStart(codice, campo);
		int fine = getEnd(codice, campo);
		if (inizio < 0 || valore.length() > fine - inizio)
			throw new IOException("Campo " + campo + " non scrivibile per il codice fornitura <" + codice + ">");
		StringBuffer testo = new StringBuffer(valore);
		while (testo.length() < fine - inizio)
			testo.append(' ');
		raf.seek(inizio);
		raf.writeBytes(testo.toString());
	} finally {
		raf.close();
	}
}
}
