/*
 * Loads and saves user options (connection name, floppy label, telephone number, print font) in a
 * plain-text options.cfg in the working directory, one "Key: value" line per option. The
 * constructor reads that file if it exists; otherwise it fills in defaults that depend on the OS
 * name and writes a new file. Setters change only the fields in memory until writeOptions rewrites
 * the file from them. The two floppy getters turn the stored label into a path-style or
 * colon-style form, depending on the OS.
 */
package talvalix.V9TJUNI0.unicoPf;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

public class OptionManager
{
	private String connectionName = null;
	private String labelFloppy = null;
	private String numTelephone = null;
	private String printFont = null;
	/**
	 * Choices offered for printFont; the first entry is the default when no config file exists.
	 * getFontList returns this shared static array itself.
	 */
	private static String[] fontList = { "Grande", "Medio", "Piccolo" };

	private String LS = System.getProperty("line.separator");
	/**
	 * Platform file separator; the floppy getters compare its first character with the first and
	 * last characters of the label.
	 */
	private String FS = System.getProperty("file.separator");

    public OptionManager()
	{
		RandomAccessFile fileConfig;
		String inputLine;

		File fFile = new File("options.cfg");
		if (fFile.exists() == true)
		{
			try { fileConfig = new RandomAccessFile("options.cfg", "r"); }
			catch(IOException io) { return; }

			try
			{
				while ((inputLine = fileConfig.readLine()) != null)
				{
					// Keys are matched anywhere in the line, and the value is everything after the
					// first space, so "Floppy: A:" yields "A:". A later line with the same key
					// overwrites an earlier one.
					if (inputLine.indexOf("Connessione:") != -1)
						connectionName = inputLine.substring(inputLine.indexOf(" ") + 1);
					if (inputLine.indexOf("Floppy:") != -1)
						labelFloppy = inputLine.substring(inputLine.indexOf(" ") + 1);
					if (inputLine.indexOf("Telefono:") != -1)
						numTelephone = inputLine.substring(inputLine.indexOf(" ") + 1);
					if (inputLine.indexOf("Font:") != -1)
						printFont = inputLine.substring(inputLine.indexOf(" ") + 1);
				}
				// On Windows the floppy label is forced to A:, whatever Floppy line the file held.
				if (System.getProperty("os.name").regionMatches(true, 0, "win", 0, 3))
					labelFloppy = "A:";
				fileConfig.close();
			}
			catch (IOException io) { }
		}
		else
		{
			// Windows gets a connection name and drive A:, and OS names starting with "mac" get a
			// label and a phone number; any other OS gets only the font default.
			if (System.getProperty("os.name").regionMatches(true, 0, "win", 0, 3))
			{
				connectionName = "ENTRATEL";
				labelFloppy = "A:";
			}
			else if (System.getProperty("os.name").regionMatches(true, 0, "mac", 0, 3))
			{
				connectionName = null;
				labelFloppy = "chiavepriv";
				numTelephone = "800123456";
			}
			printFont = fontList[0];

			try
			{
				fileConfig = new RandomAccessFile("options.cfg", "rw");
				// The new file holds only the keys for this OS: Connessione on Windows, Floppy and
				// Telefono otherwise, and Font always.
				if (System.getProperty("os.name").regionMatches(true, 0, "win", 0, 3))
					fileConfig.writeBytes("Connessione: " + connectionName + '\n');
				else
				{
					fileConfig.writeBytes("Floppy: " + labelFloppy + '\n');
					fileConfig.writeBytes("Telefono: " + numTelephone + '\n');
				}
				fileConfig.writeBytes("Font: " + printFont + '\n');
				fileConfig.close();
			}
			catch (IOException io) { }
		}
    }

	public String getConnectionName() { return connectionName; }
	public String getFloppy() { return labelFloppy; }
	/**
	 * Returns the label as a directory path. On Windows it appends the separator if it is missing,
	 * so "A:" becomes "A:\". On Mac every colon becomes the separator, and a leading and a
	 * trailing separator are ensured, so with "/" the label "chiavepriv" becomes "/chiavepriv/".
	 * Any other OS gets an empty string.
	 */
	public String getFloppyJava()
	{
		String stringaFloppy = "";
		if (System.getProperty("os.name").regionMatches(true, 0, "win", 0, 3))
		{
			if (labelFloppy.charAt(labelFloppy.length() - 1) != FS.charAt(0))
				stringaFloppy = labelFloppy + FS;
			else
				stringaFloppy = labelFloppy;
		}
	    else if (System.getProperty("os.name").regionMatches(true, 0, "mac", 0, 3))
		{
			stringaFloppy = labelFloppy.replace(':', FS.charAt(0));
			if (stringaFloppy.charAt(0) != FS.charAt(0))
				stringaFloppy = FS + stringaFloppy;
			if (stringaFloppy.charAt(stringaFloppy.length() - 1) != FS.charAt(0))
				stringaFloppy = stringaFloppy + FS;
		}
		return stringaFloppy;
	}
	public String[] getFontList() { return fontList; }
	/**
	 * Works the other way from getFloppyJava on Mac: separators become colons, a leading colon is
	 * dropped and a trailing one is ensured, so "/chiavepriv/" becomes "chiavepriv:". The Windows
	 * branch and the empty result on other systems match getFloppyJava.
	 */
	public String getLabelFloppy()
	{
		String stringaFloppy = "";
		if (System.getProperty("os.name").regionMatches(true, 0, "win", 0, 3))
		{
			if (labelFloppy.charAt(labelFloppy.length() - 1) != FS.charAt(0))
				stringaFloppy = labelFloppy + FS;
			else
				stringaFloppy = labelFloppy;
		}
	    else if (System.getProperty("os.name").regionMatches(true, 0, "mac", 0, 3))
		{
			stringaFloppy = labelFloppy.replace(FS.charAt(0), ':');
			if (stringaFloppy.charAt(0) == ':')
				stringaFloppy = stringaFloppy.substring(1);
			if (stringaFloppy.charAt(stringaFloppy.length() - 1) != ':')
				stringaFloppy = stringaFloppy + ":";
		}
		return stringaFloppy;
	}
	public String getNumTelephone() { return numTelephone; }
	public String getPrintFont() { return printFont; }
	public void setConnectionName(String lc) { connectionName = lc; }
	public void setLabelFloppy(String lf) { labelFloppy = lf; }
	public void setNumTelephone(String nt) { numTelephone = nt; }
	public void setPrintFont(String pf) { printFont = pf; }

	/**
	 * Deletes options.cfg and recreates it from the fields, writing a key only when its field is
	 * not null. Returns 0 on success and -1 if opening or writing fails. Deleting first matters
	 * because RandomAccessFile in "rw" mode does not truncate, so shorter content would otherwise
	 * leave old bytes at the end.
	 */
	public int writeOptions()
	{
		RandomAccessFile fileConfig;
		int retCode = 0;
		
		File fFile = new File("options.cfg");
		fFile.delete();
		
		try
		{
			fileConfig = new RandomAccessFile("options.cfg", "rw");
			if (connectionName != null)
				fileConfig.writeBytes("Connessione: " + connectionName + '\n');
			if (labelFloppy != null)
				fileConfig.writeBytes("Floppy: " + labelFloppy + '\n');
			if (numTelephone != null)
				fileConfig.writeBytes("Telefono: " + numTelephone + '\n');
			if (printFont != null)
				fileConfig.writeBytes("Font: " + printFont + '\n');
			fileConfig.close();
		}
		catch (IOException io) { retCode = -1; }

		return retCode;
	}
}
