/*
 * Checks that a field, once trimmed, is one run of letters and digits, and reports the result
 * through the ok/no events of ControllaLen. A blank field returns with no event.
 */
package talvalix.V9TJUNI0.unicoPf;

public class ControllaStringa extends ControllaLen {

  	public void isRegularStringa(String campo)
 {
		int  lunghezza = campo.trim().length();
		int i;
		boolean r_tipo;

		if (lunghezza <= 0 ) { return; }

		// A space inside the trimmed text fails the field at once, before any character is
		// checked.
		if (campo.trim().indexOf(' ')>=0) { fireHandleLenNo(new LenNoEvent(this)); return;}
		campo = campo.trim();

		r_tipo = true;
		for ( i = 0;    (i < lunghezza) & (r_tipo==true); i++ ) {
			// getNumericValue gives 10..35 for letters of either case and 0..9 for digits, so 'a'
			// (10) passes and '-' (-1) fails; the loop stops at the first failure.
			r_tipo = ((Character.getNumericValue(campo.toUpperCase().charAt(i)) >= Character.getNumericValue('A')) &
			          (Character.getNumericValue(campo.toUpperCase().charAt(i)) <= Character.getNumericValue('Z'))) |
			         ((Character.getNumericValue(campo.charAt(i)) >= Character.getNumericValue('0')) &
			          (Character.getNumericValue(campo.charAt(i)) <= Character.getNumericValue('9')));
		}
		if (r_tipo == true) fireHandleLenOk(new LenOkEvent(this));
		else fireHandleLenNo(new LenNoEvent(this));

		return;
	}
}
