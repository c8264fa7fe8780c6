package talvalix.V9TJUNI0.unicoPf;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.PrintJob;
import java.awt.Toolkit;
import java.io.Writer;
import java.util.Vector;

/**
 * Writer che stampa il testo con Toolkit.getPrintJob, in carattere monospaziato.
 * '\n' va a capo, '\f' salta pagina; dopo getLinesPerPage() righe la pagina
 * successiva si apre da sola. Ogni pagina riporta in alto il numero di pagina,
 * le righe di intestazione e la linea di separazione.
 */
public class Stampa extends Writer
{
	private PrintJob job = null;
	private Graphics pagina = null;			// pagina aperta, null se nessuna
	private Font font;
	private int dimFont;
	private int larghezzaPagina;
	private int xSinistra;					// margine sinistro in pixel
	private int yIntestazione;				// inizio dell'intestazione
	private int yCorpo;						// inizio del testo
	private int altezzaRiga;
	private int ascesa;
	private int larghezzaCar;
	private int righePerPagina;
	private int riga = 0;					// righe completate nella pagina
	private int colonna = 0;				// caratteri scritti nella riga
	private int numPagina = 1;				// numero della prossima pagina
	private Vector header = new Vector();
	private boolean stampaNumPagina = false;
	public boolean doHeaderLine = false;

	/**
	 * Apre il dialogo di stampa del sistema; i margini e lo spazio
	 * dell'intestazione (offset) sono in pollici.
	 */
	public Stampa(Frame frame, String nomeLavoro, int puntiFont, double margineSup, double margineSin, double offset, double margineInf) throws PrintCanceledException
	{
		// getPrintJob returns null when the user cancels the print dialog.
		job = Toolkit.getDefaultToolkit().getPrintJob(frame, nomeLavoro, null);
		if (job == null)
			throw new PrintCanceledException("Stampa annullata dall'utente");

		int dpi = job.getPageResolution();
		Dimension dimPagina = job.getPageDimension();
		larghezzaPagina = dimPagina.width;
		// This is the font size in device pixels, using integer division. For example, 10 points
		// at 300 dpi gives 10*300/72 = 41.
		dimFont = puntiFont * dpi / 72;
		font = new Font("Monospaced", Font.PLAIN, dimFont);
		FontMetrics fm = frame.getFontMetrics(font);
		altezzaRiga = fm.getHeight();
		ascesa = fm.getAscent();
		// The width of 'M' is used as the step for every column. This holds because the font is
		// monospaced.
		larghezzaCar = fm.charWidth('M');

		xSinistra = (int) (margineSin * dpi);
		yIntestazione = (int) (margineSup * dpi);
		yCorpo = (int) ((margineSup + offset) * dpi);
		// This is the number of whole rows between the start of the body and the bottom margin.
		// For example, (3300 - 450 - 150) / 50 = 54 rows.
		righePerPagina = (dimPagina.height - yCorpo - (int) (margineInf * dpi)) / altezzaRiga;
	}

	public int getLinesPerPage()
	{
		return righePerPagina;
	}

	public void setHeader(Vector h)
	{
		header = h;
	}

	public Vector getHeader()
	{
		return header;
	}

	public void printPageNumber(boolean b)
	{
		stampaNumPagina = b;
	}

	public boolean doPrintPageNumber()
	{
		return stampaNumPagina;
	}

	public void setHeaderLine(boolean b)
	{
		doHeaderLine = b;
	}

	/**
	 * 0 normale, 1 grassetto, 2 corsivo, 3 grassetto corsivo;
	 * vale per il testo scritto da qui in poi.
	 */
	public void setFontStyle(int s)
	{
		font = new Font("Monospaced", s, dimFont);
	}

	/**
	 * Numero della prima pagina stampata.
	 */
	public void setInitialPage(int n)
	{
		numPagina = n;
	}

	public void write(char[] buf, int off, int len)
	{
		// write and close both hold the Writer's lock, so a page cannot be closed while text is
		// being drawn on it.
		synchronized (lock)
		{
			int inizio = off;
			for (int i = off; i < off + len; i++)
			{
				char c = buf[i];
				if (c != '\n' && c != '\f')
					continue;
				// Text before the control character goes on the current row first.
				scriviTesto(buf, inizio, i - inizio);
				inizio = i + 1;
				// salto pagina dopo una pagina piena, gia' chiusa: non apre una pagina vuota
				if (c == '\f' && pagina == null && riga >= righePerPagina)
				{
					// The full page was already closed by the last '\n'. Resetting only the row
					// keeps the '\f' from producing a blank page.
					riga = 0;
					continue;
				}
				if (pagina == null)
					apriPagina();
				if (c == '\n')
				{
					riga++;
					colonna = 0;
					// A full page is closed at once. The next text or line break opens a new one.
					if (riga >= righePerPagina)
						chiudiPagina();
				}
				else
					chiudiPagina();
			}
			// Trailing text without a terminator stays on the current row. colonna keeps its end,
			// so the next write continues the same row.
			scriviTesto(buf, inizio, off + len - inizio);
		}
	}

	/**
	 * Scrive sulla riga corrente i caratteri senza a capo.
	 */
	private void scriviTesto(char[] buf, int off, int len)
	{
		if (len <= 0)
			return;
		if (pagina == null)
			apriPagina();
		// The font is set on each call because setFontStyle may have replaced it after the page
		// was opened.
		pagina.setFont(font);
		pagina.drawChars(buf, off, len, xSinistra + colonna * larghezzaCar, yCorpo + riga * altezzaRiga + ascesa);
		colonna += len;
	}

	/**
	 * Apre una nuova pagina e ne scrive l'intestazione.
	 */
	private void apriPagina()
	{
		pagina = job.getGraphics();
		pagina.setColor(java.awt.Color.black);
		// Header rows always use the plain style, whatever setFontStyle chose.
		pagina.setFont(new Font("Monospaced", Font.PLAIN, dimFont));
		int y = yIntestazione;
		if (stampaNumPagina)
		{
			pagina.drawString("                                   - " + numPagina + " -", xSinistra, y + ascesa);
			y += altezzaRiga;
		}
		for (int i = 0; i < header.size(); i++)
		{
			pagina.drawString((String) header.elementAt(i), xSinistra, y + ascesa);
			y += altezzaRiga;
		}
		if (doHeaderLine)
			pagina.drawLine(xSinistra, y + altezzaRiga / 2, larghezzaPagina - xSinistra, y + altezzaRiga / 2);
		riga = 0;
		colonna = 0;
	}

	private void chiudiPagina()
	{
		pagina.dispose();
		pagina = null;
		// After this, numPagina is the number printed on the next page opened.
		numPagina++;
	}

	public void flush()
	{
	}

	/**
	 * Chiude l'ultima pagina e termina il lavoro di stampa.
	 */
	public void close()
	{
		synchronized (lock)
		{
			if (pagina != null)
				chiudiPagina();
			if (job != null)
				job.end();
			// Clearing job keeps a second close or a cancelJob from ending the job twice.
			job = null;
		}
	}

	/**
	 * Termina il lavoro senza scrivere altro: PrintJob non permette di
	 * ritirare le pagine gia' consegnate.
	 */
	public void cancelJob()
	{
		close();
	}
}
