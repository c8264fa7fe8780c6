/*
 * Draws an image file at the component's top-left corner. The caller sets the width, height and
 * file name through the setters. inizializza then sizes the component to those values, loads the
 * image through the default AWT toolkit and asks for a repaint. update calls paint directly, so
 * the background is not cleared first.
 */
package talvalix.V9TJUNI0.unicoPf;

import java.awt.Canvas;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Toolkit;

public class ImgIcone extends Canvas {

	private Image img = null;

	String fieldNome = "";
	int fieldLarghezza = 0;
	int fieldAltezza = 0;
	
public int getAltezza() {
	return fieldAltezza;
}
public int getLarghezza() {
	return fieldLarghezza;
}
public String getNome() {
	if (fieldNome == null) {
		try {
			fieldNome = new String();
		} catch (Throwable th) {
			System.err.println("Exception creating nome property.");
		};
	};
	return fieldNome;
}
public void inizializza() {
	// Rende visibile il componente con l'immagine
	this.setSize(this.getLarghezza(), this.getAltezza());
	img = Toolkit.getDefaultToolkit().getImage(getNome());
	this.repaint();
}
public void inizializza(String nome) {
	setNome(nome);
	this.inizializza();
}
public void paint(java.awt.Graphics g) {
  // No margin is applied here. Until inizializza has run, img is null and nothing is drawn.
  if (img != null) g.drawImage(img,0,0, this);
}
public void setAltezza(int newAltezza) {
	fieldAltezza = newAltezza;
}
public void setLarghezza(int newLarghezza) {
	fieldLarghezza = newLarghezza;
}
public void setLayout(java.lang.Object value1) {

}
public void setNome(String newNome) {
	fieldNome = newNome;
}
public void update(java.awt.Graphics g) {
	this.paint(g);
}
}
