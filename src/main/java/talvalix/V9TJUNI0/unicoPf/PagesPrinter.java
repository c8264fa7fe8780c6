/*
 * Sends a text file page by page to a printer writer or to an output file, keeping to a page range
 * and handling form feeds, section markers and per-section sub-headers. printPages reads the input
 * line by line and tracks a row counter i, a global page number nPages, and the current section
 * with the page number inside it. A page ends at a form feed (character 12), at an "@#" section
 * separator, at an "@*" break marker, or when the row count passes getLinesPerPage. setSubHeader,
 * called before printPages, supplies each section's header text, the page from which the header
 * applies and its line count. All text passes through writeOnFile or writeOnPrinter, which handle
 * "~" font codes.
 */
package talvalix.V9TJUNI0.unicoPf;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.RandomAccessFile;
import java.util.Vector;

public class PagesPrinter
{
	protected Vector VPagine = new Vector(0);		//Array Vector contenente i numeri pagina
	protected Vector VHeader = new Vector(0);		//Array Vector contenente gli headers delle pagine
	/**
	 * Line count of each sub-header, filled by setSubHeader; printPages adds it to the row counter
	 * on pages that show that header.
	 */
	protected Vector VNoRighe = new Vector(0);
	protected String sectionSeparator = "@#";	//Separatore di sezione
	protected String fontIndicator = "~";	//Indicatore di cambio font
	protected PrintWriter pWriter = null;
	/**
	 * Print job that supplies lines per page, header lines and the page-number flag, and receives
	 * font style changes; printPages sets it at the start.
	 */
	protected Stampa pStampa = null;
	
	/**
	 * Only pages numbered from firstPage to lastPage are emitted, and reading stops once nPages
	 * passes lastPage. An empty outputFile selects the printer path; otherwise output goes to that
	 * file, which is deleted first. Any exception in the loop is printed and ends printing early.
	 */
	public void printPages(String nomeFile, String outputFile, PrintWriter printWriter, Stampa printJob, int firstPage, int lastPage)
	{
		int nPages = 1;
		int rowsForPage = 0;
		int nSections = 0;
		int nPageSection = 1;
		int i = 0;
		String lineaSuFile = "";
		int offset;
		boolean scriviSuFile = false;
		BufferedReader fileDaStampare = null;
		RandomAccessFile fileToPrint = null;
		boolean bStampaHeader = true;

		File fileTmp = new File(outputFile);
		fileTmp.delete();

		pWriter = printWriter;
		pStampa = printJob;
		rowsForPage = pStampa.getLinesPerPage();

		try
		{
			fileDaStampare = new BufferedReader(new FileReader(nomeFile));

			if (!outputFile.equals(""))
			{
				scriviSuFile = true;
				fileToPrint = new RandomAccessFile(outputFile, "rw");
			}
			
			while (((lineaSuFile = fileDaStampare.readLine()) != null) && (nPages <= lastPage))
			{
				i++;
				String lineaVuota = "";
				String lineaCoda = "";
				boolean primaParteBooleanaVuota = false;
				boolean ultimaRiga = false;

				// A form feed inside a line splits it: the text before the feed ends the current
				// page, and the text after it starts the next page with the header written again.
				if ((offset = lineaSuFile.indexOf(12)) != -1)
				{
					// When the page is already full and the feed is the first character, the
					// overflow check below breaks the page, so only the feed character is removed.
					if (i > rowsForPage && offset == 0)
					{
						lineaSuFile = lineaSuFile.substring(1);	// pagina gia' piena: resta il testo dopo il salto pagina
					}
					else
					{
						if(i == rowsForPage)
							ultimaRiga = true;
						primaParteBooleanaVuota = true;
						lineaVuota = lineaSuFile.substring(0, lineaSuFile.indexOf(12));
						lineaCoda = lineaSuFile.substring(lineaSuFile.indexOf(12) + 1);
						// Resetting i to 1 keeps the overflow test below from causing a second
						// break for the same form feed.
						i = 1;
						nPageSection = 0;
						bStampaHeader = true;
					}
				}
				// A section separator starts a new section. On a page with room left it is
				// replaced by a form feed, and on a full page by an empty line; the page number
				// inside the section restarts at 1.
				if (lineaSuFile.indexOf(sectionSeparator) != -1)
				{
					if (i < rowsForPage)
						lineaSuFile = "\f";
					else
						lineaSuFile = "";
					nSections++;
					nPageSection = 1;
					i = 1;
					nPages++;
					bStampaHeader = true;
				}
				// Overflow or an "@*" marker closes the page. When a marker arrives on a partly
				// filled page, a form feed is written and the marker line is blanked; a line that
				// overflows is kept and printed on the new page.
				if (i > rowsForPage || (offset = lineaSuFile.indexOf("@*")) != -1)
				{
					if ((offset = lineaSuFile.indexOf("@*")) != -1)
						lineaSuFile = "";
					if (i < rowsForPage)
					{
						lineaSuFile = "";
						if (scriviSuFile == true)
							writeOnFile(fileToPrint, "\f");
						else
							writeOnPrinter("\f");
					}
					i = 1;
					nPages++;
					nPageSection++;
					bStampaHeader = true;
					// If the section has a sub-header whose starting page has been reached, the
					// header's line count is added to i. For a two-line header "a\nb", i becomes
					// 3.
					if (nSections < VHeader.size())
					{
						if (VHeader.elementAt(nSections) != null)
						{
							if (nPageSection >= ((Integer)VPagine.elementAt(nSections)).intValue())
								i = i + ((Integer)VNoRighe.elementAt(nSections)).intValue();
						}
					}
				}
				// The text before a form feed belongs to the page that is ending, so it is written
				// under the old page number before nPages advances.
				if (primaParteBooleanaVuota)
				{
					if (nPages >= firstPage && nPages <= lastPage)
						if (scriviSuFile == true)
							writeOnFile(fileToPrint, lineaVuota + "\n");
						else
							writeOnPrinter(lineaVuota + "\n");
					nPages++;
					nPageSection++;
				}
				if (nPages >= firstPage && nPages <= lastPage)
				{
					// Headers are written once per page, with the first line printed after a
					// break. The file path writes the page number, the job's header lines and the
					// rule line; the printer path writes only the section sub-header.
					if (bStampaHeader)
					{
						if (scriviSuFile == true)
						{
							if (pStampa.doPrintPageNumber())
								writeOnFile(fileToPrint,  "                                   - " + nPages + " -\n");
							Vector vHead = pStampa.getHeader();
							for (int t = 0; t < vHead.size(); t++)
								writeOnFile(fileToPrint,  ((String)vHead.elementAt(t)).trim() + "\n");
							if (pStampa.doHeaderLine)
								writeOnFile(fileToPrint,  "-------------------------------------------------------------------------------------\n");
							if (nSections < VHeader.size())
								if (VHeader.elementAt(nSections) != null)
									if (nPageSection >= ((Integer)VPagine.elementAt(nSections)).intValue())
										writeOnFile(fileToPrint,  (String)VHeader.elementAt(nSections) + "\n");
						}
						else
							if (nSections < VHeader.size())
								if (VHeader.elementAt(nSections) != null)
									if (nPageSection >= ((Integer)VPagine.elementAt(nSections)).intValue())
										writeOnPrinter(((String)VHeader.elementAt(nSections)) + "\n");
						bStampaHeader = false;
					}
					// After a form-feed split the tail goes on the new page. On the printer a form
					// feed is put before it, except on the first printed page or when the split
					// came on the page's last row.
					if (primaParteBooleanaVuota)
					{
						if (scriviSuFile == true)
							writeOnFile(fileToPrint, lineaCoda + "\n");
						else
							if (nPages == firstPage)
								writeOnPrinter(lineaCoda + "\n");
							else
								if (ultimaRiga)
									writeOnPrinter(lineaCoda + "\n");
								else
								writeOnPrinter("\f" + lineaCoda + "\n");
					}
					else
						if (scriviSuFile == true)
							writeOnFile(fileToPrint, lineaSuFile + '\n');
						else
							writeOnPrinter(lineaSuFile + '\n');
				}
			}
		}
		catch(Throwable t) { t.printStackTrace();}
		// Closing runs after the loop whether it finished or failed; errors while closing are
		// ignored.
		try
		{
			if (fileDaStampare != null)
				fileDaStampare.close();
			if (scriviSuFile)
				fileToPrint.close();
		}
		catch(IOException io) { }
	}
	
	/**
	 * Counts lines as newlines plus one, so "a\nb" gives 2, and inserts the count at index.
	 * Callers go in ascending index order, so each insert lands at the end.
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
	 * Replaces the sub-header tables only when both vectors are given; otherwise the previous
	 * tables, initially empty, stay. Wherever vHeader is not null, vPagine needs an Integer at the
	 * same index, since printPages reads both by section number.
	 */
	public void setSubHeader(Vector vPagine, Vector vHeader)
	{
		if ((vPagine == null) || (vHeader == null))
		{
			return;
		}
		
		VPagine = vPagine;
		VHeader = vHeader;
		
		VNoRighe = new Vector(VHeader.size());
		for(int i=0; i < VHeader.size(); i++)
			if (VHeader.elementAt(i) != null)
				setNoRigheH2(i, (String)VHeader.elementAt(i));
			else
				VNoRighe.insertElementAt(null, i);
		return;
	}

	/**
	 * Writes text to the file with font codes removed: "~" followed by 1 to 4 is dropped together
	 * with its digit, and any other "~" is kept, with scanning resuming after it. writeBytes keeps
	 * only the low byte of each character. Errors are passed back to printPages.
	 */
	private void writeOnFile(RandomAccessFile fileOutStream, String text) throws Throwable
	{
		int offsetEffetto = 0;

		try
		{
			while ((offsetEffetto = text.indexOf(fontIndicator)) != -1)
			{
				if (text.substring(offsetEffetto + 1, offsetEffetto + 2).equals("1"))
				{
					fileOutStream.writeBytes(text.substring(0, offsetEffetto));
					text = text.substring(offsetEffetto + 2);
				}
				else if (text.substring(offsetEffetto + 1, offsetEffetto + 2).equals("2"))
				{
					fileOutStream.writeBytes(text.substring(0, offsetEffetto));
					text = text.substring(offsetEffetto + 2);
				}
				else if (text.substring(offsetEffetto + 1, offsetEffetto + 2).equals("3"))
				{
					fileOutStream.writeBytes(text.substring(0, offsetEffetto));
					text = text.substring(offsetEffetto + 2);
				}
				else if (text.substring(offsetEffetto + 1, offsetEffetto + 2).equals("4"))
				{
					fileOutStream.writeBytes(text.substring(0, offsetEffetto));
					text = text.substring(offsetEffetto + 2);
				}
				else
				{
					fileOutStream.writeBytes(text.substring(0, offsetEffetto + 1));
					text = text.substring(offsetEffetto + 1);
				}
			}
			fileOutStream.writeBytes(text);
		}
		catch (Throwable t) { throw t; }
	}

	/**
	 * Uses the same scan as writeOnFile, but each code "~1" to "~4" prints the text before it and
	 * then sets font style 0 to 3 on the print job. For "A~2B" it prints A, switches to style 1,
	 * then prints B.
	 */
	private void writeOnPrinter(String text)
	{
		int offsetEffetto = 0;
		while ((offsetEffetto = text.indexOf(fontIndicator)) != -1)
		{
			if (text.substring(offsetEffetto + 1, offsetEffetto + 2).equals("1"))
			{
				pWriter.print(text.substring(0, offsetEffetto));
				pStampa.setFontStyle(0);
				text = text.substring(offsetEffetto + 2);
			}
			else if (text.substring(offsetEffetto + 1, offsetEffetto + 2).equals("2"))
			{
				pWriter.print(text.substring(0, offsetEffetto));
				pStampa.setFontStyle(1);
				text = text.substring(offsetEffetto + 2);
			}
			else if (text.substring(offsetEffetto + 1, offsetEffetto + 2).equals("3"))
			{
				pWriter.print(text.substring(0, offsetEffetto));
				pStampa.setFontStyle(2);
				text = text.substring(offsetEffetto + 2);
			}
			else if (text.substring(offsetEffetto + 1, offsetEffetto + 2).equals("4"))
			{
				pWriter.print(text.substring(0, offsetEffetto));
				pStampa.setFontStyle(3);
				text = text.substring(offsetEffetto + 2);
			}
			else
			{
				pWriter.print(text.substring(0, offsetEffetto + 1));
				text = text.substring(offsetEffetto + 1);
			}
		}
		pWriter.print(text);
	}
}
