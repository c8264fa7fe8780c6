package talvalix.V9TJUNI0.unicoPf;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;

import talvalix.V9TJUNI1.autentica.GestoreListaAutentica;

/**
 * File telematici di prova (record di 1900 byte, tracciato di GestoreListaAutentica) e dati
 * dell'installazione in cui girano i test (target/FileInternet, cartella di lavoro prog).
 */
public class FileProva {
	/**
	 * The fifth character is '5', so getFlagUff gives "I". With PIN_UFFICIO the fifth character is
	 * '0', which gives "U".
	 */
	public static final String PIN = "1234567823";
	public static final String PIN_UFFICIO = "1234067842";
	public static final String CF = "RSSMRA80A01H501U";
	public static final String CF2 = "BNCLRA85M41F205C";
	public static final String CHIAVE_UFFICIO = "200012345678901G";
	public static final String ROOT = CurrentDirectory.getRoot();

	/** record di tipo tipo con i valori alle posizioni date: posizione, valore, posizione, valore... */
	public static String record(char tipo, Object... campi) {
		// dati holds 0-based positions 0 to POS_FINE_RECORD-1. The appended "A\r\n" puts the
		// marker at POS_FINE_RECORD followed by the line end that controllaStruttura checks.
		char[] dati = new char[GestoreListaAutentica.POS_FINE_RECORD];
		Arrays.fill(dati, ' ');
		dati[0] = tipo;
		for (int i = 0; i < campi.length; i += 2)
			((String) campi[i + 1]).getChars(0, ((String) campi[i + 1]).length(), dati, (Integer) campi[i]);
		return new String(dati) + "A\r\n";
	}
	public static File scrivi(File file, String... record) throws IOException {
		FileOutputStream out = new FileOutputStream(file);
		for (String r : record)
			out.write(r.getBytes("ISO-8859-1"));
		out.close();
		return file;
	}
	/** dichiarazione UNI26 del contribuente cf */
	public static File unico(File file, String cf) throws IOException {
		// A, one B and Z are the smallest file that controllaStruttura accepts (n >= 3).
		return scrivi(file, record('A', 15, "UNI26", 20, "01", 22, cf), record('B', 1, cf), record('Z'));
	}
	/** F24 del contribuente cf con un saldo a debito in centesimi (zero = nessun saldo) */
	public static File f24(File file, String cf, long saldo) throws IOException {
		// The amount is padded to 15 digits. For example, 12345 becomes "000000000012345". Zero
		// makes controlli record no saldo.
		String importo = String.format("%015d", saldo);
		return scrivi(file, record('A', 15, "F2400", 20, "01", 22, cf),
				record('B', 1, cf, 100, "16062026", 108, importo, 123, "EUR"), record('Z'));
	}
	/**
	 * Decifra un file predisposto (.ccf/.fcf) con la chiave dell'Agenzia di prova: toglie
	 * l'intestazione di lunghezzaIntestazione byte e restituisce il file in chiaro.
	 */
	public static byte[] decifra(File cifrato, int lunghezzaIntestazione) throws Exception {
		File dati = File.createTempFile("cifrato", ".der"), chiaro = File.createTempFile("chiaro", ".txt");
		byte[] tutto = Files.readAllBytes(cifrato.toPath());
		Files.write(dati.toPath(), Arrays.copyOfRange(tutto, lunghezzaIntestazione, tutto.length));
		String exe = ROOT + "prog/exe/";
		// This needs bash and openssl on the PATH. It decrypts, then verifies the signature, in
		// one pipeline. Only the temporary file paths are quoted.
		Process p = new ProcessBuilder("bash", "-c", "openssl cms -decrypt -inform DER -binary -in '" + dati + "' -recip " + exe
				+ "kceramm.att -inkey " + ROOT + "agenzia/kpriamm.pem | openssl cms -verify -inform DER -binary -CAfile " + exe
				+ "kcerute.att -out '" + chiaro + "'").inheritIO().start();
		// The exit status is that of the last command in the pipeline, the verify step.
		if (p.waitFor() != 0)
			throw new IOException("decifratura non riuscita: " + cifrato);
		byte[] risultato = Files.readAllBytes(chiaro.toPath());
		dati.delete();
		chiaro.delete();
		return risultato;
	}
	/** marca il file come controllato, come fa il modulo di controllo */
	public static File controllato(File file) throws Throwable {
		// Called for its side effect: the constructor with true writes the hash into the file.
		new HashCodeManager(file.getPath(), true);
		return file;
	}
}
