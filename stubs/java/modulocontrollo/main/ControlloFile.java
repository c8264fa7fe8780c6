package modulocontrollo.main;

import java.io.BufferedInputStream;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.RandomAccessFile;
import java.io.Writer;

import modulocontrollo.generale.GestoreClasse;
import talvalix.V9TJU000.utility.U1CheckDigit;
import talvalix.V9TJUNI0.unicoPf.CkPartitaIva;
import talvalix.V9TJUNI0.unicoPf.FileCopy;
import talvalix.V9TJUNI0.unicoPf.HashCodeManager;
import talvalix.V9TJUNI1.autentica.GestoreListaAutentica;

/**
 * STAND-IN del "modulo di controllo" dell'Agenzia delle Entrate (classe di controllo, uso "C"
 * del GestoreClasse), per le forniture UNI26 e F2400.
 * File Internet la esegue per reflection, ogni chiamata su una nuova istanza (lo stato e'
 * statico): setAutentica(Boolean), main({file, file .dgn [, file risultato]}),
 * getPercentuale() (100 = finito), getEsito() (0 = nessun errore); "Moduli di controllo"
 * la elenca con descrizione().
 * Controlla lunghezza e fine dei record, ordine dei record (A primo, Z ultimo), codice
 * fornitura e codice fiscale del contribuente (record B); scrive ogni errore nel file .dgn.
 * Se non trova errori scrive versione e data del modulo nel record A e marca il file come
 * controllato (HashCodeManager).
 *
 * Record del file .dgn (GestoreClasse.LUNGHEZZA_DGN: 98 caratteri + CR LF, windows-1252):
 *   [0] tipo: "0" testata, "1" errore, "9" chiusura; [2,7) codice fornitura
 *   testata:  [8,59) nome del modulo, [59,64) versione, [67,77) data
 *   errore:   [8,14) numero del record, [15] tipo del record, [17,21) codice errore, [22,98) messaggio
 *   chiusura: [8,14) record controllati, [15,21) errori
 */
public class ControlloFile {
	private static final String NOME = "Controllo Unico PF 2026 e F24";
	// versione (VVRRMM) e data (ggmmaaaa) del modulo, scritte nel record A
	private static final String VERSIONE = "010000";
	private static final String DATA_VERSIONE = "01032026";
	private static final String CR_LF = "\r\n";

	private static boolean autentica = false;
	private static int percentuale = 0;
	private static int esito = -1;
	private static int errori = 0;
	private static String codiceFornitura = "";
	private static Writer dgn = null;
	private static GestoreListaAutentica gla = new GestoreListaAutentica();

public ControlloFile() {
	super();
}
/**
 * Nome (35 caratteri), versione, data e nota del modulo, per la lista dei moduli di controllo
 */
public String descrizione() {
	return campo(NOME, 35) + versione() + " " + data() + " #modulo di prova";
}
public Integer getEsito() {
	return Integer.valueOf(esito);
}
public Integer getPercentuale() {
	return Integer.valueOf(percentuale);
}
/**
 * true quando il controllo e' chiesto dalla predisposizione del file: il file senza errori
 * viene marcato come controllato.
 */
public void setAutentica(Boolean valore) {
	autentica = valore.booleanValue();
}
/**
 * args[0] file da controllare, args[1] file .dgn degli errori, args[2] (facoltativo)
 * file controllato da predisporre.
 */
public static void main(String[] args) throws Throwable {
	percentuale = 0;
	esito = -1;
	errori = 0;
	String nomeFile = args[0];
	int lunghezza = GestoreListaAutentica.LUNGHEZZA_RECORD;
	long numeroRecord = (new File(nomeFile).length() + lunghezza - 1) / lunghezza;
	InputStream in = new BufferedInputStream(new FileInputStream(nomeFile));
	int n = 0;
	try {
		byte[] dati = new byte[lunghezza];
		int letti = in.readNBytes(dati, 0, lunghezza);
		String record = new String(dati, 0, letti, "ISO-8859-1");
		// il codice fornitura e' sempre nelle posizioni 15-20 del record A
		codiceFornitura = record.length() >= 20 ? record.substring(15, 20) : "";
		dgn = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(args[1]), "windows-1252"));
		scriviDgn('0', campo(NOME, 51) + versione() + "   " + data());
		if (letti == 0)
			errore(0, ' ', "E001", "Il file e' vuoto.");
		while (letti > 0) {
			n++;
			if (!controllaRecord(record, n, n == numeroRecord))
				break;
			letti = in.readNBytes(dati, 0, lunghezza);
			record = new String(dati, 0, letti, "ISO-8859-1");
		}
		scriviDgn('9', numero(n) + " " + numero(errori));
	} finally {
		in.close();
		if (dgn != null)
			dgn.close();
		dgn = null;
	}
	if (errori == 0 && autentica) {
		// versione del controllo nel record A, poi il file viene marcato come controllato
		RandomAccessFile file = new RandomAccessFile(nomeFile, "rw");
		try {
			file.seek(gla.getStart(codiceFornitura, GestoreListaAutentica.VERSIONE_CONTROLLO));
			file.writeBytes(VERSIONE);
			file.seek(gla.getStart(codiceFornitura, GestoreListaAutentica.DATA_VERSIONE_CONTROLLO));
			file.writeBytes(DATA_VERSIONE);
		} finally {
			file.close();
		}
		new HashCodeManager(nomeFile, true);
	}
	if (errori == 0 && args.length > 2)
		new FileCopy(nomeFile).copyInto(args[2]);
	esito = errori == 0 ? 0 : 1;
	percentuale = 100;
}
/**
 * Controlla un record; false se la struttura del file non permette di proseguire.
 */
private static boolean controllaRecord(String record, int n, boolean ultimo) throws IOException {
	int lunghezza = GestoreListaAutentica.LUNGHEZZA_RECORD;
	int fine = GestoreListaAutentica.POS_FINE_RECORD;
	char tipo = record.charAt(0);
	if (record.length() != lunghezza) {
		errore(n, tipo, "E002", "Lunghezza del record errata: " + record.length() + " caratteri invece di " + lunghezza + ".");
		return false;
	}
	if (record.charAt(fine) != 'A') {
		errore(n, tipo, "E003", "Manca il carattere \"A\" di fine record.");
		return false;
	}
	if (!record.substring(fine + 1).equals(CR_LF)) {
		errore(n, tipo, "E004", "Mancano i caratteri CR LF di fine record.");
		return false;
	}
	if (n == 1 && tipo != 'A')
		errore(n, tipo, "E005", "Il primo record non e' di tipo A.");
	else if (n > 1 && tipo == 'A')
		errore(n, tipo, "E006", "Record di tipo A non in prima posizione.");
	else if (tipo == 'Z' && !ultimo)
		errore(n, tipo, "E007", "Record di tipo Z non in ultima posizione.");
	else if (tipo < 'A' || tipo > 'Z')
		errore(n, tipo, "E009", "Tipo record non valido.");
	if (ultimo && tipo != 'Z')
		errore(n, tipo, "E008", "Manca il record di tipo Z in ultima posizione.");
	if (n == 1 && tipo == 'A') {
		if (!gla.getCodiceFornitura(codiceFornitura))
			errore(n, tipo, "E010", "Codice fornitura \"" + codiceFornitura + "\" non previsto.");
		else if (new GestoreClasse(codiceFornitura, "C").getOwner().equals(""))
			errore(n, tipo, "E011", "Codice fornitura \"" + codiceFornitura + "\" non gestito da questo modulo.");
	}
	int inizio = gla.getStart(codiceFornitura, GestoreListaAutentica.CF_RECORD_B);
	if (tipo == 'B' && inizio >= 0) {
		String cf = record.substring(inizio, gla.getEnd(codiceFornitura, GestoreListaAutentica.CF_RECORD_B)).trim();
		boolean corretto;
		if (cf.length() == 16)
			corretto = new U1CheckDigit(cf).controllaCorrettezza();
		else
			corretto = cf.length() == 11 && new CkPartitaIva().controlPartIva(cf);
		if (!corretto)
			errore(n, tipo, "E012", "Codice fiscale del contribuente errato: \"" + cf + "\".");
	}
	return true;
}
private static void errore(int n, char tipo, String codice, String messaggio) throws IOException {
	errori++;
	scriviDgn('1', numero(n) + " " + tipo + " " + codice + " " + messaggio);
}
/**
 * Scrive un record del file .dgn: tipo, codice fornitura e testo
 */
private static void scriviDgn(char tipo, String testo) throws IOException {
	String record = tipo + " " + campo(codiceFornitura, 5) + " " + testo;
	dgn.write(campo(record, GestoreClasse.LUNGHEZZA_DGN - 2) + CR_LF);
}
private static String campo(String testo, int lunghezza) {
	StringBuffer campo = new StringBuffer(testo);
	while (campo.length() < lunghezza)
		campo.append(' ');
	return campo.substring(0, lunghezza);
}
private static String numero(int n) {
	String cifre = "000000" + n;
	return cifre.substring(cifre.length() - 6);
}
/**
 * Versione VVRRMM come "V.R.M"
 */
private static String versione() {
	return Integer.parseInt(VERSIONE.substring(0, 2)) + "." + Integer.parseInt(VERSIONE.substring(2, 4)) + "."
			+ Integer.parseInt(VERSIONE.substring(4, 6));
}
/**
 * Data ggmmaaaa come "gg/mm/aaaa"
 */
private static String data() {
	return DATA_VERSIONE.substring(0, 2) + "/" + DATA_VERSIONE.substring(2, 4) + "/" + DATA_VERSIONE.substring(4);
}
}
