/*
 * Checks U1CheckDigit on code strings: controllaCorrettezza validates the whole layout together
 * with the final check character, while controllaCheckDigit only checks the final character.
 */
package talvalix.V9TJU000.utility;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class U1CheckDigitTest {
	@Test
	public void codiceFiscaleValidoECarattereDiControlloErrato() {
		assertTrue(new U1CheckDigit("RSSMRA80A01H501U").controllaCorrettezza());
		assertFalse(new U1CheckDigit("RSSMRA80A01H501V").controllaCorrettezza());
		// omocodia: cifre sostituite da lettere
		assertTrue(new U1CheckDigit("RSSMRA8LA01H501F").controllaCorrettezza());
		// lettera al posto del mese non valida
		assertFalse(new U1CheckDigit("RSSMRA80Z01H501U").controllaCorrettezza());
	}
	@Test
	public void chiaveUfficioControllaSoloIlCarattereDiControllo() {
		// A numeric key ending in a letter passes the check-character test but fails the full
		// check because it does not have the letter-and-digit layout; changing only the last
		// letter makes even the check-character test fail.
		assertTrue(new U1CheckDigit("200012345678901G").controllaCheckDigit());
		assertFalse(new U1CheckDigit("200012345678901G").controllaCorrettezza());
		assertFalse(new U1CheckDigit("200012345678901H").controllaCheckDigit());
	}
}
