package modulocontrollo.diagnostica;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;

/**
 * STAND-IN della classe diagnostica (uso "D" del GestoreClasse) del "modulo di controllo"
 * dell'Agenzia delle Entrate, per le forniture UNI26 e F2400.
 * SeqEsito1 ("Visualizza" l'esito del controllo) la esegue con main({file .dgn, "1"}):
 * trasforma il file diagnostico scritto da ControlloFile (record descritti in ControlloFile)
 * nel testo leggibile <file .dgn senza estensione>.wri, una riga per errore, windows-1252.
 */
public class Diagnostico {
	private static final String CR_LF = "\r\n";

public Diagnostico() {
	super();
}
/**
 * args[0] file .dgn, args[1] tipo di stampa ("1")
 */
public static void main(String[] args) throws IOException {
	String nomeDgn = args[0];
	int punto = nomeDgn.lastIndexOf(".");
	if (punto == -1)
		punto = nomeDgn.length();
	String nomeWri = nomeDgn.substring(0, punto) + ".wri";
	BufferedReader in = new BufferedReader(new InputStreamReader(new FileInputStream(nomeDgn), "windows-1252"));
	Writer out = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(nomeWri), "windows-1252"));
	try {
		String riga;
		while ((riga = in.readLine()) != null) {
			if (riga.startsWith("0")) {
				out.write("ESITO DEL CONTROLLO DEL FILE - CODICE FORNITURA " + riga.substring(2, 7).trim() + CR_LF);
				out.write("Modulo di controllo: " + riga.substring(8, 59).trim() + " - versione " + riga.substring(59, 64).trim()
						+ " del " + riga.substring(67, 77) + CR_LF + CR_LF);
			} else if (riga.startsWith("1")) {
				out.write("Record " + Integer.parseInt(riga.substring(8, 14)) + " (tipo " + riga.charAt(15) + ") - errore "
						+ riga.substring(17, 21) + ": " + riga.substring(22).trim() + CR_LF);
			} else if (riga.startsWith("9")) {
				out.write(CR_LF + "Record controllati: " + Integer.parseInt(riga.substring(8, 14)) + " - errori riscontrati: "
						+ Integer.parseInt(riga.substring(15, 21)) + CR_LF);
			}
		}
	} finally {
		in.close();
		out.close();
	}
}
}
