package talvalix.V9TJUNI0.unicoPf;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * Creo il file di LOG
 */

public class CreaLog
{
	/**
	 * Percorso del file di LOG
	 */
	private String nome="flog"   ;

	/**
	*  Empty constructor
	*/

	public CreaLog() {
	                 }

	/**
	* Costruttore con parametri
	* @param   name  String che rappresenta il percorso completo del file di LOG
	*/

	public CreaLog(String name) { nome=name  ;
	                         }
	/**
	* Scrive su file
	* @param   mess Messaggio da scrivere nel file di LOG
	*/

	public int scriviFileLog(String mess) throws IOException
	{
	  File f    = new File(nome)                  ;
	  // The size is read before opening. Opening in "rw" creates a missing file, so a new log has
	  // size 0 and is written from the start.
	  long size = f.length()                      ;

      // If the file cannot be opened, the IOException reaches the caller instead of returning -1.
      RandomAccessFile raf = new RandomAccessFile(f,"rw");

      try
      { // se il file di log esiste si posiziona a fine file
        if (f.exists())
		{
          raf.seek(size);
          // writeBytes keeps only the low byte of each char of mess.
          raf.writeBytes(mess+"\n");
          raf.close();
		}
		else  // se non esiste lo crea
		{
          raf.writeBytes(mess+"\n");
    	  raf.close();
	    }
	    // Returns 0 on success and -1 when a write fails. The file is closed on both paths.
	    return 0           ;  // se tutto e' andato a buon fine
	  }
	  catch (IOException fe2)
	  { raf.close(); return -1;}

  }
}
