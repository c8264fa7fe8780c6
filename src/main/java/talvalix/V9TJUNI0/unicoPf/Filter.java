package talvalix.V9TJUNI0.unicoPf;

import java.io.File;
import java.io.FilenameFilter;

/**
* Filter classe che mi fornisce informazioni riguardo il contenuto di una 
* cartella.
*/
public class Filter implements FilenameFilter {

/* vedi il metodo setParametri per un esplicativa sui parametri richiesti
*/
	private File nomeDir;
/* vedi il metodo setParametri per un esplicativa sui parametri richiesti
*/
	private String nomeFiltro = ""; // Attributo e' istanziato a vuoto
	/** Filtro sui contenuti di un direttorio
	*/
	public boolean accept (File fileOrigine, String nomeFile) {
		/*
		*  Vengono evidenziate le stringhe che contengono al loro interno il nomeFiltro 
		*/
		if (nomeFile.indexOf(nomeFiltro) != -1) {
			// A name matches when it contains nomeFiltro anywhere, case-sensitively. The directory
			// argument plays no part in the match.
			return true;
		}
		return false;
	}
/**setParametri fornisce le caratteristiche relative alla directory e al file su cui 
* su cui opera il filtro
*/
	public void setParametri (File nomeDir, String nomeFiltro) {            
		this.nomeDir = nomeDir;
		// A null filter makes accept throw on the first name checked.
		this.nomeFiltro = nomeFiltro;
	}
}
