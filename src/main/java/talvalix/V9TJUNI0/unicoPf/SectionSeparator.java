/*
 * Prepares a report file for printing by grouping its lines into subsections that start with the
 * "~S" marker and adding "@*" page-break lines, so that a subsection that would not fit moves
 * whole to a new page. exec reads the file named in the constructor. It either rewrites that file
 * in place through the temporary file ftvis, or returns the result as a string with section
 * sub-headers added after each break. getNumberPages counts the pages a file will take, using the
 * same form feed, "@#" and row-limit rules and the sub-header line counts set up by the
 * constructor.
 */
package talvalix.V9TJUNI0.unicoPf;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Vector;

public class SectionSeparator
{
	protected Vector VPagine = new Vector(0); //vector contenente i numeri pagina di ogni sezione
	protected Vector VHeader = new Vector(0); //array di header abbinati a ogni relativa sezione
	/**
	 * Line count of each sub-header, indexed by section like VHeader.
	 */
	protected Vector VNoRighe = new Vector(0);
	protected String sectionSeparator = "@#"; //Contiene il separatore di sezioni
	protected String subSectionSeparator = "~S"; //Contiene il separatore di sottosezioni
	protected String nomeFile = "";
	protected String fileTemp = "ftvis"; //nome file temporaneo usato durante gli step di elaborazione

	/**
	 * When true, exec rewrites the file; when false, it builds and returns the text instead.
	 */
	protected boolean scriviFile = false;
	
	public SectionSeparator(String nome, Vector vPagine, Vector vHeader, boolean scrivi)
	{
		setSubHeader(vPagine, vHeader);
		nomeFile = nome;
		scriviFile = scrivi;
	}
	
	/**
	 * Collects the current subsection in sottosezione, with its line count in righeSottosezione,
	 * and writes it out when the next "~S" line arrives; righePagina counts the lines already
	 * placed on the page. Rows per page come from PrinterInfo. Returns the processed text in
	 * string mode, and an empty string in file mode.
	 */
	public String exec()
	{
		int rowsForPage = 0,
			nSubSections = 1,
			righePagina = 0,
			righeSottosezione = 0,
			nSections = 0,
			nPage = 1;
		
		String lineaSuFile = "";
		String sottosezione = "";
	
		BufferedReader fileDaModificare = null;
		
		String toReturn = "";
		StringBuffer tr = new StringBuffer();
		boolean primaVolta = true, letto = false;

		//file temporaneo
		BufferedWriter scriviTemp = null;
		
		try
		{
			rowsForPage = PrinterInfo.getRowsForPage();
			fileDaModificare = new BufferedReader(new FileReader(nomeFile));
			
			if (scriviFile)
				scriviTemp = new BufferedWriter(new FileWriter(fileTemp));
			
			while ((lineaSuFile = fileDaModificare.readLine()) != null)
			{
				if (lineaSuFile.indexOf(sectionSeparator) != -1)
				{	
					nSections++;
					nPage = 1;
					righePagina = 0;
					nSubSections++;
				}
				// The first two characters of the marker line are removed, which strips a leading
				// "~S".
				if (lineaSuFile.indexOf(subSectionSeparator) != -1)
				{
					if (sottosezione.length() > 0)
					{
						// The pending subsection moves to a new page if it would fill or overflow
						// the current one: with 60 rows per page, 55 lines placed and a 6-line
						// subsection, 61 >= 60, so "@*" is written first. primaVolta skips this
						// for the first subsection after a page start, so an oversized subsection
						// is placed instead of being pushed again.
						if (!primaVolta && (righePagina + righeSottosezione >= rowsForPage))
						{
							nPage++;
							righePagina = 0;
							if (scriviFile)
								scriviTemp.write("@*\n");
							else tr.append("@*\n");
							if (nSections < VHeader.size())
								if (VHeader.elementAt(nSections) != null)
									if (nPage >= ((Integer)VPagine.elementAt(nSections)).intValue())
									{
										// The sub-header text is added only in string mode, but
										// its line count is reserved in both modes.
										if (!scriviFile)
											tr.append((String)VHeader.elementAt(nSections));
										righePagina = ((Integer)VNoRighe.elementAt(nSections)).intValue();
									}
						}
						if (scriviFile)
							scriviTemp.write(sottosezione);
						else tr.append(sottosezione);
						righePagina += righeSottosezione;
					}
					primaVolta = false;
					sottosezione=lineaSuFile.substring(2) + "\n";
					righeSottosezione=1;
				}
				else 
				{
					sottosezione += lineaSuFile + "\n";
					righeSottosezione++;
				}
				// A full page or a line with a form feed forces a break; the counters restart, and
				// primaVolta is set so the next subsection is not pushed again.
				if ((righePagina >= rowsForPage) || (lineaSuFile.indexOf(12) != -1))
				{
					primaVolta = true;
					if (lineaSuFile.indexOf(12) != -1)
					{
						// le righe prima del salto pagina restano sulla pagina che finisce
						String prima = sottosezione.substring(0, Math.max(sottosezione.indexOf(12), 0));
						if (!prima.equals("") && !prima.endsWith("\n"))
							prima += "\n";
						if (scriviFile)
							scriviTemp.write(prima);
						else tr.append(prima);
						// The text after the form feed starts the subsection on the new page.
						sottosezione = lineaSuFile.substring(lineaSuFile.indexOf(12) + 1) + "\n";
					}
					righeSottosezione = 1;
					righePagina = 0;
					nSubSections++;
					nPage++;
					if (scriviFile)
						scriviTemp.write("@*\n");
					else tr.append("@*\n");
					if (nSections < VHeader.size())
						if (VHeader.elementAt(nSections) != null)
							if (nPage >= ((Integer)VPagine.elementAt(nSections)).intValue())
							{
								if (!scriviFile)
									tr.append((String)VHeader.elementAt(nSections));
								righePagina = ((Integer)VNoRighe.elementAt(nSections)).intValue();
							}
				}
			}
			// l'ultima sottosezione
			if (scriviFile)
				scriviTemp.write(sottosezione);
			else tr.append(sottosezione);
			// letto marks a complete pass; only then is the temporary file moved over the
			// original, so a failed read leaves the original unchanged.
			letto = true;
		}
		catch(Throwable t) {System.out.println(t);}
		try
		{
			if (fileDaModificare != null)
				fileDaModificare.close();
			if (scriviTemp != null)
			{
				//riscrive i dati sul file originale, se l'elaborazione e' terminata
				File originale = new File(nomeFile);
				scriviTemp.close();
				File temporaneo = new File(fileTemp);
				if (letto)
					java.nio.file.Files.move(temporaneo.toPath(), originale.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
			}
			else
				toReturn += tr.toString();
		}
		catch (IOException io) {System.out.println(io);}
		return toReturn;
	}

	/**
	 * Counts pages without writing anything. Each form-feed line, each "@#" line and each overflow
	 * past rowsForPage adds a page. After an overflow in a section whose sub-header is active, the
	 * new page's row count starts at 1 plus the header's lines. The count starts at 1, so an empty
	 * file counts as one page. Reads the file named by the parameter, not the field.
	 */
	public int getNumberPages(String nomeFile, int rowsForPage)
	{
		int nPage = 1;
		int righePagina = 0;
		int nSections = 0, nPageSection = 1;
		String lineaSuFile = "";

		BufferedReader fileDaStampare = null;
		
		try
		{
			fileDaStampare = new BufferedReader(new FileReader(nomeFile));
			while ((lineaSuFile = fileDaStampare.readLine()) != null)
			{
				righePagina++;
				if (lineaSuFile.indexOf(12) != -1)
				{
					nPage++;
					righePagina = 1;
					nPageSection = 1;
				}
				if (lineaSuFile.indexOf(sectionSeparator) != -1)
				{
					nSections++;
					nPageSection = 1;
					righePagina = 1;
					nPage++;
				}
				if(righePagina>rowsForPage)
				{
					righePagina=1;
					nPage++;
					nPageSection++;
					if (nSections < VHeader.size())
						if (VHeader.elementAt(nSections) != null)
							if (nPageSection >= ((Integer)VPagine.elementAt(nSections)).intValue())
								righePagina = righePagina + ((Integer)VNoRighe.elementAt(nSections)).intValue();
				}
			}
		}
		catch (IOException io) {System.out.println(io);}
		try
		{
			if (fileDaStampare != null)
				fileDaStampare.close();
		}
		catch (IOException io) {System.out.println(io);}

		return nPage;
	}
	/**
	 * Counts newlines plus one, the same count as in PagesPrinter.
	 */
	private void setNoRigheH2(int index, String stringa)
	{
		int nRighe = 1;
		int offset=0;
		while ((offset = stringa.indexOf("\n", offset)) != -1)
		{
			nRighe++;
			offset++;
		}
		VNoRighe.insertElementAt(new Integer(nRighe), index);
		return;
	}
	/**
	 * Called by the constructor; null vectors leave the empty defaults, so no sub-headers are
	 * applied.
	 */
	private void setSubHeader(Vector vPagine, Vector vHeader)
	{
		if ((vPagine == null) || (vHeader == null))
			return;

		VPagine = vPagine;
		VHeader = vHeader;
		
		VNoRighe = new Vector(VHeader.size());
		for (int i = 0; i < VHeader.size(); i++)
			if ((VHeader.elementAt(i)) != null)
				setNoRigheH2(i, (String)VHeader.elementAt(i));
			else
				VNoRighe.insertElementAt(null, i);

		return;
	}
}
