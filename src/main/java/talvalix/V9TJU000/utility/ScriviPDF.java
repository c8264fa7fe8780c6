package talvalix.V9TJU000.utility;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.pdmodel.font.Standard14Fonts;

/**
 * Scrive un file di testo in formato PDF (A4, Courier): una riga del PDF per ogni
 * riga del testo (le righe piu' lunghe della pagina continuano sulla riga sotto),
 * il salto pagina (form feed) inizia una nuova pagina.
 * getRitorno(): 0 = PDF creato, 1 = errore di lettura del testo, 2 = errore di scrittura del PDF.
 */
public class ScriviPDF {
	private int ritorno = 0;
	private static final float corpo = 9;
	private static final float interlinea = 11;
	private static final float margine = 30;
	// righe per pagina e caratteri per riga (Courier: larghezza 0,6 del corpo)
	private static final int righePagina = (int) ((PDRectangle.A4.getHeight() - 2 * margine) / interlinea);
	private static final int colonne = (int) ((PDRectangle.A4.getWidth() - 2 * margine) / (corpo * 0.6f));
	private PDDocument doc = null;
	private PDType1Font font = null;
	private PDPageContentStream cs = null;
	private int righe = 0;
/**
 * @param fileTesto file di testo da convertire
 * @param filePdf file PDF da creare
 */
public ScriviPDF(String fileTesto, String filePdf) {
	BufferedReader in = null;
	try {
		in = new BufferedReader(new FileReader(fileTesto));
	} catch (IOException e) {
		LogError.getLogError().debug("ScriviPDF - lettura di " + fileTesto + ": " + e);
		ritorno = 1;
		return;
	}
	try {
		doc = new PDDocument();
		font = new PDType1Font(Standard14Fonts.FontName.COURIER);
		String riga = in.readLine();
		while (riga != null) {
			String[] parti = riga.split("\f", -1);
			for (int i = 0; i < parti.length; i++) {
				// form feed: nuova pagina
				if (i > 0)
					chiudiPagina();
				if (parti[i].length() > 0 || parti.length == 1)
					scriviRiga(pulisci(parti[i]));
			}
			riga = in.readLine();
		}
		// almeno una pagina anche per un testo vuoto
		if (doc.getNumberOfPages() == 0)
			apriPagina();
		chiudiPagina();
		doc.save(filePdf);
	} catch (IOException e) {
		LogError.getLogError().debug("ScriviPDF - creazione di " + filePdf + ": " + e);
		ritorno = 2;
	} finally {
		try {
			in.close();
			if (doc != null)
				doc.close();
		} catch (IOException e) {
		}
	}
}
public int getRitorno() {
	return ritorno;
}
private void apriPagina() throws IOException {
	PDPage pagina = new PDPage(PDRectangle.A4);
	doc.addPage(pagina);
	cs = new PDPageContentStream(doc, pagina);
	cs.beginText();
	cs.setFont(font, corpo);
	cs.setLeading(interlinea);
	cs.newLineAtOffset(margine, PDRectangle.A4.getHeight() - margine - corpo);
	righe = 0;
}
private void chiudiPagina() throws IOException {
	if (cs != null) {
		cs.endText();
		cs.close();
		cs = null;
	}
}
/**
 * Scrive una riga, su piu' righe del PDF se non entra nella pagina.
 */
private void scriviRiga(String testo) throws IOException {
	do {
		if (cs != null && righe == righePagina)
			chiudiPagina();
		if (cs == null)
			apriPagina();
		int fine = Math.min(colonne, testo.length());
		if (fine > 0)
			cs.showText(testo.substring(0, fine));
		cs.newLine();
		righe++;
		testo = testo.substring(fine);
	} while (testo.length() > 0);
}
/**
 * Espande le tabulazioni e sostituisce con '?' i caratteri che il font non codifica.
 */
private String pulisci(String riga) {
	StringBuffer sb = new StringBuffer();
	for (int i = 0; i < riga.length(); i++) {
		char c = riga.charAt(i);
		if (c == '\t') {
			do
				sb.append(' ');
			while (sb.length() % 8 != 0);
			continue;
		}
		try {
			font.encode(String.valueOf(c));
			sb.append(c);
		} catch (IllegalArgumentException | IOException e) {
			sb.append('?');
		}
	}
	return sb.toString();
}
}
