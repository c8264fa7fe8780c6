package talvalix.V9TJUNI1.autentica;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.Vector;

import talvalix.V9TJU000.utility.LogError;
import talvalix.V9TJUNI0.unicoPf.CurrentDirectory;
import talvalix.V9TJUNI0.unicoPf.HashCodeManager;

/**
 * Controlli e scritture sul file da predisporre per la trasmissione.
 * Lavora sulla copia di lavoro (prog/tempAut) indicata in setParametriComuni.
 */
public class AutenticaFile {
	private static String FS = File.separator;
	private GestoreListaAutentica GLA = new GestoreListaAutentica();

	private String tipoDocumento = "";
	private String cfContribuente = "";
	private String pin = "";
	private String nomeFileIn = "";
	private String fileDaAutenticare = "";
	private String nomeFileAutenticato = "";
	private boolean personaFisica = true;
	// ultimo record A letto dalla copia di lavoro (resta valido dopo la sua cancellazione)
	private String recordA = "";
	private String cfRecB = "";
	private Vector<String> dataSaldo = new Vector<String>();
	private Vector<String> importoSaldo = new Vector<String>();
	private Vector<String> valutaSaldo = new Vector<String>();

/**
 * Imposta i parametri: tipo documento, CF del contribuente, CF di chi firma (o chiave
 * dell'ufficio), PIN, file scelto, copia di lavoro.
 */
public void setParametriComuni(Vector v) {
	// The vector needs at least six elements. Index 2 is not read here.
	tipoDocumento = (String) v.elementAt(0);
	cfContribuente = (String) v.elementAt(1);
	pin = (String) v.elementAt(3);
	nomeFileIn = (String) v.elementAt(4);
	fileDaAutenticare = (String) v.elementAt(5);
	// Clears values cached from a previously chosen file.
	recordA = "";
	cfRecB = "";
	// nome del file predisposto: invio/Unico/<nome>.ccf, per gli F24 invio/F24/<nome>.fcf
	String nome = nomeFileIn.substring(nomeFileIn.lastIndexOf(FS) + 1);
	if (nome.lastIndexOf(".") != -1)
		nome = nome.substring(0, nome.lastIndexOf("."));
	// For example, ".../prova.txt" with a type starting with "V" gives <root>invio/F24/prova.fcf
	// on Linux and invio/f24/prova.fcf elsewhere.
	nomeFileAutenticato = CurrentDirectory.getRoot() + "invio" + FS + cartellaInvio(tipoDocumento.startsWith("V")) + FS + nome
			+ (tipoDocumento.startsWith("V") ? ".fcf" : ".ccf");
}
private static String cartellaInvio(boolean f24) {
	// This is a case-insensitive match on the first three letters of os.name. Capitalised folder
	// names are used only on Linux.
	boolean linux = System.getProperty("os.name").regionMatches(true, 0, "lin", 0, 3);
	if (f24)
		return linux ? "F24" : "f24";
	return linux ? "Unico" : "unico";
}
public void setPersonaFisica(boolean flag) {
	personaFisica = flag;
}
public void setNomeFileAutenticato(String nome) {
	nomeFileAutenticato = nome;
}
public String getNomeFileAutenticato() {
	return nomeFileAutenticato;
}
/**
 * "U" se il file e' predisposto da un ufficio (PIN con quinta cifra 0), altrimenti "I"
 */
public String getFlagUff() {
	// A PIN shorter than five characters counts as "I".
	if (pin.length() > 4 && pin.charAt(4) == '0')
		return "U";
	return "I";
}
/**
 * Legge il record A della copia di lavoro, se esiste; altrimenti restituisce l'ultimo letto.
 */
private String leggiRecordA() {
	// Once the working copy is deleted, the last record A read is still returned.
	if (!new File(fileDaAutenticare).exists())
		return recordA;
	RandomAccessFile raf = null;
	try {
		raf = new RandomAccessFile(fileDaAutenticare, "r");
		// Record A is the first line of the file. If the file is empty, the cached value is kept.
		String riga = raf.readLine();
		if (riga != null)
			recordA = riga;
	} catch (IOException e) {
		LogError.getLogError().debug("AutenticaFile - leggiRecordA: " + e.toString());
	} finally {
		// raf is null if the open failed. The NullPointerException is swallowed here.
		try { raf.close(); } catch (Throwable t) { }
	}
	return recordA;
}
private String campoRecordA(int campo) {
	String rec = leggiRecordA();
	// Positions 15-19 hold the code (for example "UNI26") that selects the field layout in GLA. A
	// record shorter than 20 characters gives an empty code.
	String codice = rec.length() >= 20 ? rec.substring(15, 20) : "";
	int inizio = GLA.getStart(codice, campo);
	int fine = GLA.getEnd(codice, campo);
	// Returns "" when the field is unknown for this code or the record is too short to contain it.
	if (inizio < 0 || rec.length() < fine)
		return "";
	return rec.substring(inizio, fine);
}
/**
 * Scrive il valore nel campo del record A della copia di lavoro.
 */
private void scriviCampoRecordA(int campo, String valore) throws IOException {
	GLA.scriviCampoRecordA(fileDaAutenticare, campo, valore);
	// Re-reads the record so that the cached recordA reflects the value just written.
	leggiRecordA();
}
public void writeCF_recA(String cf) throws IOException {
	scriviCampoRecordA(GestoreListaAutentica.CF_RECORD_A, cf);
}
public void writeCinForzato(String cin) throws IOException {
	scriviCampoRecordA(GestoreListaAutentica.CIN_FORZATO, cin);
}
public void writeDatiVers_recA(String datiVersamento) throws IOException {
	scriviCampoRecordA(GestoreListaAutentica.DATI_VERSAMENTO, datiVersamento);
}
public void writeVersioneFI(String versione) throws IOException {
	scriviCampoRecordA(GestoreListaAutentica.VERSIONE_FI, versione);
}
/**
 * Codice fiscale di chi appone il codice di riscontro (record A)
 */
public String getCF_recA() {
	return campoRecordA(GestoreListaAutentica.CF_RECORD_A);
}
/**
 * Codice fiscale del contribuente (primo record B)
 */
public String getCF_recB() {
	return cfRecB;
}
public String getVersioneControllo() {
	return campoRecordA(GestoreListaAutentica.VERSIONE_CONTROLLO);
}
public String getDataVersioneControllo() {
	return campoRecordA(GestoreListaAutentica.DATA_VERSIONE_CONTROLLO);
}
/**
 * Verifica che la versione dell'applicazione scritta nel record A sia nella forma
 * "FI" VVRRMM ggmmaaaa con una data valida.
 */
public boolean controllaVersioneData() {
	String versione = campoRecordA(GestoreListaAutentica.VERSIONE_FI);
	// The value is 16 characters: a 2-character prefix that is not checked, then 14 digits (6
	// version digits and an 8-digit date). For example, "FI" + "010203" + "01032026".
	if (versione.length() != 16 || !versione.substring(2).matches("[0-9]{14}"))
		return false;
	java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat("ddMMyyyy");
	// Non-lenient parsing rejects impossible dates such as 31022026 instead of rolling them over.
	sdf.setLenient(false);
	try {
		sdf.parse(versione.substring(8));
	} catch (java.text.ParseException e) {
		return false;
	}
	return true;
}
/**
 * Controlla il nome del file scelto: "000" se corretto, altrimenti codice e messaggio.
 * Il nome (senza estensione) diventa quello del file predisposto e viene passato al
 * programma di cifratura: sono ammessi solo lettere, cifre, "_" e "-".
 */
public String controlliNomeFile(String nomeFile) {
	String nome = nomeFile.substring(nomeFile.lastIndexOf(FS) + 1);
	if (nome.lastIndexOf(".") != -1)
		nome = nome.substring(0, nome.lastIndexOf("."));
	// The "+" rejects an empty name. Dots are rejected too, so "a.b.txt" fails because its name is
	// "a.b".
	if (!nome.matches("[A-Za-z0-9_\\-]+"))
		return "001La preparazione del file e' stata interrotta.\n Errore: E - 20\n\n Il nome del file selezionato puo' contenere\n solo lettere, cifre e i caratteri \"_\" e \"-\".";
	return "000";
}
/**
 * true se il file risulta controllato: il CRC scritto dal modulo di controllo
 * corrisponde a quello del file.
 */
public boolean controlloHash() {
	boolean esito = false;
	try {
		HashCodeManager gestoreHash = new HashCodeManager(fileDaAutenticare);
		String letto = gestoreHash.readHash();
		// A blank stored hash always fails, even if the computed one is blank too.
		esito = letto.trim().length() > 0 && letto.equals(gestoreHash.computeHash());
		gestoreHash.delFileTemp();
	} catch (Throwable e) {
		LogError.getLogError().debug("AutenticaFile - controlloHash: " + e.toString());
	}
	return esito;
}
/**
 * Flag internet del record A: "1" se il file non puo' essere trasmesso via internet
 */
public String controlloFlagInternet() {
	String rec = leggiRecordA();
	// The flag is the single character at 0-based position 1786. A shorter record gives "".
	return rec.length() > 1786 ? rec.substring(1786, 1787) : "";
}
/**
 * Controlla la struttura dei record: "000" se corretta, altrimenti codice e messaggio.
 */
public String controllaStrutturaRec() {
	return controllaStruttura(false);
}
/**
 * Come controllaStrutturaRec; i file anagrafici contengono solo record B tra il record A e il record Z.
 */
public String controllaStrutturaAna() {
	return controllaStruttura(true);
}
private String controllaStruttura(boolean anagrafica) {
	String inizio = "La preparazione del file e' stata interrotta.\n Errore: ";
	// The line-end check below uses fixed positions 1898 and 1899. These are the last two bytes
	// only when LUNGHEZZA_RECORD is 1900.
	byte[] rec = new byte[GestoreListaAutentica.LUNGHEZZA_RECORD];
	int n = 0;
	char tipo = ' ';
	InputStream in = null;
	try {
		in = new BufferedInputStream(new FileInputStream(fileDaAutenticare));
		int letti;
		// readNBytes fills the buffer except at end of file. A short count means the last record
		// is truncated.
		while ((letti = in.readNBytes(rec, 0, rec.length)) > 0) {
			n++;
			// Any record after Z is an error. This is checked before the record's own content.
			if (tipo == 'Z')
				return "E23" + inizio + "E - 23\n\n Il record Z deve essere l'ultimo del file.";
			if (letti < rec.length || rec[GestoreListaAutentica.POS_FINE_RECORD] != 'A' || rec[1898] != '\r' || rec[1899] != '\n')
				return "E21" + inizio + "E - 21\n\n Il record n. " + n + " non ha la lunghezza prevista\n (" + rec.length
						+ " caratteri compresi \"A\" e fine riga).";
			tipo = (char) rec[0];
			// Record 1 must be A, and no later record may be A.
			if ((n == 1) != (tipo == 'A'))
				return "E22" + inizio + "E - 22\n\n Il record A deve essere solo il primo del file (record n. " + n + ").";
			if (anagrafica && n > 1 && tipo != 'B' && tipo != 'Z')
				return "E24" + inizio + "E - 24\n\n Il record n. " + n + " di tipo \"" + tipo + "\" non e' previsto\n in un file anagrafico.";
		}
	} catch (IOException e) {
		return "E12" + inizio + "E - 12 (Errore durante la lettura\n del file).";
	} finally {
		// in is null if opening the file failed.
		try { in.close(); } catch (Throwable t) { }
	}
	// A, at least one document record, and Z are the minimum. An empty file leaves n = 0 and tipo
	// = ' ', which gives E25.
	if (tipo != 'Z' || n < 3)
		return "E25" + inizio + "E - 25\n\n Il file non termina con il record Z o non contiene documenti.";
	return "000";
}
/**
 * Controlli sul contenuto: il codice fiscale del contribuente deve essere quello del
 * fornitore (record A) o di un record B. Per i tipi "V" e "L" legge i saldi dei record B.
 * Restituisce "000" o "E.." seguito dal messaggio.
 */
public String controlli() {
	// A missing working copy passes the check with no saldi collected.
	if (!new File(fileDaAutenticare).exists())
		return "000";
	dataSaldo.removeAllElements();
	importoSaldo.removeAllElements();
	valutaSaldo.removeAllElements();
	String cf = campoRecordA(GestoreListaAutentica.CF_RECORD_A).trim();
	// recordA was just refreshed by campoRecordA. It must be at least 20 characters long here.
	String codice = recordA.substring(15, 20);
	// posizioni dei campi dei record B, cercate una volta sola
	int[] pCf = posizione(codice, GestoreListaAutentica.CF_RECORD_B), pData = posizione(codice, GestoreListaAutentica.DATA_SALDO),
			pImporto = posizione(codice, GestoreListaAutentica.IMPORTO_SALDO), pValuta = posizione(codice, GestoreListaAutentica.VALUTA_SALDO);
	// The contribuente is found if it matches the CF of record A or of any record B.
	boolean trovato = cf.equals(cfContribuente);
	cfRecB = "";
	RandomAccessFile raf = null;
	try {
		raf = new RandomAccessFile(fileDaAutenticare, "r");
		byte[] rec = new byte[GestoreListaAutentica.LUNGHEZZA_RECORD];
		// Reading stops at the first read shorter than a record, so a truncated tail is ignored.
		while (raf.read(rec) == rec.length) {
			if (rec[0] != 'B')
				continue;
			// ISO-8859-1 maps each byte to one char, so field positions stay byte offsets.
			String recordB = new String(rec, "ISO-8859-1");
			String cfB = recordB.substring(pCf[0], pCf[1]).trim();
			if (cfRecB.equals(""))
				cfRecB = cfB;
			trovato = trovato || cfB.equals(cfContribuente);
			String importo = recordB.substring(pImporto[0], pImporto[1]).trim();
			// Only all-digit amounts greater than zero count. Blanks, signs and zero add no saldo.
			if ((tipoDocumento.startsWith("V") || tipoDocumento.startsWith("L")) && importo.matches("[0-9]+") && Long.parseLong(importo) > 0) {
				String data = recordB.substring(pData[0], pData[1]);
				// The date is stored as ddmmyyyy. For example, "16062026" becomes "16/06/2026".
				dataSaldo.addElement(data.substring(0, 2) + "/" + data.substring(2, 4) + "/" + data.substring(4));
				importoSaldo.addElement(formattaImporto(Long.parseLong(importo)));
				valutaSaldo.addElement(recordB.substring(pValuta[0], pValuta[1]));
			}
		}
	} catch (IOException e) {
		return "E12La preparazione del file e' stata interrotta.\n Errore: E - 12 (Errore durante la lettura\n del file).";
	} finally {
		try { raf.close(); } catch (Throwable t) { }
	}
	if (!trovato)
		return "E31La preparazione del file e' stata interrotta.\n Errore: E - 31\n\n Il codice fiscale " + cfContribuente
				+ " non e' presente nel file selezionato.";
	return "000";
}
private int[] posizione(String codice, int campo) {
	return new int[] { GLA.getStart(codice, campo), GLA.getEnd(codice, campo) };
}
/** importo in centesimi nella forma 1.234,56 */
private static String formattaImporto(long centesimi) {
	java.text.DecimalFormat df = new java.text.DecimalFormat("#,##0.00", java.text.DecimalFormatSymbols.getInstance(java.util.Locale.ITALY));
	// The amount is in cents. For example, 123456 gives "1.234,56".
	return df.format(centesimi / 100.0);
}
/**
 * "W" + codice + nome del file predisposto se esiste gia', altrimenti "000"
 */
public String controlliWarning() {
	if (new File(nomeFileAutenticato).exists())
		return "W01 " + nomeFileAutenticato;
	return "000";
}
/**
 * "1" se il file non contiene saldi a debito
 */
public String getFlagSaldo() {
	return importoSaldo.isEmpty() ? "1" : "0";
}
public int getItemSaldo() {
	return importoSaldo.size();
}
public String getDataSaldo(int i) {
	return dataSaldo.elementAt(i);
}
public String getImportoSaldo(int i) {
	return importoSaldo.elementAt(i);
}
public String getValutaSaldo(int i) {
	return valutaSaldo.elementAt(i);
}
/**
 * Intestazione del file predisposto: codice fornitura, flag ufficio ("U"/"I"),
 * flag applicazione ("S" = controllato dal modulo di controllo, "N").
 */
public String scriviHeader(String flagUff, String flagAppl) {
	// The result is the supply code followed by the two flags, for example the code + "U" + "S".
	return campoRecordA(GestoreListaAutentica.CODICE_FORNITURA) + flagUff + flagAppl;
}
/**
 * true se esiste gia' un file predisposto con lo stesso nome (senza estensione)
 */
public boolean controllaEsistenzaFile(String nomeFile) {
	// Only the extension is stripped, so nomeFile must be a bare name. Both folders are checked
	// whatever the document type.
	String nome = nomeFile.lastIndexOf(".") != -1 ? nomeFile.substring(0, nomeFile.lastIndexOf(".")) : nomeFile;
	String invio = CurrentDirectory.getRoot() + "invio" + FS;
	return new File(invio + cartellaInvio(false) + FS + nome + ".ccf").exists()
			|| new File(invio + cartellaInvio(true) + FS + nome + ".fcf").exists();
}
}
