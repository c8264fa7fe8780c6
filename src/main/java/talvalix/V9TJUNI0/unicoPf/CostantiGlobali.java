/*
 * Holds process-wide settings read when dialogs are sized, and detects the operating system.
 */
package talvalix.V9TJUNI0.unicoPf;

public class CostantiGlobali {
	public static int tipoBrowser      =0;
	/**
	 * centra uses this to cut dialog height when tipoBrowser is not 1, so 0.1 keeps 90%.
	 */
	public static double riduzione     =0;
	public static String SistemaOp     ="AIX";

	public static String getSistemaOp () {

		// Compares the first three letters ignoring case; an unmatched system keeps the previous
		// SistemaOp.
		if (System.getProperty("os.name").regionMatches(true,0,"mac",0,3)) SistemaOp ="MAC";
		else if (System.getProperty("os.name").regionMatches(true,0,"win",0,3)) SistemaOp ="WIN";
		else if (System.getProperty("os.name").regionMatches(true,0,"aix",0,3)) SistemaOp ="AIX";

		System.out.println ("Sistema Operativo: "+System.getProperty("os.name") ) ;
		System.out.println ("Versione: "+System.getProperty("os.version") ) ;

		return SistemaOp;
	};

}
