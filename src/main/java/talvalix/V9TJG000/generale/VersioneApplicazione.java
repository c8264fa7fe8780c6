/*
 * Returns the fixed version string "1.0.0" on every call.
 */
package talvalix.V9TJG000.generale;

/**
 * Versione dell'applicazione Entratel.
 */
public class VersioneApplicazione {
public static String getNumVersione() {
	return "1.0.0";
}
}
