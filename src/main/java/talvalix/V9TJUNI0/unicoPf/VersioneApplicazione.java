package talvalix.V9TJUNI0.unicoPf;

/**
 * Versione dell'applicazione File Internet.
 */
public class VersioneApplicazione {
	// "FI" + versione VV RR MM + data ggMMaaaa
	private static final String versioneData = "FI01000010122026";
/**
 * Riga per la finestra di versione.
 */
public static String getVersione() {
	return "  File Internet versione " + getNumVersione() + " del "
		+ versioneData.substring(8, 10) + "/" + versioneData.substring(10, 12) + "/" + versioneData.substring(12);
}
/**
 * Versione nella forma v.r.m.
 */
public static String getNumVersione() {
	return Integer.parseInt(versioneData.substring(2, 4)) + "." + Integer.parseInt(versioneData.substring(4, 6))
		+ "." + Integer.parseInt(versioneData.substring(6, 8));
}
/**
 * Versione e data (16 caratteri) scritte nel file predisposto.
 */
public static String getVersioneData() {
	return versioneData;
}
public static String getVersioneDataU() {
	return versioneData;
}
}
