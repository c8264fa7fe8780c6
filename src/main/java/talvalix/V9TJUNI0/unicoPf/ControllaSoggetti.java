/*
 * Decides whether a fixed-width record file may be sent by computing a score from it and comparing
 * that score with a limit of 20. The constructor reads the type code from the first A record, then
 * checks that a B record exists, then sends the file to exactly one scanning method. The scanning
 * methods work in two ways. Some count distinct row codes in E records, one count per module
 * number, and add the counts together. Others sum numeric fields from the E records or from the
 * first B record. Every step reopens the file by name, and the result ends up in valoriTrovati,
 * which inviaFile reads.
 */
package talvalix.V9TJUNI0.unicoPf;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.Vector;

import talvalix.V9TJUNI1.autentica.GestoreListaAutentica;

/**
 * The fields hold state between calls. The scanning methods reset valoriTrovati when they start,
 * but scorriFile77002 does not reset vectorRighe, so its counts depend on what the vector already
 * holds when it is called.
 */
public class ControllaSoggetti {

	//variabili della classe
	protected int parteFissa= 89;
	/**
	 * Holds the distinct 5-character row codes found in the current module. esisteCode keeps it
	 * free of duplicates, and scorriFile77002 replaces it with a new empty vector each time the
	 * module number increases.
	 */
	protected Vector<String> vectorRighe=new Vector<String>();
	/**
	 * Holds the running score. The constructor also sets it directly to 100 or 19 for some types;
	 * with the limit of 20 in inviaFile, 100 means the file is not sent and 19 means it is.
	 */
	protected int valoriTrovati= 0;

	//costruttore: esegue i test

	public ControllaSoggetti(String fileName){
		// Returns "" when no A record is found or reading fails. In that case no type branch below
		// matches, and the score becomes 100.
		String type= controllaTipoFile(fileName);
		//controlla se esiste il rec. B
		boolean esisteRecB= controllaEsistenzaRecB(fileName);
		// A file with no B record scores 100, so inviaFile returns false without scanning
		// anything.
		if (! esisteRecB)
		valoriTrovati= 100;
		else{
			// The order of these tests matters. Any type ending in "01" is caught here before the
			// more specific checks, so for example "77S01" or "INP01" is scanned as 77001.
			if (type.equals("77001") || type.equals("UNI01") || type.endsWith("01"))
			valoriTrovati= scorriFile77001(fileName);
			else{
				// "77S02" ends in "02" but is excluded here so that it reaches scorriFile77S02.
				// Any other type ending in "02", such as "77002" or "UNI02", is scanned by
				// scorriFile77002.
				if(!type.equals("77S02") && (type.equals("77002") ||type.equals("UNI02") || type.endsWith("02")))
				valoriTrovati= scorriFile77002(fileName);
				else if(type.equals("77S02"))
				valoriTrovati= scorriFile77S02(fileName);
				else if(type.equals("77S03"))
				valoriTrovati= scorriFile77S03(fileName);
				else if(type.equals("77S04"))
				valoriTrovati= scorriFile77S04(fileName);
				else if(type.equals("77S05"))
				valoriTrovati= scorriFile77S05(fileName);
				else if(type.equals("77S06"))
				valoriTrovati= scorriFile77S06(fileName);
				else if(type.equals("77S07"))
				valoriTrovati= scorriFile77S07(fileName);
				else if(type.equals("77S08"))
				valoriTrovati= scorriFile77S08(fileName);
				else if(type.equals("77S09"))
				valoriTrovati= scorriFile77S09(fileName);
				else if(type.equals("77S10"))
				valoriTrovati= scorriFile77S09(fileName);
				else if(!type.equals("77S03") && (type.equals("77003") ||type.equals("UNI03") || type.endsWith("03")))
				valoriTrovati= scorriFile77002(fileName); //uso 77002
				else if(!type.equals("77S04") && (type.equals("77004") ||type.equals("UNI04") || type.endsWith("04")))
				valoriTrovati= scorriFile77002(fileName); //uso 77002
				else if(!type.equals("77S05") && !type.equals("INP05") && (type.equals("77005") ||type.equals("UNI05") || type.endsWith("05")))
				valoriTrovati= scorriFile77002(fileName); //uso 77002
				else if(!type.equals("77S06") && !type.equals("INP06") && (type.equals("77006") ||type.equals("UNI06") || type.endsWith("06")))
				valoriTrovati= scorriFile77002(fileName); //uso 77002
				else if(!type.equals("77S07") && type.equals("77007"))
				valoriTrovati= scorriFile77002(fileName); //uso 77002
				else if(!type.equals("77S07") && !type.equals("77007")&& (type.equals("UNI07") || type.equals("U5007") || type.equals("U6007") || type.equals("U6107") ))
				valoriTrovati= 19;
				else if(type.equals("77008"))
				valoriTrovati= scorriFile77002(fileName); 
				else if(type.equals("77009"))
				valoriTrovati= scorriFile77002(fileName); 
				else if(type.equals("77010"))
				valoriTrovati= scorriFile77002(fileName);
				else if(type.equals("UNI08") || type.equals("U5008") || type.equals("U6008") || type.equals("U6108") )
				valoriTrovati= 19;
				else if(type.equals("UNI09") || type.equals("U5009") || type.equals("U6009") || type.equals("U6109") )
				valoriTrovati= 19;
				else if(type.equals("UNI10") || type.equals("U5010") || type.equals("U6010") || type.equals("U6110"))
				valoriTrovati= 19;
			else{
				// Types that match no branch, for example "INP07" or an empty type, are scored 100
				// and therefore blocked.
				valoriTrovati=100;
			}
			}
		}
	}

	
	/**
	 * Counts the distinct row codes gathered for the current module. scorriFile77002 calls it at
	 * each module change and once at end of file.
	 */
	public int contaRig77002()
	{
		return vectorRighe.size();
	}


	//metodo per controllare se nel file esiste il rec. B
	public boolean controllaEsistenzaRecB (String fileName){
		// Stops at the first line that starts with "B" and returns true. Returns false if there is
		// no such line or if an IOException occurs.
		boolean esiste= false;
		BufferedReader in = null;
		try
		{
			FileReader fr = new FileReader(fileName);
			in = new BufferedReader(fr);
			String line;
			// Reads the file line by line until it finds a match or reaches the end of the file.
			while ((line = in.readLine()) != null){
				if (line.startsWith("B"))
				{
					esiste= true;
					// Returning from inside the try still runs the finally block, so the reader is
					// closed on this path as well.
					return esiste;
				}
			}
			in.close();
		}
		catch (IOException ex)
		{
			// A read error is only printed. The method then returns false, and the constructor
			// treats that the same as a missing B record.
			System.out.println("Errore nella lettura del file!");
		}
		finally
		{
			try
			{
				if (in != null)
					in.close();
			}
			catch (IOException ex)
			{
				System.out.println("Errore nella chiusura del file!");
			}
		}
		return esiste;

	}

	
	//Controlla tipo file (posizioni 15-20 del rec. A)
	public String controllaTipoFile(String fileName)
	{   String tipoFile="";
	BufferedReader in = null;
	
	try
	{
		FileReader fr = new FileReader(fileName);
		in = new BufferedReader(fr);
		String line;

		while ((line = in.readLine()) != null)
		{
			if (line.startsWith("A"))
			{
				// Takes the 5 characters at indexes 15 to 19 of the first A line. An A line
				// shorter than 20 characters throws StringIndexOutOfBoundsException, which the
				// IOException handler does not catch.
				tipoFile = line.substring(15, 20);
				return tipoFile;
			}
		}
		in.close();
	}
	catch (IOException ex)
	{
		System.out.println("Errore nella lettura del file!");
	}
	finally
	{
		try
		{
			if (in != null)
				in.close();
		}
		catch (IOException ex)
		{
			System.out.println("Errore nella chiusura del file!");
		}
	}
	return tipoFile;
	}

	
	//controlla se il codice è già presente nel vettore
	public boolean esisteCode(String cod)
	{   boolean esiste=false;

	// Searches the vector linearly and compares whole strings, so it only finds the exact
	// 5-character codes that the ricercaRig methods add.
	for(int i=0; i<vectorRighe.size(); i++)
	{
		if (cod.equals(vectorRighe.elementAt(i)))
		{
			esiste=true;
			return esiste;
		}
	}
	return esiste;
	}

	//metodo per stabilire se inviare un file o meno
	public boolean inviaFile(){
		// Returns true only for scores up to and including 20. For example, 19 and 20 are sent,
		// while 21 and 100 are not.
		boolean invio= false;
		
				if(valoriTrovati<=20)
				invio=true;
				else
				invio=false;
		
		return invio;
	}


	//metodo statico per controllare se una stringa è libera da caratteri diversi da cifre
	public static boolean isNumericoAssoluto(String s) {

		// An empty string counts as non-numeric. Because of this, blank fields that have been
		// trimmed to "" are scored as 100 by the callers.
		if (s.length()==0)
		return false;

		char [] sArray = s.toCharArray();
		for ( int i = 0; i < sArray.length; i++ ) {
		// Accepts only ASCII digits 0 to 9. A sign, a decimal point, a comma or a space inside the
		// value makes the whole string non-numeric.
		if ( sArray[i]<'0' || sArray[i]>'9' )
		return false;
		}

		// The string may still have too many digits for int, in which case Integer.parseInt in the
		// callers throws NumberFormatException.
		return true;
	}


	//ricerca codici di riga nel rec E tipo 77002 e precedenti; ogni codice trovato è aggiunto una sola volta
	public void ricercaRig77002(String recordE, int lfissa){  
		String codice="";

		// Visits up to 75 slots of 24 characters each, starting at lfissa. Each slot begins with
		// an 8-character code. With lfissa 89, the slots start at 89, 113, 137 and so on. The line
		// must be at least i+8 characters long at every visited slot, or substring throws.
		for (int i = lfissa , j = 0; i < GestoreListaAutentica.LUNGHEZZA_RECORD && j < 75; j++, i += 24){
			// Only the first 5 characters of the code decide a match. If a code's prefix is
			// already in the vector, the remaining else-if branches cannot match it, so the slot
			// adds nothing.
			codice = recordE.substring(i, i + 8);

			//controllo codice in esame
			if (codice.startsWith("SF002") && !esisteCode("SF002"))
				vectorRighe.addElement("SF002");
			else if (codice.startsWith("SF003") && !esisteCode("SF003"))
				vectorRighe.addElement("SF003");
			else if (codice.startsWith("SF004") && !esisteCode("SF004"))
				vectorRighe.addElement("SF004");
			else if (codice.startsWith("SF005") && !esisteCode("SF005"))
				vectorRighe.addElement("SF005");
			else if (codice.startsWith("SF006") && !esisteCode("SF006"))
				vectorRighe.addElement("SF006");
			else if (codice.startsWith("SG002") && !esisteCode("SG002"))
				vectorRighe.addElement("SG002");
			else if (codice.startsWith("SG003") && !esisteCode("SG003"))
				vectorRighe.addElement("SG003");
			else if (codice.startsWith("SG004") && !esisteCode("SG004"))
				vectorRighe.addElement("SG004");
			else if (codice.startsWith("SG005") && !esisteCode("SG005"))
				vectorRighe.addElement("SG005");
			else if (codice.startsWith("SG006") && !esisteCode("SG006"))
				vectorRighe.addElement("SG006");
			else if (codice.startsWith("SG007") && !esisteCode("SG007"))
				vectorRighe.addElement("SG007");
			else if (codice.startsWith("SG008") && !esisteCode("SG008"))
				vectorRighe.addElement("SG008");
			else if (codice.startsWith("SG009") && !esisteCode("SG009"))
				vectorRighe.addElement("SG009");
			else if (codice.startsWith("SG010") && !esisteCode("SG010"))
				vectorRighe.addElement("SG010");
			else if (codice.startsWith("SG011") && !esisteCode("SG011"))
				vectorRighe.addElement("SG011");
			else if (codice.startsWith("SG012") && !esisteCode("SG012"))
				vectorRighe.addElement("SG012");
			else if (codice.startsWith("SK005") && !esisteCode("SK005"))
				vectorRighe.addElement("SK005");
			else if (codice.startsWith("SK006") && !esisteCode("SK006"))
				vectorRighe.addElement("SK006");
			else if (codice.startsWith("SK007") && !esisteCode("SK007"))
				vectorRighe.addElement("SK007");
			else if (codice.startsWith("SL002") && !esisteCode("SL002"))
				vectorRighe.addElement("SL002");
			else if (codice.startsWith("SL003") && !esisteCode("SL003"))
				vectorRighe.addElement("SL003");
			else if (codice.startsWith("SL004") && !esisteCode("SL004"))
				vectorRighe.addElement("SL004");
			else if (codice.startsWith("SL005") && !esisteCode("SL005"))
				vectorRighe.addElement("SL005");
			else if (codice.startsWith("SL006") && !esisteCode("SL006"))
				vectorRighe.addElement("SL006");
			else if (codice.startsWith("SL007") && !esisteCode("SL007"))
				vectorRighe.addElement("SL007");
			else if (codice.startsWith("SL008") && !esisteCode("SL008"))
				vectorRighe.addElement("SL008");
			else if (codice.startsWith("SL009") && !esisteCode("SL009"))
				vectorRighe.addElement("SL009");
			else if (codice.startsWith("SL010") && !esisteCode("SL010"))
				vectorRighe.addElement("SL010");
			else if (codice.startsWith("SL011") && !esisteCode("SL011"))
				vectorRighe.addElement("SL011");
			else if (codice.startsWith("SO003") && !esisteCode("SO003"))
				vectorRighe.addElement("SO003");
			else if (codice.startsWith("SO004") && !esisteCode("SO004"))
				vectorRighe.addElement("SO004");
			else if (codice.startsWith("SO005") && !esisteCode("SO005"))
				vectorRighe.addElement("SO005");
			else if (codice.startsWith("SO006") && !esisteCode("SO006"))
				vectorRighe.addElement("SO006");
			else if (codice.startsWith("SO007") && !esisteCode("SO007"))
				vectorRighe.addElement("SO007");
			else if (codice.startsWith("SR002") && !esisteCode("SR002"))
				vectorRighe.addElement("SR002");
			else if (codice.startsWith("SR003") && !esisteCode("SR003"))
				vectorRighe.addElement("SR003");
			else if (codice.startsWith("SR004") && !esisteCode("SR004"))
				vectorRighe.addElement("SR004");
			else if (codice.startsWith("SR005") && !esisteCode("SR005"))
				vectorRighe.addElement("SR005");
			else if (codice.startsWith("SR006") && !esisteCode("SR006"))
				vectorRighe.addElement("SR006");
			else if (codice.startsWith("SR007") && !esisteCode("SR007"))
				vectorRighe.addElement("SR007");
			else if (codice.startsWith("SR008") && !esisteCode("SR008"))
				vectorRighe.addElement("SR008");
			else if (codice.startsWith("SR009") && !esisteCode("SR009"))
				vectorRighe.addElement("SR009");
			else if (codice.startsWith("SR010") && !esisteCode("SR010"))
				vectorRighe.addElement("SR010");
			else if (codice.startsWith("SR011") && !esisteCode("SR011"))
				vectorRighe.addElement("SR011");
			else if (codice.startsWith("SR012") && !esisteCode("SR012"))
				vectorRighe.addElement("SR012");
			else if (codice.startsWith("SR013") && !esisteCode("SR013"))
				vectorRighe.addElement("SR013");
			else if (codice.startsWith("SR014") && !esisteCode("SR014"))
				vectorRighe.addElement("SR014");
		}
	}

	//ricerca codici di riga nel rec E tipo 77009 e 77010 (senza SG012)
	public void ricercaRig77009(String recordE, int lfissa){   
		// Uses the same slot layout and de-duplication as ricercaRig77002, but its prefix list
		// does not include SG012, so that code never adds to the count here.
		String codice="";

		// Has the same bounds as ricercaRig77002: at most 75 slots of 24 characters, stopping once
		// i reaches GestoreListaAutentica.LUNGHEZZA_RECORD.
		for (int i = lfissa , j = 0; i < GestoreListaAutentica.LUNGHEZZA_RECORD && j < 75; j++, i += 24){
			codice = recordE.substring(i, i + 8);

			//controllo codice in esame
			if (codice.startsWith("SF002") && !esisteCode("SF002"))
				vectorRighe.addElement("SF002");
			else if (codice.startsWith("SF003") && !esisteCode("SF003"))
				vectorRighe.addElement("SF003");
			else if (codice.startsWith("SF004") && !esisteCode("SF004"))
				vectorRighe.addElement("SF004");
			else if (codice.startsWith("SF005") && !esisteCode("SF005"))
				vectorRighe.addElement("SF005");
			else if (codice.startsWith("SF006") && !esisteCode("SF006"))
				vectorRighe.addElement("SF006");
			else if (codice.startsWith("SG002") && !esisteCode("SG002"))
				vectorRighe.addElement("SG002");
			else if (codice.startsWith("SG003") && !esisteCode("SG003"))
				vectorRighe.addElement("SG003");
			else if (codice.startsWith("SG004") && !esisteCode("SG004"))
				vectorRighe.addElement("SG004");
			else if (codice.startsWith("SG005") && !esisteCode("SG005"))
				vectorRighe.addElement("SG005");
			else if (codice.startsWith("SG006") && !esisteCode("SG006"))
				vectorRighe.addElement("SG006");
			else if (codice.startsWith("SG007") && !esisteCode("SG007"))
				vectorRighe.addElement("SG007");
			else if (codice.startsWith("SG008") && !esisteCode("SG008"))
				vectorRighe.addElement("SG008");
			else if (codice.startsWith("SG009") && !esisteCode("SG009"))
				vectorRighe.addElement("SG009");
			else if (codice.startsWith("SG010") && !esisteCode("SG010"))
				vectorRighe.addElement("SG010");
			else if (codice.startsWith("SG011") && !esisteCode("SG011"))
				vectorRighe.addElement("SG011");
			else if (codice.startsWith("SK005") && !esisteCode("SK005"))
				vectorRighe.addElement("SK005");
			else if (codice.startsWith("SK006") && !esisteCode("SK006"))
				vectorRighe.addElement("SK006");
			else if (codice.startsWith("SK007") && !esisteCode("SK007"))
				vectorRighe.addElement("SK007");
			else if (codice.startsWith("SL002") && !esisteCode("SL002"))
				vectorRighe.addElement("SL002");
			else if (codice.startsWith("SL003") && !esisteCode("SL003"))
				vectorRighe.addElement("SL003");
			else if (codice.startsWith("SL004") && !esisteCode("SL004"))
				vectorRighe.addElement("SL004");
			else if (codice.startsWith("SL005") && !esisteCode("SL005"))
				vectorRighe.addElement("SL005");
			else if (codice.startsWith("SL006") && !esisteCode("SL006"))
				vectorRighe.addElement("SL006");
			else if (codice.startsWith("SL007") && !esisteCode("SL007"))
				vectorRighe.addElement("SL007");
			else if (codice.startsWith("SL008") && !esisteCode("SL008"))
				vectorRighe.addElement("SL008");
			else if (codice.startsWith("SL009") && !esisteCode("SL009"))
				vectorRighe.addElement("SL009");
			else if (codice.startsWith("SL010") && !esisteCode("SL010"))
				vectorRighe.addElement("SL010");
			else if (codice.startsWith("SL011") && !esisteCode("SL011"))
				vectorRighe.addElement("SL011");
			else if (codice.startsWith("SO003") && !esisteCode("SO003"))
				vectorRighe.addElement("SO003");
			else if (codice.startsWith("SO004") && !esisteCode("SO004"))
				vectorRighe.addElement("SO004");
			else if (codice.startsWith("SO005") && !esisteCode("SO005"))
				vectorRighe.addElement("SO005");
			else if (codice.startsWith("SO006") && !esisteCode("SO006"))
				vectorRighe.addElement("SO006");
			else if (codice.startsWith("SO007") && !esisteCode("SO007"))
				vectorRighe.addElement("SO007");
			else if (codice.startsWith("SR002") && !esisteCode("SR002"))
				vectorRighe.addElement("SR002");
			else if (codice.startsWith("SR003") && !esisteCode("SR003"))
				vectorRighe.addElement("SR003");
			else if (codice.startsWith("SR004") && !esisteCode("SR004"))
				vectorRighe.addElement("SR004");
			else if (codice.startsWith("SR005") && !esisteCode("SR005"))
				vectorRighe.addElement("SR005");
			else if (codice.startsWith("SR006") && !esisteCode("SR006"))
				vectorRighe.addElement("SR006");
			else if (codice.startsWith("SR007") && !esisteCode("SR007"))
				vectorRighe.addElement("SR007");
			else if (codice.startsWith("SR008") && !esisteCode("SR008"))
				vectorRighe.addElement("SR008");
			else if (codice.startsWith("SR009") && !esisteCode("SR009"))
				vectorRighe.addElement("SR009");
			else if (codice.startsWith("SR010") && !esisteCode("SR010"))
				vectorRighe.addElement("SR010");
			else if (codice.startsWith("SR011") && !esisteCode("SR011"))
				vectorRighe.addElement("SR011");
			else if (codice.startsWith("SR012") && !esisteCode("SR012"))
				vectorRighe.addElement("SR012");
			else if (codice.startsWith("SR013") && !esisteCode("SR013"))
				vectorRighe.addElement("SR013");
			else if (codice.startsWith("SR014") && !esisteCode("SR014"))
				vectorRighe.addElement("SR014");
		}
	}

	//ricerca codici di riga nel rec E tipo 77007 (senza codici SG)
	public void ricercaRig77007(String recordE, int lfissa){   
		// Matches the same prefixes as ricercaRig77002 except every SG code, so for this type the
		// count covers only SF, SK, SL, SO and SR codes.
		String codice="";

		// Visits slots in the same way as the other ricercaRig methods. The blank line in the
		// chain below marks where the SG branches would sit.
		for (int i = lfissa , j = 0; i < GestoreListaAutentica.LUNGHEZZA_RECORD && j < 75; j++, i += 24){
			codice = recordE.substring(i, i + 8);

			//controllo codice in esame
			if (codice.startsWith("SF002") && !esisteCode("SF002"))
				vectorRighe.addElement("SF002");
			else if (codice.startsWith("SF003") && !esisteCode("SF003"))
				vectorRighe.addElement("SF003");
			else if (codice.startsWith("SF004") && !esisteCode("SF004"))
				vectorRighe.addElement("SF004");
			else if (codice.startsWith("SF005") && !esisteCode("SF005"))
				vectorRighe.addElement("SF005");
			else if (codice.startsWith("SF006") && !esisteCode("SF006"))
				vectorRighe.addElement("SF006");

			else if (codice.startsWith("SK005") && !esisteCode("SK005"))
				vectorRighe.addElement("SK005");
			else if (codice.startsWith("SK006") && !esisteCode("SK006"))
				vectorRighe.addElement("SK006");
			else if (codice.startsWith("SK007") && !esisteCode("SK007"))
				vectorRighe.addElement("SK007");
			else if (codice.startsWith("SL002") && !esisteCode("SL002"))
				vectorRighe.addElement("SL002");
			else if (codice.startsWith("SL003") && !esisteCode("SL003"))
				vectorRighe.addElement("SL003");
			else if (codice.startsWith("SL004") && !esisteCode("SL004"))
				vectorRighe.addElement("SL004");
			else if (codice.startsWith("SL005") && !esisteCode("SL005"))
				vectorRighe.addElement("SL005");
			else if (codice.startsWith("SL006") && !esisteCode("SL006"))
				vectorRighe.addElement("SL006");
			else if (codice.startsWith("SL007") && !esisteCode("SL007"))
				vectorRighe.addElement("SL007");
			else if (codice.startsWith("SL008") && !esisteCode("SL008"))
				vectorRighe.addElement("SL008");
			else if (codice.startsWith("SL009") && !esisteCode("SL009"))
				vectorRighe.addElement("SL009");
			else if (codice.startsWith("SL010") && !esisteCode("SL010"))
				vectorRighe.addElement("SL010");
			else if (codice.startsWith("SL011") && !esisteCode("SL011"))
				vectorRighe.addElement("SL011");
			else if (codice.startsWith("SO003") && !esisteCode("SO003"))
				vectorRighe.addElement("SO003");
			else if (codice.startsWith("SO004") && !esisteCode("SO004"))
				vectorRighe.addElement("SO004");
			else if (codice.startsWith("SO005") && !esisteCode("SO005"))
				vectorRighe.addElement("SO005");
			else if (codice.startsWith("SO006") && !esisteCode("SO006"))
				vectorRighe.addElement("SO006");
			else if (codice.startsWith("SO007") && !esisteCode("SO007"))
				vectorRighe.addElement("SO007");
			else if (codice.startsWith("SR002") && !esisteCode("SR002"))
				vectorRighe.addElement("SR002");
			else if (codice.startsWith("SR003") && !esisteCode("SR003"))
				vectorRighe.addElement("SR003");
			else if (codice.startsWith("SR004") && !esisteCode("SR004"))
				vectorRighe.addElement("SR004");
			else if (codice.startsWith("SR005") && !esisteCode("SR005"))
				vectorRighe.addElement("SR005");
			else if (codice.startsWith("SR006") && !esisteCode("SR006"))
				vectorRighe.addElement("SR006");
			else if (codice.startsWith("SR007") && !esisteCode("SR007"))
				vectorRighe.addElement("SR007");
			else if (codice.startsWith("SR008") && !esisteCode("SR008"))
				vectorRighe.addElement("SR008");
			else if (codice.startsWith("SR009") && !esisteCode("SR009"))
				vectorRighe.addElement("SR009");
			else if (codice.startsWith("SR010") && !esisteCode("SR010"))
				vectorRighe.addElement("SR010");
			else if (codice.startsWith("SR011") && !esisteCode("SR011"))
				vectorRighe.addElement("SR011");
			else if (codice.startsWith("SR012") && !esisteCode("SR012"))
				vectorRighe.addElement("SR012");
			else if (codice.startsWith("SR013") && !esisteCode("SR013"))
				vectorRighe.addElement("SR013");
			else if (codice.startsWith("SR014") && !esisteCode("SR014"))
				vectorRighe.addElement("SR014");
		}
	}



	//somma i valori dei campi del rec E i cui codici sono in codiceCampo
	public int ricercaValori(String recordE, int lfissa, String [] codiceCampo){
		// Unlike the ricercaRig methods, this method compares the full 8-character code exactly
		// and adds up values instead of counting codes.
		String codice="";
		String valCampo;
		int valore=0, val=0;

		// Uses the same slot walk as the ricercaRig methods: 8 characters of code followed by 16
		// characters of value, for up to 75 slots.
		for (int i = lfissa , j = 0; i < GestoreListaAutentica.LUNGHEZZA_RECORD && j < 75; j++, i += 24){
			codice = recordE.substring(i, i + 8);
			// Trims the 16-character value field so that padding does not stop the digit check.
			// This also reads 16 characters past the code, so every visited slot must be complete.
			valCampo = recordE.substring(i+8, i + 24).trim();
			for(int k=0;k<codiceCampo.length;k++){    //controllo dei codici relativi al file in esame

				if(codice.equals(codiceCampo[k])){ //controllo uguaglianza codice in esame
					// Blank values are skipped entirely, so a field that is present but empty adds
					// 0 here. The B-record methods treat blanks differently.
					if(valCampo.length()>0){  //controllo se valore != blank
						val=0;
						// A non-numeric value counts as 100, which on its own exceeds the limit.
						// For example, "       5" adds 5, but "3,5" adds 100.
						if(isNumericoAssoluto(valCampo)) //se numerico trasformo la stringa in int
							val=Integer.parseInt(valCampo);
						else //altrimenti lo sostituisco con il valore max (100)
							val=100;
						//lo sommo al precedente
						valore+=val;
					}
				}
			}
		}
		return valore;
	}


	//ricerca valori nei rec. B (4 posizioni: dip, aut, dip parziali, aut parziali)
	public int ricercaValoriB(String recB, int [] posizioni){
		// Reads four 8-character fields at the given offsets. Each field becomes its parsed value,
		// or 100 if it is blank or non-numeric after trimming, so a blank field also scores 100.
		int valore=0;
		int lavDip=0, lavAut=0, lavDipParz=0, lavAutParz=0;

		// Every offset in posizioni plus 8 must lie within recB, or substring throws
		// StringIndexOutOfBoundsException.
		if(isNumericoAssoluto(recB.substring(posizioni[0],posizioni[0]+8).trim()))
			lavDip=Integer.parseInt(recB.substring(posizioni[0], posizioni[0]+8).trim());
		else
			lavDip=100;

		if(isNumericoAssoluto(recB.substring(posizioni[1],posizioni[1]+8).trim()))
			lavAut=Integer.parseInt(recB.substring(posizioni[1], posizioni[1]+8).trim());
		else
			lavAut=100;

		if(isNumericoAssoluto(recB.substring(posizioni[2],posizioni[2]+8).trim()))
			lavDipParz=Integer.parseInt(recB.substring(posizioni[2], posizioni[2]+8).trim());
		else
			lavDipParz=100;

		if(isNumericoAssoluto(recB.substring(posizioni[3],posizioni[3]+8).trim()))
			lavAutParz=Integer.parseInt(recB.substring(posizioni[3], posizioni[3]+8).trim());
		else
			lavAutParz=100;

		//somma fra i parziali
		if (lavDipParz+lavAutParz > 0) //se c'è qualcosa nei parziali la somma è in parzialidip+parzialiaut
			valore = lavDipParz+lavAutParz;
		else //altrimenti la somma è in dip + aut
			valore = lavDip + lavAut;

		// If the last two fields add up to more than 0, their sum wins. For example, fields 5, 3,
		// 0, 0 give 8, while 5, 3, 2, 1 give 3.
		return valore;
	}

	//ricerca valori nei rec. B (tipi 77S03 e 77S04, 6 posizioni)
	public int ricercaValoriB03(String recB, int [] posizioni){
		// Reads six 8-character fields in the same way as ricercaValoriB, with 100 for blank or
		// non-numeric values, and groups them into three pairs.
		int valore=0;
		int lavDipI=0, lavAutI=0, lavDipII=0, lavAutII=0, lavDipParz=0, lavAutParz=0;
		int totI=0, totII=0, totParz=0;


		if(isNumericoAssoluto(recB.substring(posizioni[0],posizioni[0]+8).trim()))
			lavDipI=Integer.parseInt(recB.substring(posizioni[0], posizioni[0]+8).trim());
		else
			lavDipI=100;

		if(isNumericoAssoluto(recB.substring(posizioni[1],posizioni[1]+8).trim()))
			lavAutI=Integer.parseInt(recB.substring(posizioni[1], posizioni[1]+8).trim());
		else
			lavAutI=100;

		if(isNumericoAssoluto(recB.substring(posizioni[2],posizioni[2]+8).trim()))
			lavDipII=Integer.parseInt(recB.substring(posizioni[2], posizioni[2]+8).trim());
		else
			lavDipII=100;

		if(isNumericoAssoluto(recB.substring(posizioni[3],posizioni[3]+8).trim()))
			lavAutII=Integer.parseInt(recB.substring(posizioni[3], posizioni[3]+8).trim());
		else
			lavAutII=100;

		if(isNumericoAssoluto(recB.substring(posizioni[4],posizioni[4]+8).trim()))
			lavDipParz=Integer.parseInt(recB.substring(posizioni[4], posizioni[4]+8).trim());
		else
			lavDipParz=100;

		if(isNumericoAssoluto(recB.substring(posizioni[5],posizioni[5]+8).trim()))
			lavAutParz=Integer.parseInt(recB.substring(posizioni[5], posizioni[5]+8).trim());
		else
			lavAutParz=100;

		//totali dip + aut per ciascun gruppo
		totI=lavDipI+lavAutI;
		totII=lavDipII+lavAutII;
		// The result is the largest pair sum, not the total. For example, pairs 4+2, 10+0 and 1+1
		// give 10.
		totParz=lavDipParz+lavAutParz;
		//calcola il più grande tra i 3
		valore=Math.max(totI,Math.max(totII,totParz));

		return valore;
	}


	//metodo per scorrere i file di tipo 01
	public int scorriFile77001 (String fileName){
		// The score starts from 0 for this scan, whatever value the constructor had set before.
		valoriTrovati=0;
		BufferedReader in = null;
		String line;

		// Only these two exact field codes contribute to the sum.
		String [] codiceCampi={"SS015001","SO008001"};

		try
		{
			FileReader fr = new FileReader(fileName);
			in = new BufferedReader(fr);

			// Only E records whose characters 17 to 24 equal "00000001" are summed, so E records
			// for other modules are ignored.
			while ((line = in.readLine()) != null)
			{
				//controllo se rec. inizia per E
				if (line.startsWith("E")){
					//controllo se è il primo rec. E
					if (line.substring(17, 25).equals("00000001"))
					{   //faccio la ricerca
						// parteFissa (89) is the offset where the first code/value slot starts in
						// an E record.
						valoriTrovati+=ricercaValori(line,parteFissa, codiceCampi);
						// Stopping early still gives the same send decision, because the sum only
						// grows and has already passed 20.
						if(valoriTrovati > 20){
							return valoriTrovati; //TRUCCO PER FERMARE IL TUTTO SE POSSIBILE
						}
					}
				}
			}
			in.close();
		}
		catch (IOException ex)
		{
			System.out.println("Errore nella lettura del file!");
		}
		finally
		{
			try
			{
				if (in != null)
					in.close();
			}
			catch (IOException ex)
			{
				System.out.println("Errore nella chiusura del file!");
			}
		}
		return valoriTrovati;
	}

	//metodo per scorrere i file di tipo 02 o superiore (ma non 77S..)
	public int scorriFile77002 (String fileName){
		// The score starts from 0. The vector is not cleared here, so it must be empty on entry
		// for the first module's count to be correct.
		valoriTrovati=0;
		// Rereads the type from the A record, because the constructor keeps it only in a local
		// variable.
		String type=controllaTipoFile(fileName);
		BufferedReader in = null;
		String line;
		// mod is the module number being collected and mod1 is the module number of the current E
		// record. A non-numeric module field leaves the previous value in place.
		int mod=0,mod1=0;
		boolean first=false;

		try
		{
			FileReader fr = new FileReader(fileName);
			in = new BufferedReader(fr);

			while ((line = in.readLine()) != null)
			{
				//controllo se rec. inizia per E
				if (line.startsWith("E") ){
					//memorizzo il numero di modulo del primo rec. E
					if (!first)
					{   
						// Runs only for the first E record. If that record's module field is not
						// numeric, mod stays 0.
						if(isNumericoAssoluto((line.substring(17, 25)).trim()))  //controllo se numerico
							mod=Integer.parseInt((line.substring(17, 25)).trim());
						first=true;
					}
				}

				//controllo se rec. inizia per E
				if (line.startsWith("E") ){

					// Characters 17 to 24 are read as the module number, so every E line must be
					// at least 25 characters long.
					if(isNumericoAssoluto((line.substring(17, 25)).trim()))  //controllo se numerico
						mod1=Integer.parseInt((line.substring(17, 25)).trim());

					// A higher module number closes the previous module. For example, E records in
					// modules 1, 1, 2 with codes SF002 and SL003 in module 1 add 2 here, and
					// module 2 starts from an empty vector.
					if(mod1>mod){
						valoriTrovati+=contaRig77002();  //se ho cambiato modulo somma i soggetti trovati
						// Replacing the vector lets the same code count again in the next module,
						// so the score is a sum of per-module distinct counts.
						vectorRighe=new Vector<String>();//   ed infine svuota il vettore
						mod=mod1;

					}

			//ricerca dei codici di riga in base al tipo file
					if(mod1!= 0 && type.equals("77010"))                  
					ricercaRig77009(line, parteFissa);
			else if(mod1!= 0 && type.equals("77009"))                  
			ricercaRig77009(line, parteFissa);
	else if(mod1!= 0 && type.equals("77007"))
	ricercaRig77007(line, parteFissa);
else 
ricercaRig77002(line, parteFissa);


// Returns as soon as the completed modules exceed 20. The codes gathered for the current module
// are not added on this path.
if(valoriTrovati > 20){
return valoriTrovati; //TRUCCO PER FERMARE IL TUTTO SE POSSIBILE
}
				}
			}
			// The last module never sees a higher module number, so its distinct codes are added
			// after the loop ends.
			valoriTrovati+=contaRig77002();  //somma i soggetti nell'ultimo modulo trovato e chiude il file
			in.close();
		}
		catch (IOException ex)
		{
			System.out.println("Errore nella lettura del file!");
		}
		finally
		{
			try
			{
				if (in != null)
					in.close();
			}
			catch (IOException ex)
			{
				System.out.println("Errore nella chiusura del file!");
			}
		}

		return valoriTrovati;
	}


	//metodo per scorrere i file di tipo 77S02
	public int scorriFile77S02 (String fileName){
		// These files are scored from the first B record only; E records are not read.
		valoriTrovati=0;
		BufferedReader in = null;
		String line;

		try
		{
			FileReader fr = new FileReader(fileName);
			in = new BufferedReader(fr);
			//scorro il file alla ricerca del rec. B fino alla fine
			valoriTrovati=0;
			// Only the first B line is used. If no B line exists the score stays 0, although the
			// constructor calls this method only after finding a B record.
			while ((line = in.readLine()) != null){
				if (line.startsWith("B")){
					// These offsets are passed in the order ricercaValoriB expects: two full
					// fields first, then two partial fields.
					valoriTrovati=ricercaValoriB(line, new int [] {1350,1358,1476,1484});
					return valoriTrovati;
				}
			}
			in.close();
		}
		catch (IOException ex)
		{
			System.out.println("Errore nella lettura del file!");
		}
		finally
		{
			try
			{
				if (in != null)
					in.close();
			}
			catch (IOException ex)
			{
				System.out.println("Errore nella chiusura del file!");
			}
		}

		return valoriTrovati;
	}

	//metodo per scorrere i file di tipo 77S03
	public int scorriFile77S03 (String fileName){
		// Follows the same first-B-record pattern as scorriFile77S02, but scores the record with
		// the six-field maximum.
		valoriTrovati=0;
		BufferedReader in = null;
		String line;

		try
		{
			FileReader fr = new FileReader(fileName);
			in = new BufferedReader(fr);
			//scorro il file alla ricerca del rec. B fino alla fine
			valoriTrovati=0;
			while ((line = in.readLine()) != null){
				if (line.startsWith("B")){
					// Six offsets in three pairs, compared by ricercaValoriB03.
					valoriTrovati=ricercaValoriB03(line, new int [] {1380,1388,1400,1410,1576,1584});
					return valoriTrovati;
				}
			}
			in.close();
		}
		catch (IOException ex)
		{
			System.out.println("Errore nella lettura del file!");
		}
		finally
		{
			try
			{
				if (in != null)
					in.close();
			}
			catch (IOException ex)
			{
				System.out.println("Errore nella chiusura del file!");
			}
		}

		return valoriTrovati;
	}


	//metodo per scorrere i file di tipo 77S04
	public int scorriFile77S04 (String fileName){
		// Scores the first B record in the same way as scorriFile77S03, using a different set of
		// offsets.
		valoriTrovati=0;
		BufferedReader in = null;
		String line;

		try
		{
			FileReader fr = new FileReader(fileName);
			in = new BufferedReader(fr);
			//scorro il file alla ricerca del rec. B fino alla fine
			valoriTrovati=0;
			while ((line = in.readLine()) != null){
				if (line.startsWith("B")){
					// The six offsets form three pairs, and ricercaValoriB03 takes the largest
					// pair sum.
					valoriTrovati=ricercaValoriB03(line, new int [] {1391,1399,1411,1421,1568,1576});

					return valoriTrovati;
				}
			}
			in.close();
		}
		catch (IOException ex)
		{
			System.out.println("Errore nella lettura del file!");
		}
		finally
		{
			try
			{
				if (in != null)
					in.close();
			}
			catch (IOException ex)
			{
				System.out.println("Errore nella chiusura del file!");
			}
		}

		return valoriTrovati;
	}


	//metodo per scorrere i file di tipo 77S05
	public int scorriFile77S05 (String fileName){
		// Scores the first B record with the four-field rule of ricercaValoriB.
		valoriTrovati=0;
		BufferedReader in = null;
		String line;

		try
		{
			FileReader fr = new FileReader(fileName);
			in = new BufferedReader(fr);
			//scorro il file alla ricerca del rec. B fino alla fine
			valoriTrovati=0;
			while ((line = in.readLine()) != null){
				if (line.startsWith("B")){
					// If the sum of the last two fields is above 0, it replaces the sum of the
					// first two.
					valoriTrovati=ricercaValoriB(line, new int [] {1442,1450,1624,1632});

					return valoriTrovati;
				}
			}
			in.close();
		}
		catch (IOException ex)
		{
			System.out.println("Errore nella lettura del file!");
		}
		finally
		{
			try
			{
				if (in != null)
					in.close();
			}
			catch (IOException ex)
			{
				System.out.println("Errore nella chiusura del file!");
			}
		}

		return valoriTrovati;
	}


	//metodo per scorrere i file di tipo 77S06
	public int scorriFile77S06 (String fileName){
		// Scores the first B record with ricercaValoriB, using offsets specific to this type.
		valoriTrovati=0;
		BufferedReader in = null;
		String line;

		try
		{
			FileReader fr = new FileReader(fileName);
			in = new BufferedReader(fr);
			//scorro il file alla ricerca del rec. B fino alla fine
			valoriTrovati=0;
			while ((line = in.readLine()) != null){
				if (line.startsWith("B")){
					// The B line must extend at least 8 characters past the largest offset here.
					valoriTrovati=ricercaValoriB(line, new int [] {1430,1438,1631,1639});
					return valoriTrovati;
				}
			}
			in.close();
		}
		catch (IOException ex)
		{
			System.out.println("Errore nella lettura del file!");
		}
		finally
		{
			try
			{
				if (in != null)
					in.close();
			}
			catch (IOException ex)
			{
				System.out.println("Errore nella chiusura del file!");
			}
		}

		return valoriTrovati;
	}



	//metodo per scorrere i file di tipo 77S07
	public int scorriFile77S07 (String fileName){
		// Scores the first B record with ricercaValoriB, reading fields much earlier in the line
		// than the other 77S scans.
		valoriTrovati=0;
		BufferedReader in = null;
		String line;

		try
		{
			FileReader fr = new FileReader(fileName);
			in = new BufferedReader(fr);
			//scorro il file alla ricerca del rec. B fino alla fine
			valoriTrovati=0;
			while ((line = in.readLine()) != null){
				if (line.startsWith("B")){
					// As elsewhere, a blank field at any of these offsets counts as 100 and blocks
					// sending.
					valoriTrovati=ricercaValoriB(line, new int [] {796,804,856,864});
					return valoriTrovati;
				}
			}
			in.close();
		}
		catch (IOException ex)
		{
			System.out.println("Errore nella lettura del file!");
		}
		finally
		{
			try
			{
				if (in != null)
					in.close();
			}
			catch (IOException ex)
			{
				System.out.println("Errore nella chiusura del file!");
			}
		}

		return valoriTrovati;
	}


	//metodo per scorrere i file di tipo 77S09 e 77S10
	public int scorriFile77S09 (String fileName){
		// The constructor sends both 77S09 and 77S10 here, so both types read the same B offsets.
		valoriTrovati=0;
		BufferedReader in = null;
		String line;

		try
		{
			FileReader fr = new FileReader(fileName);
			in = new BufferedReader(fr);
			//scorro il file alla ricerca del rec. B fino alla fine
			valoriTrovati=0;
			while ((line = in.readLine()) != null){
				if (line.startsWith("B")){
					// The first two fields give the result only when the last two add up to 0.
					valoriTrovati=ricercaValoriB(line, new int [] {797,805,861,869});
					return valoriTrovati;
				}
			}
			in.close();
		}
		catch (IOException ex)
		{
			System.out.println("Errore nella lettura del file!");
		}
		finally
		{
			try
			{
				if (in != null)
					in.close();
			}
			catch (IOException ex)
			{
				System.out.println("Errore nella chiusura del file!");
			}
		}

		return valoriTrovati;
	}

	//metodo per scorrere i file di tipo 77S08
	public int scorriFile77S08 (String fileName){
		// Scores the first B record with ricercaValoriB, using offsets that differ from 77S07 only
		// in the last two fields.
		valoriTrovati=0;
		BufferedReader in = null;
		String line;

		try
		{
			FileReader fr = new FileReader(fileName);
			in = new BufferedReader(fr);
			//scorro il file alla ricerca del rec. B fino alla fine
			valoriTrovati=0;
			while ((line = in.readLine()) != null){
				if (line.startsWith("B")){
					// Returns from inside the try, so the finally block closes the reader.
					valoriTrovati=ricercaValoriB(line, new int [] {796,804,858,866});
					return valoriTrovati;
				}
			}
			in.close();
		}
		catch (IOException ex)
		{
			System.out.println("Errore nella lettura del file!");
		}
		finally
		{
			try
			{
				if (in != null)
					in.close();
			}
			catch (IOException ex)
			{
				System.out.println("Errore nella chiusura del file!");
			}
		}

		return valoriTrovati;
	}
}
