package talvalix.V9TJUNI0.unicoPf;

import java.awt.TextComponent;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

/**
 * Limita il numero di caratteri di un campo di testo.
 */
public class ValidaLunghezza implements TextListener {
	private int max;
/**
 * @param max numero massimo di caratteri
 */
public ValidaLunghezza(int max) {
	this.max = max;
}
/**
 * Tronca il testo se supera la lunghezza massima.
 */
public void textValueChanged(TextEvent e) {
	TextComponent campo = (TextComponent) e.getSource();
	String testo = campo.getText();
	if (testo.length() > max) {
		campo.setText(testo.substring(0, max));
		campo.setCaretPosition(max);
	}
}
}
