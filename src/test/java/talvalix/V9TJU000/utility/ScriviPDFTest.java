/*
 * Checks that ScriviPDF turns a text file into a PDF, using a temporary folder and reading the
 * result back with PDFBox. The first test checks page count and the text on each page. The second
 * test checks that a missing input file gives a nonzero return code.
 */
package talvalix.V9TJU000.utility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.text.PDFTextStripper;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ScriviPDFTest {
	@Rule
	public TemporaryFolder cartella = new TemporaryFolder();

	@Test
	public void ilPdfContieneLeRigheDelTestoEIlSaltoPagina() throws Exception {
		File testo = cartella.newFile("testo");
		File pdf = new File(cartella.getRoot(), "testo.pdf");
		// Mixes CRLF and LF line ends and puts a form feed before the third line, so the PDF must
		// have two pages, with the third line alone on page 2; getRitorno 0 is the success value.
		Files.write(testo.toPath(), "Prima riga\r\nSeconda riga\n\fTerza riga\n".getBytes());
		assertEquals(0, new ScriviPDF(testo.getPath(), pdf.getPath()).getRitorno());
		PDDocument doc = Loader.loadPDF(pdf);
		assertEquals(2, doc.getNumberOfPages());
		PDFTextStripper stripper = new PDFTextStripper();
		// Text is taken from page 1 only, so "Terza" being absent shows the form feed really
		// started a new page.
		stripper.setEndPage(1);
		String pagina1 = stripper.getText(doc);
		assertTrue(pagina1, pagina1.contains("Prima riga") && pagina1.contains("Seconda riga") && !pagina1.contains("Terza"));
		stripper.setStartPage(2);
		stripper.setEndPage(2);
		assertTrue(stripper.getText(doc).contains("Terza riga"));
		doc.close();
	}
	@Test
	public void fileDiTestoMancante() {
		File pdf = new File(cartella.getRoot(), "mancante.pdf");
		// Only a nonzero code is required, whatever its value.
		assertTrue(new ScriviPDF(new File(cartella.getRoot(), "mancante").getPath(), pdf.getPath()).getRitorno() != 0);
	}
}
