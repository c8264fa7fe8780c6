/*
 * Unit tests for AutenticaFile, configured through setParametriComuni by aut. They cover the
 * record-structure checks and their error prefixes and the controlled-file mark read by
 * controlloHash. They also cover the content and balance checks on F24 files, the name of the
 * prepared file, and the writes into record A. A result of "000" means the check passed.
 */
package talvalix.V9TJUNI1.autentica;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.Vector;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import talvalix.V9TJUNI0.unicoPf.FileProva;

public class AutenticaFileTest {
	@Rule
	public TemporaryFolder cartella = new TemporaryFolder();

	/**
	 * Slots in order: type code, tax code, an empty value, the PIN, then the file path twice.
	 */
	private AutenticaFile aut(File file, String tipo, String cf) {
		AutenticaFile aut = new AutenticaFile();
		Vector<String> v = new Vector<String>();
		v.add(tipo);
		v.add(cf);
		v.add("");
		v.add(FileProva.PIN);
		v.add(file.getPath());
		v.add(file.getPath());
		aut.setParametriComuni(v);
		return aut;
	}

	@Test
	public void strutturaDeiRecord() throws Exception {
		File f = FileProva.unico(cartella.newFile("BUONO.txt"), FileProva.CF);
		assertEquals("000", aut(f, "UN", FileProva.CF).controllaStrutturaRec());

		String a = FileProva.record('A', 15, "UNI26"), b = FileProva.record('B', 1, FileProva.CF), z = FileProva.record('Z');
		// A record B cut to 1000 characters plus CRLF, or a short record Z, gives E21.
		FileProva.scrivi(f, a, b.substring(0, 1000) + "\r\n", z);
		assertTrue(aut(f, "UN", FileProva.CF).controllaStrutturaRec().startsWith("E21"));
		FileProva.scrivi(f, a, b, z.substring(0, 1899));
		assertTrue(aut(f, "UN", FileProva.CF).controllaStrutturaRec().startsWith("E21"));
		// Z before B gives E23, B first gives E22, and no Z at all gives E25.
		FileProva.scrivi(f, a, z, b);
		assertTrue(aut(f, "UN", FileProva.CF).controllaStrutturaRec().startsWith("E23"));
		FileProva.scrivi(f, b, a, z);
		assertTrue(aut(f, "UN", FileProva.CF).controllaStrutturaRec().startsWith("E22"));
		FileProva.scrivi(f, a, b);
		assertTrue(aut(f, "UN", FileProva.CF).controllaStrutturaRec().startsWith("E25"));
		// file anagrafico: solo record B tra A e Z
		FileProva.scrivi(f, a, b, FileProva.record('C'), z);
		// A record C passes the general structure check, but the registry check with type AA
		// rejects it with E24.
		assertEquals("000", aut(f, "UN", FileProva.CF).controllaStrutturaRec());
		assertTrue(aut(f, "AA", FileProva.CF).controllaStrutturaAna().startsWith("E24"));
	}

	@Test
	public void marcaDiControlloScrittaDaHashCodeManager() throws Throwable {
		File f = FileProva.unico(cartella.newFile("UNICO.txt"), FileProva.CF);
		// An unmarked file fails; after controllato it passes. Changing one byte at 1950, inside
		// record B, breaks the mark again.
		assertFalse(aut(f, "UN", FileProva.CF).controlloHash());
		FileProva.controllato(f);
		assertTrue(aut(f, "UN", FileProva.CF).controlloHash());
		RandomAccessFile raf = new RandomAccessFile(f, "rw");
		raf.seek(1900 + 50);
		raf.writeBytes("X");
		raf.close();
		assertFalse(aut(f, "UN", FileProva.CF).controlloHash());
	}

	@Test
	public void controlliSulContenutoESaldi() throws Exception {
		File f = FileProva.f24(cartella.newFile("F24.txt"), FileProva.CF, 123456);
		AutenticaFile aut = aut(f, "V1", FileProva.CF);
		assertEquals("000", aut.controlli());
		// "0" with a balance due; the zero-amount file below gives "1".
		assertEquals("0", aut.getFlagSaldo());
		assertEquals(1, aut.getItemSaldo());
		assertEquals("16/06/2026 1.234,56 EUR", aut.getDataSaldo(0) + " " + aut.getImportoSaldo(0) + " " + aut.getValutaSaldo(0));
		assertEquals(FileProva.CF, aut.getCF_recB());

		FileProva.f24(f, FileProva.CF, 0);
		aut = aut(f, "V1", FileProva.CF);
		assertEquals("000", aut.controlli());
		assertEquals("1", aut.getFlagSaldo());

		// A tax code absent from the F24 makes the content checks fail with E31.
		assertTrue(aut(f, "V1", FileProva.CF2).controlli().startsWith("E31"));
	}

	@Test
	public void nomeDelFilePredispostoEScritture() throws Exception {
		File f = FileProva.unico(cartella.newFile("UNICO.txt"), FileProva.CF);
		AutenticaFile aut = aut(f, "UN", FileProva.CF);
		// UN files go to invio/Unico as .ccf and V1 files to invio/F24 as .fcf, keeping the base
		// name.
		assertEquals(FileProva.ROOT + "invio" + File.separator + "Unico" + File.separator + "UNICO.ccf", aut.getNomeFileAutenticato());
		assertEquals(FileProva.ROOT + "invio" + File.separator + "F24" + File.separator + "UNICO.fcf",
				aut(f, "V1", FileProva.CF).getNomeFileAutenticato());
		assertEquals("000", aut.controlliNomeFile(f.getPath()));
		// A name containing a space is rejected with code 001.
		assertTrue(aut.controlliNomeFile(cartella.getRoot() + File.separator + "UNICO 2026.txt").startsWith("001"));

		assertEquals("I", aut.getFlagUff());
		assertEquals("UNI26IS", aut.scriviHeader(aut.getFlagUff(), "S"));
		aut.writeCF_recA(FileProva.CHIAVE_UFFICIO);
		assertEquals(FileProva.CHIAVE_UFFICIO, aut.getCF_recA());
		aut.writeVersioneFI("FI01000010122026");
		assertTrue(aut.controllaVersioneData());
		f.delete();
		// i dati letti restano disponibili dopo la cancellazione della copia di lavoro
		assertEquals(FileProva.CHIAVE_UFFICIO, aut.getCF_recA());
	}
}
