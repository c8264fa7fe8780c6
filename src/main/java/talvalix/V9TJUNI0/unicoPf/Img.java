package talvalix.V9TJUNI0.unicoPf;

import java.awt.Canvas;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Toolkit;

public class Img extends Canvas {

    private int margine1 =10; //margine dal lato sinistro dell'immagine rispetto al container
    private int margine2 =10; //margine dal lato superiore dell'immagine rispetto al container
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
	if (img != null)
		g.drawImage(img, this.margine1, this.margine2, this);
}
public void setAltezza(int newAltezza) {
	fieldAltezza = newAltezza;
}
public void setLarghezza(int newLarghezza) {
	fieldLarghezza = newLarghezza;
}
public void setLayout(java.lang.Object value1) {

}
/**
 * Set margin for the left image side.
 */
public void setMargine1(int val) {
	margine1 = val;
}
/**
 * Set margin for the upper image side.
 */
public void setMargine2(int val) {
	margine2 = val;
}
public void setNome(String newNome) {
	fieldNome = newNome;
}
public void update(java.awt.Graphics g) {
	this.paint(g);
}
}
