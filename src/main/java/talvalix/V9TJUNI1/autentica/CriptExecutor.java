package talvalix.V9TJUNI1.autentica;

import java.io.File;

import talvalix.V9TJU000.utility.LogError;
import talvalix.V9TJUNI0.unicoPf.CostantiGlobali;
import talvalix.V9TJUNI0.unicoPf.CurrentDirectory;
import talvalix.V9TJUNI0.unicoPf.ExecutorExt;
import talvalix.V9TJUNI0.unicoPf.FileCopy;

/**
 * Cifra il file predisposto con il programma di cifratura (exe/macro) e lo scrive
 * nel file di invio preceduto dall'intestazione.
 */
public class CriptExecutor {
	private static String FS = File.separator;
	private String header = "";
	private String fileIn = "";
	private String fileOut = "";

public void setHeader(String intestazione) {
	header = intestazione;
}
public void setFilesName(String in, String out) {
	fileIn = in;
	fileOut = out;
}
/**
 * Esegue la cifratura: 0 se effettuata, altrimenti il codice di errore
 */
public int start() {
	String exe = (CurrentDirectory.getStato() ? "prog" + FS : "") + "exe" + FS;
	if (CostantiGlobali.SistemaOp.equals("WIN"))
		exe = exe + "macro.exe";
	else if (CostantiGlobali.SistemaOp.equals("MAC"))
		exe = exe + "macro";
	else
		exe = exe + "macro.o";
	String cifrato = fileIn + ".cif";
	File fCifrato = new File(cifrato);
	fCifrato.delete();
	int esito = new ExecutorExt(exe + " cifra " + fileIn + " " + cifrato).exec();
	LogError.getLogError().debug("CriptExecutor - esito cifratura <" + esito + ">");
	if (esito == 0 && new FileCopy(cifrato).copyIntoPut(fileOut, header.getBytes(), header.length()) != 0)
		esito = -1;
	fCifrato.delete();
	return esito;
}
}
