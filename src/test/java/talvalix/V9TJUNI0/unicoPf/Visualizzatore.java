package talvalix.V9TJUNI0.unicoPf;

import java.io.File;
import java.nio.file.Files;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.text.PDFTextStripper;

/**
 * Browser e visualizzatore PDF di prova: un comando, da indicare in prog/linux.cfg o
 * prog/linuxPDF.cfg, che registra i suoi argomenti.
 */
public class Visualizzatore {
	public final File registro, comando;

	public Visualizzatore() throws Exception {
		registro = File.createTempFile("registro", ".txt");
		comando = File.createTempFile("registra", ".sh");
		// Each launch appends all its arguments, space-separated, as one line of registro.
		Files.write(comando.toPath(), ("#!/bin/sh\necho \"$@\" >> " + registro + "\n").getBytes());
		// Without the execute bit the test could not launch the script as a command.
		comando.setExecutable(true);
	}
	/** attende che il comando sia stato lanciato n volte; gli argomenti, una riga per volta */
	public String registrati(int n) throws Exception {
		long fine = System.currentTimeMillis() + Finestre.ATTESA;
		// Polls every 100 ms; once Finestre.ATTESA has passed it returns whatever was logged, even
		// fewer than n lines, without failing.
		while (Files.readAllLines(registro.toPath()).size() < n && System.currentTimeMillis() < fine)
			Thread.sleep(100);
		return new String(Files.readAllBytes(registro.toPath()));
	}
	public void elimina() {
		registro.delete();
		comando.delete();
	}
	/** il testo di un PDF */
	public static String pdf(String nome) throws Exception {
		PDDocument doc = Loader.loadPDF(new File(nome));
		String testo = new PDFTextStripper().getText(doc);
		doc.close();
		return testo;
	}
}
