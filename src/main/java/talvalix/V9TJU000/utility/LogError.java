package talvalix.V9TJU000.utility;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * File di log degli errori (unico per l'applicazione).
 * Le righe vengono scritte solo se il log e' attivo.
 */
public class LogError {
	private static LogError logError = null;
	// percorso del file di log
	private String nome = "logerror.txt";
	// log attivo
	private boolean attivaLog = false;
/**
 * Imposta il file di log e restituisce l'istanza.
 * @param file percorso del file di log
 */
public static LogError getInstance(String file) {
	// Every caller shares the single instance, so this path change applies to all later messages
	// from anywhere in the application.
	getLogError().nome = file;
	return logError;
}
/**
 * Restituisce l'istanza (creata se manca).
 */
public static synchronized LogError getLogError() {
	if (logError == null)
		logError = new LogError();
	return logError;
}
/**
 * Aggiunge una riga al file di log, se il log e' attivo.
 * @param mess messaggio da scrivere
 */
public synchronized void debug(String mess) {
	if (!attivaLog)
		return;
	try {
		File f = new File(nome);
		// Mode "rw" creates the file if it is missing. Seeking to its length then appends. The
		// file is opened and closed on each message, so no handle stays open between calls.
		RandomAccessFile raf = new RandomAccessFile(f, "rw");
		try {
			// si posiziona a fine file
			raf.seek(f.length());
			raf.write((mess + "\n").getBytes());
		} finally {
			raf.close();
		}
	} catch (IOException e) {
		System.out.println("LogError: " + e);
	}
}
public boolean getAttivaLog() {
	return attivaLog;
}
public void setAttivaLog(boolean attiva) {
	attivaLog = attiva;
}
}
