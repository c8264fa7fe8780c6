/*
 * Exercises NewAutenticaFile and NewAutenticaFileJws on the test installation under
 * FileProva.ROOT. A generated return goes through the control module, which gives either a marked
 * copy or a diagnostic file, and that copy is then turned into a prepared .ccf. The tests also
 * check the error strings for a wrong PIN, tax code, document type and bank data. Outputs land in
 * fixed places under prog and invio that every test shares, so ripristina removes them and resets
 * the static jwsPath and the log switch after each test.
 */
package talvalix.V9TJUNI0.unicoPf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Vector;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import talvalix.V9TJU000.utility.LogError;
import talvalix.V9TJUNI1.autentica.HashCodeRipemd;

/**
 * Prepara file chiesto da un altro programma (NewAutenticaFile, NewAutenticaFileJws) sull'installazione
 * dei test: il modulo di controllo e' solo tra le classi sotto prog, come quando gira il programma.
 */
public class NewAutenticaFileTest {
	/**
	 * Holds the input returns; JUnit deletes the folder after each test.
	 */
	@Rule
	public TemporaryFolder cartella = new TemporaryFolder();

	/**
	 * Working directory where the control module leaves tempAut, tempUNI26.dgn and logerror.txt.
	 */
	private static final String PROG = FileProva.ROOT + "prog" + File.separator;
	/**
	 * The prepared file's path comes from the input's base name, so every input here is named
	 * CHIAMANTE to land on this path.
	 */
	private static final File CCF = new File(FileProva.ROOT + "invio" + File.separator + "Unico" + File.separator + "CHIAMANTE.ccf");

	@After
	public void ripristina() {
		// jwsPath is static, so a value set by one test would otherwise carry over into the next.
		NewAutenticaFileJws.jwsPath = "";
		LogError.getLogError().setAttivaLog(false);
		// Deleting a file that was never created just returns false, so this is harmless after a
		// failed test.
		for (String nome : new String[] { "tempAut", "tempUNI26.dgn", "logerror.txt" })
			new File(PROG + nome).delete();
		CCF.delete();
		// The F24 counterpart sits beside the Unico directory: invio/F24/CHIAMANTE.fcf.
		new File(CCF.getParentFile().getParent(), "F24" + File.separator + "CHIAMANTE.fcf").delete();
	}

	private static String leggi(File f) throws Exception {
		// ISO-8859-1 maps each byte to exactly one char, so string offsets equal byte offsets in
		// the fixed-width records.
		return new String(Files.readAllBytes(f.toPath()), "ISO-8859-1");
	}

	@Test
	public void controllaFileTelematicoEsegueIlModulo() throws Exception {
		NewAutenticaFile naf = new NewAutenticaFile();
		File buono = FileProva.unico(cartella.newFile("CHIAMANTE.txt"), FileProva.CF);
		// The result is a three-character status, " OK" or " KO", followed by the path of the
		// module's output: the marked copy on success.
		assertEquals(" OK" + PROG + "tempAut", naf.controllaFileTelematico("UNI26", buono.getPath()));
		assertTrue(naf.isControlliInstalled());
		// la copia e' marcata come controllata (flag del record A)
		assertEquals('1', leggi(new File(PROG + "tempAut")).charAt(1788));

		// Only the tax code differs from the good return, which is enough for the module to reject
		// it with error E012 in the diagnostic file.
		File errato = FileProva.unico(cartella.newFile("ERRATO.txt"), "RSSMRA80A01H501X");
		assertEquals(" KO" + PROG + "tempUNI26.dgn", naf.controllaFileTelematico("UNI26", errato.getPath()));
		assertTrue(leggi(new File(PROG + "tempUNI26.dgn")).contains("E012"));
		// Removes both temporary outputs; the next line checks that neither remains.
		assertTrue(naf.deleteFileTempControlloAllegati());
		assertFalse(new File(PROG + "tempAut").exists() || new File(PROG + "tempUNI26.dgn").exists());
	}

	@Test
	public void controllaCreaCCFSulFileControllatoDalModulo() throws Exception {
		NewAutenticaFileJws jws = new NewAutenticaFileJws();
		// The installation path must be set before init.
		jws.setJwsPath(FileProva.ROOT);
		jws.init();
		File file = FileProva.unico(cartella.newFile("CHIAMANTE.txt"), FileProva.CF);
		Vector<String> nomi = new Vector<String>();
		nomi.add(file.getPath());
		assertFalse(jws.isPresente(nomi));
		// si prepara la copia marcata dal modulo, con il nome del file (e' quello del file predisposto)
		String esito = jws.controllaFileTelematico("UNI26", file.getPath());
		// The result is passed as the message, so a KO shows the diagnostic path.
		assertTrue(esito, esito.startsWith(" OK"));
		File controllato = new File(cartella.newFolder(), "CHIAMANTE.txt");
		// substring(3) drops the " OK" prefix to leave the path. The copy keeps the name
		// CHIAMANTE.txt so that the output lands on CCF.
		Files.copy(new File(esito.substring(3)).toPath(), controllato.toPath());
		assertEquals("  \nE' stato predisposto in formato previsto per la trasmissione all'Agenzia delle Entrate il file contenente "
				+ "documenti di tipo \"Modello Unico Persone Fisiche 2026\": \n" + CCF + ".",
				jws.controllaCreaCCF(FileProva.PIN, FileProva.CF, "", controllato.getPath(), "", "", "", "", "UN", false));
		assertTrue(jws.isPresente(nomi));

		// in chiaro: il file controllato con il codice di riscontro (calcolato con il PIN) al posto del PIN
		// e la versione di File Internet (1811-1827, scritta dopo il codice)
		String chiaro = new String(FileProva.decifra(CCF, 7), "ISO-8859-1");
		// writePIN writes the PIN into the controlled copy itself, and its hash is the expected
		// check code.
		HashCodeRipemd hcr = new HashCodeRipemd(controllato.getPath());
		hcr.writePIN(FileProva.PIN);
		String conPin = leggi(controllato);
		// The code fills the 40 characters 1720 to 1760 where the PIN was.
		assertEquals(hcr.computeHash(), chiaro.substring(1720, 1760));
		assertFalse(chiaro.contains(FileProva.PIN));
		assertEquals("FI01000010122026", chiaro.substring(1811, 1827));
		// Outside the code slot and the version slot (1811 to 1827), the decrypted file must match
		// the copy carrying the PIN.
		assertEquals(conPin.substring(0, 1720) + conPin.substring(1760, 1811) + conPin.substring(1827),
				chiaro.substring(0, 1720) + chiaro.substring(1760, 1811) + chiaro.substring(1827));
	}

	@Test
	public void erroriDelPinDeiCodiciFiscaliEDelTipoDocumento() throws Throwable {
		NewAutenticaFile naf = new NewAutenticaFile();
		String file = FileProva.controllato(FileProva.unico(cartella.newFile("CHIAMANTE.txt"), FileProva.CF)).getPath();
		// Each failure is reported as a returned message starting with two spaces, not as an
		// exception.
		assertEquals("  Errore nella verifica del PINCODE", naf.controllaCreaCCF("1234567824", FileProva.CF, "", file, "", "", "", "", "UN", false));
		assertEquals("  Errore nella verifica del codice fiscale del contribuente",
				naf.controllaCreaCCF(FileProva.PIN, "RSSMRA80A01H501X", "", file, "", "", "", "", "UN", false));
		// CF2 is accepted as a tax code but is absent from the file, so the message names it.
		assertTrue(naf.controllaCreaCCF(FileProva.PIN, FileProva.CF2, "", file, "", "", "", "", "UN", false)
				.contains("Il codice fiscale " + FileProva.CF2 + " non e' presente nel file selezionato."));
		// A well-formed three-record file whose record A carries an unknown document type code.
		File ignoto = FileProva.scrivi(cartella.newFile("IGNOTO.txt"), FileProva.record('A', 15, "XXX99", 22, FileProva.CF),
				FileProva.record('B', 1, FileProva.CF), FileProva.record('Z'));
		assertEquals("  Il file che \u00e8 stato selezionato contiene un tipo documento che non pu\u00f2 essere predisposto per la trasmissione",
				naf.controllaCreaCCF(FileProva.PIN, FileProva.CF, "", ignoto.getPath(), "", "", "", "", "UN", false));
		// None of the rejected calls above leaves a prepared file behind.
		assertFalse(CCF.exists());

		// controlli singoli per i chiamanti
		assertEquals("OK", naf.controllaCodPin(FileProva.PIN));
		assertEquals("OK", naf.controllaCodBanca("03069", "09606", "123456", "A", false));
		assertEquals("  Il codice CIN \u00e8 errato. Verificare attentamente la correttezza dei dati",
				naf.controllaCodBanca("03069", "09606", "123456", "B", false));
		assertEquals("OK", naf.controllaCodBanca("03069", "09606", "123456", "B", true));
		// PIN con segno, chiave dell'ufficio corta, conto di 13 caratteri: un errore, non un'eccezione
		NewAutenticaFileJws jws = new NewAutenticaFileJws();
		jws.setJwsPath(FileProva.ROOT);
		jws.init();
		// A signed PIN gives the usual PIN error instead of failing on parsing.
		assertEquals("  Errore nella verifica del PINCODE", naf.controllaCodPin("-123456789"));
		String chiave = "  E' necessario impostare correttamente la chiave di accesso dell'ufficio";
		assertEquals(chiave, naf.controllaCodPin(FileProva.PIN_UFFICIO, "200"));
		// Both classes must give the same answer for the office PIN with a too-short key.
		assertEquals(chiave, jws.controllaCodPin(FileProva.PIN_UFFICIO, "200"));
		// A 13-character account exceeds the 12-character limit.
		assertTrue(naf.controllaCodBanca("03069", "09606", "1234567890123", "A", false).contains("massimo 12 caratteri"));
		assertTrue(jws.controllaCodBanca("03069", "09606", "1234567890123", "A", false).contains("massimo 12 caratteri"));
		// dall'ufficio, un tipo documento diverso da quello del file non si predispone
		assertTrue(naf.controllaCreaCCF(FileProva.PIN_UFFICIO, FileProva.CF, FileProva.CHIAVE_UFFICIO, file, "", "", "", "", "V1", false)
				.contains("contiene un tipo documento che non"));
		assertTrue(jws.controllaCreaCCF(FileProva.PIN_UFFICIO, FileProva.CF, FileProva.CHIAVE_UFFICIO, file, "", "", "", "", "V1", false)
				.contains("contiene un tipo documento che non"));
		assertEquals("https://telematici.agenziaentrate.gov.it", naf.getURL());
	}
}
