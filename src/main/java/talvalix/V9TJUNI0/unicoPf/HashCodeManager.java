package talvalix.V9TJUNI0.unicoPf;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.zip.CRC32;

import talvalix.V9TJU000.utility.LogError;
import talvalix.V9TJUNI1.autentica.GestoreListaAutentica;

/**
 * Works on a record file whose first line holds, at characters 15 to 19, a code that GLA maps to
 * the offsets of the hash field and of the hash flag. The hash is a CRC of a temporary copy in
 * which the hash field is blanked.
 */
public class HashCodeManager {
	private String fileIn = "";
	private String tempFile = null;
	private GestoreListaAutentica GLA = new GestoreListaAutentica();
	private static String SPACES = "                                                                      ";
	private static String FS = File.separator;
/**
 * Costruttore 1 - inizializza la classe con il path relativo al file da lavorare fInput
 * @param fInput: il nome del file
 * @throws Throwable
 */
public HashCodeManager(String fInput) throws Throwable{
	// Every instance uses this same temporary path, so two managers alive at once share one copy.
	if(CurrentDirectory.getStato())
		tempFile = CurrentDirectory.getRoot() + "prog" + FS + "hashfile";
	else
		tempFile = CurrentDirectory.getRoot() + "hashfile";
	String appoggio = "";
	String appoggio2 = "";	
	int start = 0;
	int end = 0; 
	RandomAccessFile rafOut = null;
	fileIn = fInput;
	// Only the copy is blanked, so the stored hash is never part of its own CRC and the original
	// keeps it.
	new FileCopy(fileIn).copyInto(tempFile);
	try{
		rafOut = new RandomAccessFile(tempFile,"rw");
		appoggio2 = rafOut.readLine();	
		// An empty file makes readLine return null, and a first line under 20 characters makes
		// substring throw; both reach the catch and are rethrown.
		appoggio = appoggio2.substring(15,20);
		start = GLA.getStart(appoggio,GestoreListaAutentica.HASH_CONTROLLO);			
		end = GLA.getEnd(appoggio,GestoreListaAutentica.HASH_CONTROLLO);		
		// RandomAccessFile.readLine maps each byte to one char, so these offsets are both byte
		// positions in the file and char indexes in the first line.
		rafOut.seek(start);
		// The field must be at most 70 wide, the length of SPACES, or substring throws.
		rafOut.writeBytes(SPACES.substring(0,(end-start)));
		rafOut.close();
	}catch(Throwable e){
		e.printStackTrace();
		LogError.getLogError().debug("*****************Eccezione in HashCodeManager -- costruttore -- 1"); 
		LogError.getLogError().debug(e.toString());
		throw e;
	}finally{
		try { rafOut.close(); } catch (Throwable t) { throw t; }
	}
	// Unlike the other constructors, this one keeps the copy, so computeHash can still read it;
	// delFileTemp removes it.
	return;
}
/**
 * Costruttore 2 - inizializza la classe con il path relativo al file da lavorare fInput, in
 * caso flagstart impostato a true, oltre ad inizializzare setta il flag hash e scrive
 * l'hash calcolato
 * @param fInput: il nome del file
 * @param flagstart: true se partenza dalla procedura
 * @throws Throwable
 */
public HashCodeManager(String fInput,boolean flagstart) throws Throwable {
	if(CurrentDirectory.getStato())
		tempFile = CurrentDirectory.getRoot() + "prog" + FS + "hashfile";
	else
		tempFile = CurrentDirectory.getRoot() + "hashfile";
	String appoggio = "";
	String appoggio2 = "";	
	int start = 0;
	int end = 0;
	RandomAccessFile rafOut = null;
	
	fileIn = fInput;
	new FileCopy(fileIn).copyInto(tempFile);

	try{
		rafOut = new RandomAccessFile(tempFile,"rw");
		appoggio2 = rafOut.readLine();	
		appoggio = appoggio2.substring(15,20);
		start = GLA.getStart(appoggio,GestoreListaAutentica.HASH_CONTROLLO);			
		end = GLA.getEnd(appoggio,GestoreListaAutentica.HASH_CONTROLLO);		
		rafOut.seek(start);
		rafOut.writeBytes(SPACES.substring(0,(end-start)));
		rafOut.close();
		// The flags are written to both the original and the copy before hashing, so the CRC
		// covers their new values. The hash goes only to the original, so the copy's field stays
		// blank.
		if(flagstart){
			this.setHashFlag(true);
			String tempHash = computeHash();
			this.writeHash(tempHash);
		}
	}catch(Throwable e){
		e.printStackTrace();
		throw e;
	}finally{
		try { rafOut.close(); } catch (Throwable t) {throw t; }
	}
	// After this, computeHash on this instance finds no copy and returns "".
	File fi = new File(tempFile);	
	fi.delete();
	return;
}
/**
 * Costruttore 3 - inizializza la classe con il path relativo al file da lavorare fInput, in
 * caso flagstart impostato a true, oltre ad inizializzare setta il flag internet, il flag hash
 * e scrive l'hash calcolato
 * @param fInput: il nome del file
 * @param flagstart: true se partenza dalla procedura
 * @param flagInter: valore del flag internet (1 o 0)
 * @throws Throwable
 */
public HashCodeManager(String fInput,boolean flagstart,int flagInter) throws Throwable {
	if(CurrentDirectory.getStato())
		tempFile = CurrentDirectory.getRoot() + "prog" + FS + "hashfile";
	else
		tempFile = CurrentDirectory.getRoot() + "hashfile";
	String appoggio = "";
	String appoggio2 = "";	
	int start = 0;
	int end = 0;
	RandomAccessFile rafOut = null;
	
	fileIn = fInput;
	new FileCopy(fileIn).copyInto(tempFile);
	try{
		rafOut = new RandomAccessFile(tempFile,"rw");
		appoggio2 = rafOut.readLine();	
		appoggio = appoggio2.substring(15,20);
		start = GLA.getStart(appoggio,GestoreListaAutentica.HASH_CONTROLLO);			
		end = GLA.getEnd(appoggio,GestoreListaAutentica.HASH_CONTROLLO);		
		rafOut.seek(start);
		rafOut.writeBytes(SPACES.substring(0,(end-start)));
		rafOut.close();
		if(flagstart){
			// The internet flag is fixed at byte 1786, outside the layout GLA gives.
			this.setFlagInternet(flagInter);				
			this.setHashFlag(true);
			String tempHash = computeHash();
			this.writeHash(tempHash);
		}
	}catch(Throwable e){
		e.printStackTrace();
		throw e;
	}finally{
		try { rafOut.close(); } catch (Throwable t) { throw t; }
	}			
	File fi = new File(tempFile);	
	fi.delete();
	return;
}
/**
 * Costruttore 4 - inizializza la classe con il path relativo al file da lavorare fInput, in
 * caso flagstart impostato a true, oltre ad inizializzare setta flag internet, flag di
 * compilazione e flag hash e scrive l'hash calcolato
 * @param fInput: il nome del file
 * @param flagstart: true se partenza dalla procedura
 * @param flagInter: valore del flag internet (1 o 0)
 * @param flagCompilazione: valore del flag compilazione (1 o 0)
 * @throws Throwable
 */
public HashCodeManager(String fInput,boolean flagstart,int flagInter,int flagCompilazione) throws Throwable {
	if(CurrentDirectory.getStato())
		tempFile = CurrentDirectory.getRoot() + "prog" + FS + "hashfile";
	else
		tempFile = CurrentDirectory.getRoot() + "hashfile";
	String appoggio = "";
	String appoggio2 = "";	
	int start = 0;
	int end = 0;
	RandomAccessFile rafOut = null;
	
	fileIn = fInput;
	new FileCopy(fileIn).copyInto(tempFile);
	try{
		rafOut = new RandomAccessFile(tempFile,"rw");
		appoggio2 = rafOut.readLine();	
		appoggio = appoggio2.substring(15,20);
		start = GLA.getStart(appoggio,GestoreListaAutentica.HASH_CONTROLLO);			
		end = GLA.getEnd(appoggio,GestoreListaAutentica.HASH_CONTROLLO);		
		rafOut.seek(start);
		rafOut.writeBytes(SPACES.substring(0,(end-start)));
		rafOut.close();
		if(flagstart){
			this.setFlagInternet(flagInter);				
			// The compilation flag is fixed at byte 1787, next to the internet flag.
			this.setFlagCompilazione(flagCompilazione);
			this.setHashFlag(true);
			String tempHash = computeHash();
			this.writeHash(tempHash);
		}
	}catch(Throwable e){
		e.printStackTrace();
		throw e;
	}finally{
		try { rafOut.close(); } catch (Throwable t) {throw t; }
	}			
	File fi = new File(tempFile);	
	fi.delete();
	return;
}
/**
 * Calcola il complessivo a partire dal file da trattare
 * @return
 */
public String computeHash(){
	String risultato = "";
	String zeri = "0000000000";
	// This hashes the temporary copy, not fileIn.
	File file = new File(tempFile);
	CRC32 crc = new CRC32();
	byte[] data = new byte[65335];
	int len = 0;
	int lunghezzaFile = (int)file.length();
	FileInputStream fis = null;
	try {
		fis = new FileInputStream(file);
	} catch (IOException e1) {
		e1.printStackTrace();		
		// Any I/O failure yields "" rather than a checksum, for example when the copy was already
		// deleted.
		return "";
	}
	len = 0;
	crc.reset();
	while (len < file.length()) {
		try {
			int delta = fis.read(data, 0, 65335);
			len += delta;
			// Bytes are counted only up to the length taken before reading.
			if (len <= lunghezzaFile){ crc.update(data, 0, delta);}
		} catch (IOException e) {
			e.printStackTrace();
			return "";
		}
	}
	try {
		fis.close();
	} catch (IOException e2) {
		e2.printStackTrace();
		return "";
	}
	// Always 8 upper-case hex digits: a CRC of 0x1A2B3C gives "1a2b3c", then "1A2B3C", then
	// "001A2B3C".
	risultato = Long.toHexString(crc.getValue());
	risultato = risultato.toUpperCase();
	if (risultato.length()<8) risultato = zeri.substring(0,8-risultato.length()) + risultato;
	return risultato;
}
/**
 * Only when os.name starts with "mac" (any case): separators become ':' and the first character is
 * dropped, so "/a/b" gives "a:b".
 */
private String convertPath(String fil) {
	String ricostruito = fil;
	
	if (System.getProperty("os.name").regionMatches(true,0,"mac",0,3)){
		char PS = FS.charAt(0);
		ricostruito = fil.replace(PS,':');
		ricostruito = ricostruito.substring(1);
	}
	return ricostruito;
}
/**
 * Cancella il file temporaneo
 */
public void delFileTemp(){
		File fi = new File(tempFile);
        if (fi.exists()){fi.delete();}else{fi = null;}
}
public void finalize(){
}
/**
 * Restituisce true se il flag hash è impostato
 * @return
 */
public boolean getHashFlag() throws Throwable{	
	String onoff = "";
	String appoggio = "";
	boolean ritorno = false;
	int start = 0;
	int end = 0;		
	RandomAccessFile rafIn = null;
	
	try{
		rafIn = new RandomAccessFile(fileIn,"r");	
		appoggio = rafIn.readLine();		
		onoff = appoggio.substring(15,20);
		start = GLA.getStart(onoff,GestoreListaAutentica.FLAG_CONTROLLATO);
		end = GLA.getEnd(onoff,GestoreListaAutentica.FLAG_CONTROLLATO);
		onoff = appoggio.substring(start,end);
		if(onoff.equals("1")){
			ritorno = true;
		}
		rafIn.close();	
	}catch(Throwable e){
		e.printStackTrace();
	}finally{
		try { rafIn.close(); } catch (Throwable t) { }
	}			
	return ritorno;	
}
/**
 * Legge il flag compilazione (1 o 0)	
 * @return
 */
public String readFlagCompilazione(){
	String appo = "";
	String appoggio = "";
	int start = 1787;
	int end = 1788;		
	RandomAccessFile rafIn = null;

	try{
		rafIn = new RandomAccessFile(fileIn,"r");
		appoggio = rafIn.readLine();		
		appo = appoggio.substring(start,end);
		rafIn.close();
	}catch(Throwable e){
		e.printStackTrace();
		appo = "";
		try { rafIn.close(); } catch (Throwable t) { }
	}	
	return appo;
}
/**
 * Legge il flag internet (1 o 0)	
 * @return
 */
public String readFlagInternet(){
	String appo = "";
	String appoggio = "";
	int start = 1786;
	int end = 1787;		
	RandomAccessFile rafIn = null;

	try{
		rafIn = new RandomAccessFile(fileIn,"r");	
		appoggio = rafIn.readLine();		
		appo = appoggio.substring(start,end);
		rafIn.close();
	}catch(Throwable e){
		e.printStackTrace();
		appo = "";
		try { rafIn.close(); } catch (Throwable t) { }
	}	
	return appo;
}
/**
 * Restituisce la stringa hash presente nel file in quella posizione
 * @return
 */
public String readHash(){
	String appoggio = "";
	String appoggio2 = "";
	String appoggio3 = "";	
	int start = 0;
	int end = 0;
	RandomAccessFile rafIn = null;
		
	try{
		rafIn = new RandomAccessFile(fileIn,"r");
		System.out.println("fileIn: "+fileIn);
		appoggio2 = rafIn.readLine();		
		appoggio = appoggio2.substring(15,20);
		start = GLA.getStart(appoggio,GestoreListaAutentica.HASH_CONTROLLO);			
		end = GLA.getEnd(appoggio,GestoreListaAutentica.HASH_CONTROLLO);
		System.out.println("startHash:"+start+"; endHash: "+end);
		appoggio3 = appoggio2.substring(start,end);
		rafIn.close();	
	}catch(Throwable e){
		e.printStackTrace();
		try { rafIn.close(); } catch (Throwable t) { }
		appoggio3 = "";
	}			
	return appoggio3;	
}
/**
 * Setta il flag di compilazione (1 o 0)	
 * @param flagCompilazione
 */
public void setFlagCompilazione(int flagCompilazione){
	String appoggio = "";
	int start = 0;
	RandomAccessFile rafOut = null;
	RandomAccessFile rafOut2 = null;
	
	try{
		rafOut = new RandomAccessFile(fileIn,"rw");
		rafOut2 = new RandomAccessFile(tempFile,"rw");
		appoggio = rafOut.readLine();	
		start = 1787;
		rafOut.seek(start);
		rafOut2.seek(start);
		if (flagCompilazione == 1){
			rafOut.writeBytes("1");
			rafOut2.writeBytes("1");
		}else{
			rafOut.writeBytes("0");
			rafOut2.writeBytes("0");
		}	
		rafOut.close();
		rafOut2.close();
	}catch(Throwable e){
		e.printStackTrace();
	}finally{
		try { 
			rafOut.close(); 
			rafOut2.close(); 
		} catch (Throwable t) { }
	}	
}
/**
 * Pone a 1 (impostato) o 0 il flag internet
 * @param flagInternet
 */
public void setFlagInternet(int flagInternet){
	String appoggio = "";
	int start = 0;
	RandomAccessFile rafOut = null;
	RandomAccessFile rafOut2 = null;
	
	try{
		rafOut = new RandomAccessFile(fileIn,"rw");
		rafOut2 = new RandomAccessFile(tempFile,"rw");
		appoggio = rafOut.readLine();
		start = 1786;
		rafOut.seek(start);
		rafOut2.seek(start);
		if (flagInternet == 1){
				rafOut.writeBytes("1");
				rafOut2.writeBytes("1");
		}else{
				rafOut.writeBytes("0");
				rafOut2.writeBytes("0");
		}
		rafOut.close();
		rafOut2.close();
	}catch(Throwable e){
		e.printStackTrace();
	}finally{
		try { 
			rafOut.close(); 
			rafOut2.close(); 
		} catch (Throwable t) { }
	}	
}
/**
 * Setta il flag hash ("1" se impostato, spazio altrimenti)
 * @param flag
 */
public void setHashFlag(boolean flag){
	String onoff = "";
	String appoggio = "";
	int start = 0;
	RandomAccessFile rafOut = null;
	RandomAccessFile rafOut2 = null;
	
	try{
		rafOut = new RandomAccessFile(fileIn,"rw");
		rafOut2 = new RandomAccessFile(tempFile,"rw");
		appoggio = rafOut.readLine();		
		onoff = appoggio.substring(15,20);
		start = GLA.getStart(onoff,GestoreListaAutentica.FLAG_CONTROLLATO);	
		rafOut.seek(start);
		rafOut2.seek(start);
		if (flag){
		onoff="1";
		rafOut.writeBytes(onoff);
		rafOut2.writeBytes(onoff);
		}else {
		onoff=" ";
		rafOut.writeBytes(onoff);
		rafOut2.writeBytes(onoff);	
		}
		rafOut.close();
		rafOut2.close();
	}catch(Throwable e){
		e.printStackTrace();
	}finally{
		try { 
			rafOut.close(); 
			rafOut2.close(); 
		} catch (Throwable t) { }
	}
}
/**
 * Scrive l'hash nel file nella posizione indicata
 * @param hash
 */
public void writeHash(String hash) throws Throwable{
	String codice = "";
	String appoggio = "";
	int start = 0; 
	RandomAccessFile rafOut = null;
	try{
		rafOut = new RandomAccessFile(fileIn,"rw");		
		appoggio = rafOut.readLine();		
		codice = appoggio.substring(15,20);
		start = GLA.getStart(codice,GestoreListaAutentica.HASH_CONTROLLO);
		rafOut.seek(start);
		rafOut.writeBytes(hash);		
		rafOut.close();
	}catch(Throwable e){
		e.printStackTrace();		
	}finally{
		try { rafOut.close(); } catch (Throwable t) { }
	}	
}
}
