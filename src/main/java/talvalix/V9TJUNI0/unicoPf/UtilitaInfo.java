/*
 * Stores the data about the found utilities in static fields written through instance setters. A
 * setter called on any instance therefore changes what every caller of the static getters sees.
 * Only the count and the descriptions can be read back.
 */
package talvalix.V9TJUNI0.unicoPf;

import java.util.Vector;

/**
 * Informazioni sulle utilita' trovate da CercaUtilita.
 */
public class UtilitaInfo {
	private static Vector classi;
	private static Vector descrizioni;
	private static Vector descrizioniMenu;
	private static Vector icone;
	private static Vector readMe;
	private static Vector fileReadMe;
	private static int numUtilita;
public void setClassi(Vector v) {
	classi = v;
}
public void setDescrizioni(Vector v) {
	descrizioni = v;
}
public void setDescrizioniMenu(Vector v) {
	descrizioniMenu = v;
}
public void setIcone(Vector v) {
	icone = v;
}
public void setReadMe(Vector v) {
	readMe = v;
}
public void setFileReadMe(Vector v) {
	fileReadMe = v;
}
/**
 * The count is set separately from the vectors, and nothing here keeps it equal to their sizes.
 */
public void setNumUtilita(int n) {
	numUtilita = n;
}
public static int getNumUtilita() {
	return numUtilita;
}
public static Vector getDescrizioni() {
	return descrizioni;
}
}
