/*
 * Keeps one shared print job and its lines-per-page count in static fields. getRowsForPage builds
 * the job through openPrintJob on first use, then caches the count. openPrintJob picks margins by
 * operating system and font size from OptionManager. deletePrintJob drops the job but keeps the
 * cached count, so later calls return it without reopening.
 */
package talvalix.V9TJUNI0.unicoPf;

import java.awt.Frame;

public class PrinterInfo
{
	private static Frame frame = new Frame();
	/**
	 * -1 means not yet loaded; since the field is public, other classes can reset it.
	 */
	public static int rowsForPage = -1;
	private static OptionManager optionManager = null;
	private static Stampa printJob = null;

	public static void deletePrintJob()
	{
		printJob = null;
	}
	public static Stampa getPrintJob() { return printJob; }
	
	public static int getRowsForPage() throws PrintCanceledException
	{
		if (rowsForPage == -1)
		{
			//carica il formato carta
			try
			{
				openPrintJob();
				rowsForPage = printJob.getLinesPerPage();
			}
			catch(PrintCanceledException pce) { throw pce; }
		}
		return rowsForPage;
	}
	private static void openPrintJob() throws PrintCanceledException
	{
		double marginTop = 0.3,
			marginLeft = 0.3,
			marginBottom = 0.6,
			grandeOffset = 1.0,
			medioOffset = 1.0,
			piccoloOffset = 1.0;
		
		// Case-insensitive check of the first three characters, so "Mac OS X" matches and gets
		// tighter margins and offsets.
		if (System.getProperty("os.name").regionMatches(true, 0, "mac", 0, 3))
		{
			marginTop = 0.1;
			marginLeft = 0.1;
			marginBottom = 0.4;
			grandeOffset = 0.6;
			medioOffset = 0.6;
			piccoloOffset = 0.6;
		}
		try
		{
			optionManager = new OptionManager();
			// GRANDE, MEDIO and PICCOLO, in any case, map to sizes 10, 8 and 6; any other value
			// creates no job.
			if (optionManager.getPrintFont().toUpperCase().equals("GRANDE"))
				printJob = new Stampa(frame, "Stampa Telematico", 10, marginTop, marginLeft, grandeOffset, marginBottom);
			else if (optionManager.getPrintFont().toUpperCase().equals("MEDIO"))
				printJob = new Stampa(frame, "Stampa Telematico", 8, marginTop, marginLeft, medioOffset, marginBottom);
			else if (optionManager.getPrintFont().toUpperCase().equals("PICCOLO"))
				printJob = new Stampa(frame, "Stampa Telematico", 6, marginTop, marginLeft, piccoloOffset, marginBottom);
		}
		catch(PrintCanceledException pce) { throw pce; }
	}
}
