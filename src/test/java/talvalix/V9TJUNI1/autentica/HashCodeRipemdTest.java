/*
 * Checks HashCodeRipemd in two ways: it must give a known digest for the text "abc", and it must
 * build a check code in a UNICO file. For the check code, writePIN first writes the PIN into the
 * 40-character field [1720,1760), then computeHash reads the file, and writeHash overwrites the
 * same field.
 */
package talvalix.V9TJUNI1.autentica;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import talvalix.V9TJUNI0.unicoPf.FileProva;

public class HashCodeRipemdTest {
	@Rule
	public TemporaryFolder cartella = new TemporaryFolder();

	@Test
	public void ripemd160DiUnTestoNoto() throws Exception {
		File f = cartella.newFile("abc");
		Files.write(f.toPath(), "abc".getBytes());
		assertEquals("8EB208F7E05D987A9B044A8E98C6B087F15A0BFC", new HashCodeRipemd(f.getPath()).computeHash());
	}

	@Test
	public void codiceDiRiscontroCalcolatoConIlPinAlPostoDelPin() throws Exception {
		File f = FileProva.unico(cartella.newFile("UNICO.txt"), FileProva.CF);
		HashCodeRipemd hcr = new HashCodeRipemd(f.getPath());
		hcr.writePIN(FileProva.PIN);
		// ISO-8859-1 maps each byte to one char, so string offsets equal file byte offsets.
		String conPin = new String(Files.readAllBytes(f.toPath()), "ISO-8859-1");
		assertEquals(FileProva.PIN + "                              ", conPin.substring(1720, 1760));
		// The hash is taken while the PIN fills the field, so it covers the PIN.
		String hash = hcr.computeHash();
		hcr.writeHash(hash);
		String fine = new String(Files.readAllBytes(f.toPath()), "ISO-8859-1");
		assertEquals(hash, fine.substring(1720, 1760));
		assertFalse(fine.contains(FileProva.PIN));
		// Only the 40-character field may change.
		assertTrue(fine.substring(0, 1720).equals(conPin.substring(0, 1720)) && fine.substring(1760).equals(conPin.substring(1760)));
	}
}
