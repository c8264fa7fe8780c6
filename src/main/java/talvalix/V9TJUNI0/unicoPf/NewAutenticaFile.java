/*
 * Validates a PIN, tax codes, bank coordinates and a data file, then stamps and encrypts the file
 * so it can be sent. The String-returning entry points (controllaCreaCCF, controllaCodPin,
 * controllaCodBanca, controllaFileTelematico) store their arguments in fields, run the boolean
 * checks, and return the first queued message without its six-character code, or "OK". Each of
 * them then clears the queue. The boolean checks share these fields and the errori Vector, and
 * each appends a coded message when it fails. controlli runs the checks in a fixed order and, only
 * if all of them pass, preparaAutentica writes PIN, bank data, hash and version into a copy under
 * prog/tempAut. cifra then encrypts that copy into the invio directory.
 */
package talvalix.V9TJUNI0.unicoPf;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Vector;

import talvalix.V9TJU000.utility.LogError;
import talvalix.V9TJU000.utility.U1CheckDigit;
import talvalix.V9TJUNI1.autentica.AutenticaFile;
import talvalix.V9TJUNI1.autentica.CriptExecutor;
import talvalix.V9TJUNI1.autentica.GestoreListaAutentica;
import talvalix.V9TJUNI1.autentica.HashCodeRipemd;

/**
 * Instances keep state: a call's inputs stay in fields until they are overwritten, so later calls
 * on the same instance see earlier values. getIstanza hands out a fresh instance.
 */
public class NewAutenticaFile implements ColloquioPreparaFile{

	/**
	 * PIN code; the checks expect ten digits, and a '0' as the fifth character (index 4) marks an
	 * office PIN throughout the class.
	 */
	private String pin				 =    null;
	/**
	 * Document type code; V-prefixed types are encrypted to .fcf and all others to .ccf, and V1 or
	 * L-prefixed types carry bank coordinates.
	 */
	private String tipoDocumento	 =    null;
	/**
	 * Set by controllaParamDocumento from characters 3 to 14 of the matching tipodic.txt line.
	 */
	private String paramDocumento	 =    null;
	private String cfContribuente	 =    null;
	/**
	 * Code of the person who signs or pays; it may be empty, and in office mode it holds the
	 * office access key, 16 characters starting with 2000.
	 */
	private String cfDichiarante	 =    null;
	private String nomeFile			 =    null;
	/**
	 * Input of controllaFileTelematico; chiamaControllo copies it to nomeFileDaControllareTemp
	 * (prog/tempAut) and checks the copy, not the original.
	 */
	private String nomeFileDaControllare = null;
	private String nomeFileDaControllareTemp = null;
	/**
	 * Path prog/temp<codiceFornitura>.dgn that the external check receives as its second argument;
	 * set in chiamaControllo and removed by deleteFileTempDgn.
	 */
	private String nomedgnTemp = null;
	/**
	 * Working copy at prog/tempAut that receives PIN, hash and bank data before encryption. It is
	 * the same path as nomeFileDaControllareTemp, so a file check and a preparation must not
	 * overlap.
	 */
	private String fileDaAutenticare =    null;
	/**
	 * Five-character supply code; leggiPrimoRecord overwrites it with characters 15 to 19 of the
	 * file's first record.
	 */
	private String codiceFornitura	 =	  null;
	private String abi				 =    null;
	private String cab				 =    null;
	private String cin				 =	  null;
	/**
	 * Written into the file by preparaAutentica: "0" normally, and "2" when a wrong CIN was
	 * accepted through forcing.
	 */
	private String cinForzato		 = "0";
	private String numConto 		 =	  null;
	
	/**
	 * Turned false when Aut reports flagSaldo "1"; V1 files then skip both the bank checks and the
	 * bank record.
	 */
	private boolean flagSaldoFinale  =     true;
	/**
	 * Slice of the first record at the GLA positions for FLAG_CONTROLLATO; it must be "1" for
	 * preparation to proceed.
	 */
	private String flagControllato 	 =    "";
	
	private GestoreListaAutentica GLA 	= new GestoreListaAutentica();
	private AutenticaFile Aut 			= new AutenticaFile();

	private boolean forzatura 		 =    false;
	/**
	 * Shared message queue in which each entry starts with a six-character code (e.g. "000PIN")
	 * that identErrFileInter strips. A successful preparation is also queued here, under "999OK-".
	 */
	private Vector errori 			 =    new Vector();

	/**
	 * Name stem and extension of nomeFile, filled by elaboraNomeFile; the stem names the encrypted
	 * output.
	 */
	private String nFile8 =null;
	private String est4   =null;

	/**
	 * Rebuilt on every check-class lookup, rooted at the prog directory.
	 */
	private	LocalClassLoader 	loader;

	private String nomeClasse;
	
	public static	String	FS=File.separator;
	// FS: separatore di sistema
	

	private static boolean ufficio = false;

	/**
	 * Each new instance deletes prog/logerror.txt and reopens the LogError singleton on it, so
	 * every instance starts a fresh debug log.
	 */
	public NewAutenticaFile () {
//		Nome da dare al file di DEBUG di tutto il processo
		
		String separator = File.separator;
		File f=new File(CurrentDirectory.getRoot()+"prog"+separator+"logerror.txt");
		if (f.exists()) f.delete();
		LogError.getInstance(CurrentDirectory.getRoot()+"prog"+separator+"logerror.txt");
		LogError.getLogError().setAttivaLog(true);
	}

	/**
	 * Runs the external check package for codiceFornitura on a copy of nomeFileDaControllare, so
	 * both fields must be set first. It returns false only when the copy or a package call fails.
	 * A completed check returns true and queues "XOKFCF" with the copy's path or "XKOFCF" with the
	 * .dgn path, so callers must read the outcome from errori.
	 */
	public boolean chiamaControllo()
	{
		LogError.getLogError().debug("Prepara file - chiamaControllo: inizio");

		nomeFileDaControllareTemp=CurrentDirectory.getRoot() + "prog" + FS +"tempAut";
		File fTemp= new File(nomeFileDaControllareTemp);
		try {
			// Removes any older copy so the check never reads stale data.
			if(fTemp.exists())
				fTemp.delete();

			FileCopy fc = new FileCopy(nomeFileDaControllare);
			// copyInto returns -1 on failure.
			if (fc.copyInto(nomeFileDaControllareTemp) == -1) {
				errori.addElement("X02FCF  Il controllo del file e' stato interrotto. Errore durante la copia del file.");
				return false;
			}
		} catch (Throwable ee) {
			ee.printStackTrace();
            LogError.getLogError().debug("Prepara file - selAvanti: eccezione Throwable durante la copia del file");
			errori.addElement("X03FCF  Il controllo del file e' stato interrotto. Errore durante la copia del file.");
			if(fTemp.exists())
				fTemp.delete();
			return false;
		}

		CercaClasse cc= new CercaClasse();

		// CercaClasse maps the supply code to the check class name; "C" is passed to select that
		// class.
		String classe=cc.getClasse(codiceFornitura,"C");
		String gestoreclasse=cc.getNomeGestoreClasse();

		LogError.getLogError().debug("Prepara file - chiamaControllo: classe <"+classe+">");
		LogError.getLogError().debug("Prepara file - chiamaControllo: nomeGestoreClasse <"+gestoreclasse+">");

//		 *** Istanza un oggetto di tipo LocalClassLoader  per caricare classi dei  controlli
		
		loader = new LocalClassLoader(CurrentDirectory.getRoot()+"prog"+FS+".");
		
//		// *** Setta il nome del file temp<codiceFornitura>.dgn con le informazioni sul controllo
		
		nomedgnTemp= CurrentDirectory.getRoot() + "prog" + FS +"temp" + codiceFornitura + ".dgn";

		// *** Istanza un oggetto di tipo String[] contenente
		
		//  il nome del file da controllare e il nome del file di
		
		//  controllo
		String []args= new String[2];

		args[0]=nomeFileDaControllareTemp;
		args[1]=nomedgnTemp;

		// *** Istanza un oggetto di tipo ClassRunner passando
		
		//  il class loader e la classe di controllo
		try {
			// setAutentica(true) is invoked first on its own instance; any failure here is
			// reported as a package that is not installed (X04FCF).
			ClassRunner cr = new ClassRunner(loader,classe,"setAutentica");
			
			// *** Imposta i parametri del Costruttore dell'oggetto
			
			//  di controllo NUM_ARG_COSTRUTTORE = 0 => costruttore vuoto
			cr.setNumberOfArguments(1);
			cr.setNumArgConstructor(0);
			cr.createInstance();
			cr.addArgument(new Boolean(true));
			cr.invokeMethod();
		}catch (Throwable ce) {
            LogError.getLogError().debug("Prepara file - chiamaControllo: la classe non e' stata trovata : il pacchetto di \ncontrollo non risulta installato");
			ce.printStackTrace();
			errori.addElement("X04FCF  Il controllo del file e' stato interrotto. Il pacchetto di controllo non risulta installato.");
			return false;
		}
		
		try {
			// main takes both paths packed in one String[], which is why a single argument is
			// declared.
			ClassRunner cr = new ClassRunner(loader,classe,"main");
			
			// *** Imposta i parametri del Costruttore dell'oggetto
			
			//  di controllo NUM_ARG_COSTRUTTORE = 0 => costruttore vuoto
			cr.setNumberOfArguments(1);
			cr.setNumArgConstructor(0);
			cr.createInstance();

			// *** Setta il Metodo da invocare "main" con parametri
			
			//  il file da controllare e il file .dgn
			cr.addArgument(args);
			
			// *** Invoca il metodo di controllo
			cr.invokeMethod();
			
			// *** setta l'oggetto per recuperare il grado di avanzamento
			ClassRunner crPercentuale = new ClassRunner(loader,classe,"getPercentuale");
			crPercentuale.setNumberOfArguments(0);
			crPercentuale.setNumArgConstructor(0);
			crPercentuale.createInstance();
			
			// Progress and outcome are each read through a separate ClassRunner after main
			// returns.
			Integer percentuale = (Integer)crPercentuale.invokeMethod();
			ClassRunner crEsito = new ClassRunner(loader,classe,"getEsito");
			crEsito.setNumberOfArguments(0);
			crEsito.setNumArgConstructor(0);
			crEsito.createInstance();
			
			Integer esito = (Integer)crEsito.invokeMethod();
            LogError.getLogError().debug("Prepara file - chiamaControllo: esito del controllo <"+esito.intValue()+">  percentuale <"+percentuale.intValue()+">");
			// Only a full run (100) with outcome 0 counts as passed; for example 100 with outcome
			// 1, or 80 with outcome 0, both queue KO.
			if(percentuale.intValue()==100 && esito.intValue()==0) {
                LogError.getLogError().debug("Prepara file - chiamaControllo: controllo OK");
				// identErrFileInter strips "XOKFCF", so controllaFileTelematico returns " OK"
				// followed by the copy's path.
				errori.addElement("XOKFCF OK" + nomeFileDaControllareTemp);
			}
			else {
                LogError.getLogError().debug("Prepara file - chiamaControllo: controllo non OK");
				errori.addElement("XKOFCF KO" + nomedgnTemp);
			}
		}catch (Throwable ce) {
            LogError.getLogError().debug("Prepara file - chiamaControllo: riscontrata  eccezione  nel pacchetto di controllo");
			ce.printStackTrace();
			errori.addElement("X05FCF  Il controllo del file e' stato interrotto. Errore durante il controllo del file.");
			return false;
		}
		return true;
	}


	/**
	 * Encrypts fileDaAutenticare into root/invio/<dir>/<stem><ext> and returns
	 * CriptExecutor.start's value, which preparaAutentica treats as success only when it is 0. It
	 * needs tipoDocumento, nomeFile and Aut's parameters to be set already.
	 */
	private int cifra()
	{
        LogError.getLogError().debug(" avvio la funzione cifra() ....");

		String estensionefile,direnvio;
		String input=null;
		String nomechiave=null;
		String output=null;
		String separator = File.separator;
		int result=0;
		String header="";
		String tipoHeader="S";

		if (tipoDocumento.startsWith("V")) {
			estensionefile=".fcf";
			direnvio="f24";
			// Compares the first three characters of os.name with "lin", ignoring case, so on
			// Linux the directory becomes F24 instead of f24.
			if(System.getProperty("os.name").regionMatches(true,0,"lin",0,3)) 
			{
				direnvio="F24";
			}
		} else {
			estensionefile=".ccf";
			direnvio="unico";
			if(System.getProperty("os.name").regionMatches(true,0,"lin",0,3)) 
			{
				direnvio="Unico";
			}
		}
		// Splits nomeFile so the output keeps the input's stem: for a V type, /x/ABC.txt becomes
		// ABC.fcf.
		elaboraNomeFile(nomeFile);
		
		String flagUfficio = Aut.getFlagUff();
		
		output= CurrentDirectory.getRoot() + "invio" + separator + direnvio + separator + nFile8 + estensionefile;

        LogError.getLogError().debug("nome file autenticato: " + output);
		
		Aut.setNomeFileAutenticato(output);
        LogError.getLogError().debug(" inizio cifratura (CriptExecutor)...");
		CriptExecutor ce = new CriptExecutor();
		
		// A header built from the office flag and header type "S" is handed to the encryptor
		// before the file names.
		header=Aut.scriviHeader(flagUfficio, tipoHeader);

		ce.setHeader(header);
        LogError.getLogError().debug("Chiamata a CriptExecutor.setFileNames(" + fileDaAutenticare + "," + output);				
		ce.setFilesName(fileDaAutenticare,output);
		result = ce.start();
        LogError.getLogError().debug("CriptExecutor  fine");
		return result;
	}
	/**
	 * Stores the bank data and the forcing flag, runs controlloDatiBanca, and returns the first
	 * message text or "OK", then clears errori. For example, ABI "00000" returns the 016ABI text
	 * without its code.
	 */
	public String controllaCodBanca(String abii,String cabb,String numeroConto,String cinn,boolean forzaturaa)
	{
		Vector v = null;
		setAbi(abii);
		setCab(cabb);
		setNumConto(numeroConto);
		setCin(cinn);
		setForzaturaDatiBanca(forzaturaa);
		controlloDatiBanca();
		String  s;
		if(!errori.isEmpty()) s=identErrFileInter(0);
		else s= "OK";
		errori.removeAllElements();
		return s;

	}

	/**
	 * Requires a non-empty code: 16 characters are checked by U1CheckDigit.controllaCorrettezza,
	 * 11 by CkPartitaIva, and any other length fails with 007CFC. The final errori test also fails
	 * the call when messages queued earlier are still present.
	 */
	public boolean controllaCodiceFiscaleContribuente()
	{

		boolean risultato =true;
		Vector v= null;
	
		if (cfContribuente.equals(null) || cfContribuente.equals(""))  	 {
			errori.addElement("006CFC  E' necessario impostare il codice fiscale del contribuente");
			return false;
		}
		
		
		// Length 0 cannot reach this point after the empty test, so only lengths 16 and 11 get
		// past it.
		if(cfContribuente.length()!=16 && cfContribuente.length()!=11 &&  cfContribuente.length()!=0)
		{
			errori.addElement("007CFC  E' necessario inserire correttamente il codice fiscale della persona che firma il documento o effettua il versamento");
			return false;
		}
		if(cfContribuente.length()==16) {
			U1CheckDigit cf = new U1CheckDigit(cfContribuente.trim().toUpperCase());
			risultato=cf.controllaCorrettezza();
			if (!risultato){
				errori.addElement("008CFC  Errore nella verifica del codice fiscale del contribuente");
				
				return false;
			}
		}
		if(cfContribuente.length()==11)
		{

			CkPartitaIva cpiva=new CkPartitaIva();
			risultato=cpiva.controlPartIva(cfContribuente.trim().toUpperCase());
			if (!risultato){
				errori.addElement("009PIC  Errore nella verifica del codice fiscale del contribuente");
				
				return false;
			}
		}
		if(!errori.isEmpty())
			risultato=false;
		return risultato;


	}
	/**
	 * The signer code may be empty. Eleven characters go to CkPartitaIva; sixteen go to the
	 * office-key check when ufficio is set, and to the full U1CheckDigit test otherwise. The code
	 * must also differ from the contributor's code, ignoring case.
	 */
	public boolean controllaCodiceFiscaleDichiarante()
	{
		Vector v= null;
		boolean risultato =true;
	
		if(cfDichiarante.length()!=16 && cfDichiarante.length()!=11 &&  cfDichiarante.length()!=0)
		{
			errori.addElement("010CFT  E' necessario inserire correttamente il codice fiscale della persona che firma il documento o effettua il versamento");
			return false;
		}
		if (cfDichiarante.length()==11)
		{
			CkPartitaIva cpiva=new CkPartitaIva();
			risultato=cpiva.controlPartIva(cfDichiarante.trim().toUpperCase());
			if (!risultato){
				errori.addElement("011CFT  Errore nella verifica del codice fiscale della persona che firma il documento o effettua il versamento");
				
				return false;
			}
		}
		
		if (cfDichiarante.length()==16)
		{
			if (getUfficio()) {
				risultato = controllaCodiceFiscaleUfficio();
			}
			else {
				U1CheckDigit cf = new U1CheckDigit(cfDichiarante.trim().toUpperCase());
				risultato=cf.controllaCorrettezza();				
			}
			if (!risultato){
				errori.addElement("012CFT  Errore nella verifica del codice fiscale della persona che firma il documento o effettua il versamento");
				
				return false;
			}
		}
		// An empty signer code differs from any non-empty contributor code, so leaving it blank
		// passes this test.
		if(cfDichiarante.equalsIgnoreCase(cfContribuente))
		{
			errori.addElement("013CFA  Il codice fiscale di chi firma il documento o effettua il versamento in qualità di erede, tutore di persona fisica o garante/terzo datore deve essere indicato solo se diverso da quello del contribuente");
			
			return false;
		}
		if(!errori.isEmpty())
			risultato=false;
		return risultato;

	}

	/**
	 * An office key must be exactly 16 characters and pass U1CheckDigit.controllaCheckDigit, which
	 * is a different method from the controllaCorrettezza used for ordinary codes.
	 */
	public boolean controllaCodiceFiscaleUfficio()
	{
		System.out.println("Controllo chiave di accesso dell'ufficio");
		
		boolean risultato =true;
		Vector v= null;
		
		//controllo che la chiave di accesso sia lunga 16 caratteri
		if(cfDichiarante.length()!=16)
		{
			errori.addElement("013CFT  E' necessario inserire correttamente la chiave di accesso dell'ufficio");
			return false;
		}
		
		U1CheckDigit cf = new U1CheckDigit(cfDichiarante.trim().toUpperCase());
		risultato=cf.controllaCheckDigit();				
		if (!risultato){
			errori.addElement("014CFT  Errore nella verifica della chiave di accesso dell'ufficio");
			return false;
		}
		
		if(!errori.isEmpty())
			risultato=false;
		System.out.println("FINE Controllo chiave di accesso dell'ufficio");
		return risultato;
	}
	/**
	 * PIN-only check: returns the first message or "OK" and clears errori.
	 */
	public String controllaCodPin( String pinn)
	{
		boolean risultato =true;
		Vector v = null;
		setPin(pinn);
		controllaPin();
		String  s;
		if(!errori.isEmpty()) s=identErrFileInter(0);
		else s= "OK";
		errori.removeAllElements();
		return s;

	}

	/**
	 * Office login: sets ufficio to true, which persists because it is static, checks the PIN,
	 * then runs controlloCoerenzaDatiUfficio. It returns the first message or "OK".
	 */
	public String controllaCodPin(String pinn,String cf)
	{
		Vector v= null;

		setPin(pinn);
		setCfDichiarante(cf);
		setUfficio(true);
		controllaPin();
		if(!errori.isEmpty()) {
			String s =identErrFileInter(0);
			errori.removeAllElements();
			return s;
		}

		if(!errori.isEmpty()) {
			String s =identErrFileInter(0);
			errori.removeAllElements();
			return s;
		}
		
		// Reached only with a valid PIN; it requires an office PIN and a 16-character key
		// beginning 2000.
		controlloCoerenzaDatiUfficio();
		String  s;
		if(!errori.isEmpty()) s=identErrFileInter(0);
		else s= "OK";
		errori.removeAllElements();
		return s;
	}

	/**
	 * Main entry point: stores all inputs, runs controlli and returns the first queued text.
	 * Because a successful preparation queues "999OK-", a success returns the prepared-file
	 * message rather than "OK".
	 */
	public String  controllaCreaCCF( String pinCode, String cfc,String cfd,String nomeFilee, 
			String abiN, String cabN, String numberContoCorrente,String cinN,String tipoDoc,boolean forzaturaDatiBanca)
	{
		Vector v= null;
		setPin(pinCode);
		setCfContribuente(cfc);
		setCfDichiarante(cfd);
		setNomeFile(nomeFilee);
		setAbi(abiN);
		setCab(cabN);
		setNumConto(numberContoCorrente);
		setCin(cinN);
		setTipoDocumento(tipoDoc);
		setForzaturaDatiBanca(forzaturaDatiBanca);
		controlli();
		String  s;
		if(!errori.isEmpty()) s=identErrFileInter(0);
		else s= "OK";
		errori.removeAllElements();
		return s;

	}

	/**
	 * Checks that nomeFile exists and is not empty, then copies it to prog/tempAut. It passes the
	 * common parameters to Aut in a fixed order (type, contributor, signer, PIN, file, copy) and
	 * validates the name with Aut.controlliNomeFile, where "000" means pass.
	 */
	public boolean  controllaFile()
	{
		boolean risultato =true;
		Vector v= null;
//		 ******CONTROLLO il file********
		File file = new File(nomeFile);
		if(!file.exists()) {
			errori.addElement("027FIL  Il file selezionato non esiste nel controllaFile  per il file "+nomeFile);
			return false;
		}
		if (file.length()==0){
			errori.addElement("028FIL  Il file selezionato è vuoto");
			return false;
		}

		// The copy is made before the parameters are sent so that Aut receives its path; a copy
		// failure is only queued in errori.
		creaFileDaAutenticare();
		v = new Vector();
		v.addElement(tipoDocumento);
		v.addElement(cfContribuente);
		v.addElement(cfDichiarante);
		v.addElement(pin);
		v.addElement(nomeFile);
		v.addElement(fileDaAutenticare);
		Aut.setParametriComuni(v);
// Effettua i controlli

		String controlli;
		controlli = Aut.controlliNomeFile(nomeFile);
		if (!controlli.equals("000"))  {
			errori.addElement("031FIL  Errore nel nome del file");
			return false;
		}

		System.out.println("FINE controllo File");
		return risultato;
	}
	/**
	 * Sets the supply code and the file, runs chiamaControllo and returns " OK<path>", " KO<dgn
	 * path>" or an error text, then clears errori.
	 */
	public String  controllaFileTelematico(String codFornitura, String nomeFileDaControll)
	{
		Vector v =null;
		setCodiceFornitura(codFornitura);
		setNomeFileDaControllare(nomeFileDaControll);
		chiamaControllo();

		String  s;
		if(!errori.isEmpty()) s=identErrFileInter(0);
		else s= "OK";
		errori.removeAllElements();
		return s;

	}

	/**
	 * Runs controllaFile, then maps the file to a document parameter. The supply code from the
	 * first record selects, in prog/codaut.txt, the unique code written after "##". That code
	 * together with tipoDocumento selects, in prog/tipodic.txt, the parameter in characters 3 to
	 * 14. An office PIN may only use parameters that start with "U".
	 */
	public boolean  controllaParamDocumento()
	{
		controllaFile();
		boolean risultato =true;
		File f = new File (CurrentDirectory.getRoot()+"prog"+FS+"tipodic.txt");
//	PRENDO il parametro documento partendo dal codice unico
		if(!f.exists()) {
			errori.addElement("027FIL  Il file selezionato non esiste nel controllo ParamDocumento path "+System.getProperty("user.dir")+FS+"tipodic.txt");
			return false;
		}
		try
		{
			BufferedReader brDoc;
			BufferedReader codAut;
			brDoc=new BufferedReader(new FileReader(CurrentDirectory.getRoot()+"prog"+FS+"tipodic.txt"));
			codAut=new BufferedReader(new FileReader(CurrentDirectory.getRoot()+"prog"+FS+"codaut.txt"));
			StringBuffer unicoD;
			unicoD=new StringBuffer();
			String   riga=brDoc.readLine();
			String   rigaCod=codAut.readLine();
			// Both lookup files must contain at least one line.
			if (riga == null || rigaCod== null) {
				errori.addElement("028FIL  Il file selezionato è vuoto");
				brDoc.close();
				codAut.close();
				return false;
			}
			String codFornitura			= leggiPrimoRecord(nomeFile);
			String codUnicoDaPrimoRec	= null;
			paramDocumento				= null;
			while(rigaCod!=null)
			{
				// The loop does not stop on a match, so the last matching line wins; with
				// codFornitura XXXXX, a line "XXXXX...##K7" yields K7.
				if (rigaCod.substring(0,5).equals(codFornitura)){
					codUnicoDaPrimoRec = rigaCod.substring(rigaCod.indexOf("##")+2);
				}
				rigaCod=codAut.readLine();
			}
			while(riga!=null && codUnicoDaPrimoRec != null)
			{
				// A line matches when its first two characters equal tipoDocumento and the text
				// after "##" equals the unique code.
				if (riga.substring(0,2).equals(tipoDocumento) &&
					riga.substring(riga.indexOf("##")+2).equals(codUnicoDaPrimoRec))
				{
					paramDocumento = riga.substring(3,15);
				}
				riga=brDoc.readLine();
			}
//	Controllo se l'ufficio utilizza un documento non da ufficio 
			if (pin.substring(4,5).equals("0") && !paramDocumento.substring(0,1).equals("U"))
			{
						risultato = false;
						errori.addElement("005PAR  Il tipo documento selezionato non può essere preparato per la trasmissione da ufficio");
			}
			brDoc.close();
			codAut.close();
			System.err.println("FINE controllo Parametro Documento");
			return risultato;
		}
		catch(Exception e)
		{
			// Any read or parse failure is reported as a document type that cannot be prepared
			// (032FCF).
			System.out.println(e);
			errori.addElement("032FCF  Il file che è stato selezionato contiene un tipo documento che non può essere predisposto per la trasmissione");
			risultato = false;
		}

		return risultato;

	}
	/**
	 * The PIN must be 10 characters, not all zeros, parse as a long, and pass
	 * ControllaPin.Controlla. A ten-digit value always fits in a long, so parsing cannot overflow
	 * here.
	 */
	public boolean controllaPin()
	{
		if (pin.length()!=10 || pin.equals("0000000000")) {
			errori.addElement("000PIN  E' necessario inserire correttamente il PIN. Il PINCODE è composto da 10 numeri");
			return false;
		}
		
		if (!isNumeric(pin)){
			errori.addElement("001PIN  E' necessario inserire correttamente il PIN. Il PINCODE è composto da 10 numeri");
			return false;
		}
		ControllaPin cp=new ControllaPin();
		if (!cp.Controlla(pin)){
			errori.addElement("002PIN  Errore nella verifica del PINCODE");
			return false;
		}


		return true;
	}

	/**
	 * Runs the checks in order and stops at the first failure: PIN, document parameter (which also
	 * copies the file), contributor code, signer code, PIN/signer coherence, and document type.
	 * Bank data are checked only for V1 with a final balance or for L types, and preparaAutentica
	 * runs last. controlloTipoDocumento must run before the bank test because it sets
	 * codiceFornitura and flagSaldoFinale.
	 */
	public void controlli(){

		boolean result = true;
		String controlli = null;
		
		//                       *** CONTROLLO PIN ***
		result=controllaPin(); if(!result) return;

//                          pin vs.tipoDocumento
		result=controllaParamDocumento(); if(!result) return;

//					*** CONTROLLO	CODICE FISCALE DI CHI FIRMA O EFFETTUA IL VERSAMENTO ***
//					*** CONTROLLO	CODICE FISCALE DEL CONTRIBUENTE ***
		result=controllaCodiceFiscaleContribuente(); if(!result) return;
		result=controllaCodiceFiscaleDichiarante(); if(!result) return;

		if(result==true) result=controlloCoerenzaDichiarantePin();
		if(!result) return;
		
		if(result==true) result=controlloTipoDocumento();
		if(!result) return;

//					*** CONTROLLO	 DATI BANCARI ***
//	se il modello f24ordinario 

		if ((tipoDocumento.equals("V1") && flagSaldoFinale) || tipoDocumento.startsWith("L"))  {  result=controlloDatiBanca();
		if(!result) return;
		}
		
//					*** preparazione del file autenticato ***
		preparaAutentica();
	}
							
	/**
	 * For the office login, the PIN's fifth character must be '0' and the key must be 16
	 * characters beginning with 2000.
	 */
	public boolean controlloCoerenzaDatiUfficio()
	{
		System.out.println("Controllo coerenza tra Dichiarante e Pin");
		boolean risultato =true;
		if(!pin.substring(4,5).equals("0") ){
			errori.addElement("016CTP  E' necessario impostare correttamente il PINCODE dell'ufficio");
			return false;
		}
		
		if (cfDichiarante.trim().length() != 16 || !cfDichiarante.substring(0,4).startsWith("2000"))	{
			errori.addElement("017CTP  E' necessario impostare correttamente la chiave di accesso dell'ufficio");
			return false;
		}
		if(!errori.isEmpty())
			risultato=false;
		System.out.println("FINE Controllo coerenza tra Dichiarante e Pin");
		return risultato;

	}
	/**
	 * Applies only to office PINs (fifth character '0'): the signer code is then required and must
	 * be a 16-character key beginning 2000. Non-office PINs pass unchanged.
	 */
	public boolean controlloCoerenzaDichiarantePin()
	{
		boolean risultato =true;
		Vector v =null;
		if(pin.substring(4,5).equals("0") && cfDichiarante.equals("")){
			errori.addElement("014CTP  E' necessario impostare la chiave di accesso dell'ufficio");
			return false;
		}
		
		if(pin.substring(4,5).equals("0") && (cfDichiarante.trim().length() != 16 || !cfDichiarante.substring(0,4).startsWith("2000")) ){
			errori.addElement("015CTP  E' necessario impostare correttamente la chiave di accesso dell'ufficio");
			return false;
		}
		
		if(!errori.isEmpty())
			risultato=false;
		return risultato;
	}

	/**
	 * Checks ABI and CAB (5 digits, not 00000), the account (1 to 12 characters from isOk's set,
	 * and not zero when all digits) and the CIN, then the combined check through Check_Cin. A
	 * first character of "0" passes. "2" passes only when forcing is on, and then sets cinForzato
	 * to "2". Any other value fails with 025BAN.
	 */
	public boolean controlloDatiBanca()
	{
		System.out.println("avvio Controllo Dati Banca");
		boolean risultato =true;
	
//	 INIZIO controlli ABI
		System.out.println("ABI: <"+abi+">");
		// An ABI length failure is queued but checking continues; the method still returns false
		// through risultato.
		if (abi.trim().length()!=5 || abi.trim().equals("00000"))
		{
			errori.addElement("016ABI  E' necessario inserire correttamente il codice ABI. Il codice ABI è composto da 5 numeri");
			risultato = false;
		}
		if (!isNumeric(abi.trim()))	
		{
			errori.addElement("017ABI  E' necessario inserire correttamente il codice ABI. Il codice ABI è composto da 5 numeri");
			return false;
		}

		//INIZIO controlli CAB

		if (cab.trim().length()!=5 || cab.trim().equals("00000")) {
			errori.addElement("018CAB  E' necessario inserire correttamente il codice CAB. Il codice CAB è composto da 5 numeri");
			return false;
		}
		if (!isNumeric(cab.trim()))
		{
			errori.addElement("019CAB  E' necessario inserire correttamente il codice CAB. Il codice CAB è composto da 5 numeri");
			return false;
		}

		//INIZIO controlli Conto Corrente

		if (numConto.trim().equals("") || numConto.trim().length() > 12)
		{
			errori.addElement("020CON  E' necessario inserire correttamente il codice del conto corrente (massimo 12 caratteri di cui numeri e lettere. Caratteri non accettati: - , . e spazio");
			return false;
		}

		// isOk with tipo true accepts digits, letters, '-', '.' and space.
		if (!isOk(numConto.trim(),true))
		{
			errori.addElement("021CON  E' necessario inserire correttamente il codice del conto corrente (massimo 12 caratteri di cui numeri e lettere. Caratteri non accettati: - , . e spazio");
			return false;
		}
		// Only an all-digit account is parsed, and 12 digits always fit a long; for example
		// "000000000000" parses to 0 and fails with 022CON.
		if (isNumeric(numConto.trim()))
		{
			if (Long.parseLong(numConto.trim())==0)
			{
				errori.addElement("022CON  E' necessario inserire correttamente il codice del conto corrente (massimo 12 caratteri di cui numeri e lettere. Caratteri non accettati: - , . e spazio");
				return false;
			}
		}

		//INIZIO controlli CIN

		if (cin.trim().equals(""))
		{
			errori.addElement("023CIN  E' necessario inserire correttamente il codice CIN. Il codice CIN è composto da un solo carattere. Caratteri non ammessi: lettere accentate");
			return false;
		}
		// A CIN longer than one character skips the letter test here and is judged only by
		// Check_Cin.
		if (cin.trim().length()==1)
		{
			if (!isOk(cin.trim().toUpperCase(),false))
			{
				errori.addElement("024CIN  E' necessario inserire correttamente il codice CIN. Il codice CIN è composto da un solo carattere. Caratteri non ammessi: lettere accentate");
				return false;
			}
		}
		// Reset before each check so that an earlier forced result does not carry into this one.
		cinForzato="0";

//		//INIZIO controlli checkdigit

		String numeroCCStringa= preparaStringa(numConto,cin,abi,cab);
		Check_Cin checkCin = new Check_Cin();
		
		String esito=checkCin.isCorrect(numeroCCStringa);
		
		// With forcing off, "2" is rejected; with forcing on, it falls through and is recorded
		// below.
		if(esito.substring(0,1).trim().equals("2") && !forzatura)
		{
			errori.addElement("026BAN  Il codice CIN è errato. Verificare attentamente la correttezza dei dati");
			return false;
		}

		if ((!esito.substring(0,1).trim().equals("0")) && (!esito.substring(0,1).trim().equals("2")))
		{
			errori.addElement("025BAN  Errori nella coerenza dei dati bancari");
			
			return false;
		}

		if (esito.substring(0,1).trim().equals("2")) cinForzato=""+esito.substring(0,1).trim();
		System.out.println("FINE Controllo Dati Banca");
		return risultato;
	}
	
	/**
	 * Reads the first record to set codiceFornitura and flagControllato, and requires the supply
	 * code to be known to GLA. It then requires the stored hash to verify with flagControllato "1"
	 * and the internet flag to be other than "1". Finally it runs the structure check and
	 * Aut.controlli, which sets flagSaldoFinale.
	 */
	public boolean controlloTipoDocumento() {
		/*leggo il file*/
		leggiPrimoRecord(nomeFile);
//		
		if (!GLA.getCodiceFornitura(codiceFornitura)) {
			errori.addElement("032FCF  Il file che è stato selezionato contiene un tipo documento che non può essere predisposto per la trasmissione");
			return false;
		}
		
		// Controllo Hash
		boolean hash = Aut.controlloHash();
		// Together these require both a verified hash and flag "1".
		if (!hash || (hash && !flagControllato.equals("1"))) {
			errori.addElement("033HAS  Il file che e' stato selezionato " + nomeFile
					+ " non risulta controllato. Non e' possibile procedere nella preparazione del file");
			return false;
		}
		String risultato=""; 
		System.out.println("Chiamata alla Aut.controlloFlagInternet");
		risultato = Aut.controlloFlagInternet();
		if (risultato.trim().equals("1")) {
				errori.addElement("035CFI  La preparazione del file è stata interrotta. Errore: E - 27. Il file selezionato non può essere trasmesso via internet");
				return false;
		}
		risultato = "";
		// controlli di struttura
		if (tipoDocumento.startsWith("A") && !tipoDocumento.equals("AS"))
		{
				System.out.println("Chiamata alla Aut.controlloStrutturaAna");
				risultato = Aut.controllaStrutturaAna();
		}
		else
		{
				System.out.println("Chiamata alla Aut.controlloStrutturaRec");
				risultato = Aut.controllaStrutturaRec();
		}
		if (!risultato.trim().equals("000"))
		{
				errori.addElement("034CS-  " + risultato);
				return false;
		}

		// Reset so an earlier file's result does not carry over; a "000" result with flagSaldo "1"
		// turns it off. A result other than "000" that does not start with "E" is not treated as
		// an error.
		flagSaldoFinale = true;
		risultato = Aut.controlli();
		if (risultato.trim().equals("000")) {
			if (Aut.getFlagSaldo().equals("1"))
					flagSaldoFinale = false;
		} else if (risultato.trim().startsWith("E")) {
				errori.addElement("036CC-" + risultato);
				return false;
		}
		return true;
	}

	/**
	 * Copies nomeFile to prog/tempAut and stores that path in fileDaAutenticare; failures are
	 * queued as 029FIL or 030FIL and never thrown.
	 */
	public void creaFileDaAutenticare()
	{
		try {
            LogError.getLogError().debug("avvio Creazione del file da autenticare");
			String separator = File.separator;
			int result;
			fileDaAutenticare = CurrentDirectory.getRoot() + "prog" + separator + "tempAut" ;
            LogError.getLogError().debug("nome del file da autenticare: " + fileDaAutenticare);
			File f = new File(fileDaAutenticare);
			if(f.exists())  f.delete();
			System.err.println("NomeFile: " +nomeFile);
			FileCopy fc = new FileCopy(nomeFile);
			if ((result=fc.copyInto(fileDaAutenticare)) == -1) 
			{
				errori.addElement("029FIL  La preparazione del file è stata interrotta. E' stato rilevato un errore durante il calcolo del codice di riscontro. Errore n. 2000");
			}
			System.out.println("FINE creazione file da autenticare");

		} catch (Throwable eh) {
			eh.printStackTrace();
			errori.addElement("030FIL  La preparazione del file è stat interrotta. E' stato rilevato un errore durante il calcolo del codice di riscontro. Errore n. 2001");
		}
	}

	/**
	 * Removes the copy made by chiamaControllo and returns File.delete's result, or true when
	 * there was nothing to delete.
	 */
	public boolean deleteFileTempAut()
	{
		File ftemp= new File(nomeFileDaControllareTemp);
		boolean result=true;
		try {
			if(ftemp.exists())
				result=ftemp.delete();
		}catch (Throwable ee) {
			ee.printStackTrace();
			return false;
		}

		return result;
	}

	/**
	 * Removes both the check copy and the .dgn file, and returns true whatever the individual
	 * deletes report.
	 */
	public boolean deleteFileTempControlloAllegati()
	{
		deleteFileTempAut();
		deleteFileTempDgn();
		return true;
	}
	public boolean deleteFileTempDgn()
	{
		File fTemp= new File(nomedgnTemp);
		boolean result=true;
		try {
			if(fTemp.exists())
				result=fTemp.delete();

		}catch (Throwable ee) {
			ee.printStackTrace();
			return false;
		}
		return result;
	}
	
	/**
	 * Splits a path at the last separator and then at the last dot of the name: "/a/b/F.001" gives
	 * nFile8 "F" and est4 ".001". A name without a dot becomes the whole stem with an empty
	 * extension.
	 */
	private void elaboraNomeFile (String nomeFileDaElaborare)
	{
		String separator		= File.separator;
		String nomeFileDaElab 	= "";
		int finenome 			= 0;
		int iniziofile 			= 0;
		nFile8 = ""; est4 = "";
		finenome				= nomeFileDaElaborare.lastIndexOf(separator);
		if (finenome!=-1) {
			nomeFileDaElab		= nomeFileDaElaborare.substring(finenome+1);
		} else {
			nomeFileDaElab		= nomeFileDaElaborare;
		}
		finenome=nomeFileDaElab.lastIndexOf(".");
		if (finenome!=-1)
		{
                    nFile8 		= nomeFileDaElab.substring(0, finenome);
                    est4		= nomeFileDaElab.substring(finenome);
		}
		else
		{
                    nFile8		= nomeFileDaElab;
                    est4="";
		}
	}

	public String getAbi() 								{
		return abi;
	}
	public String getCab() 								{
		return cab;
	}
	public String getCfContribuente() 								{
		return cfContribuente;
	}
	public String getCfDichiarante() 								{
		return cfDichiarante;
	}
	public String getCin()								{
		return cin;
	}
	/**
	 * Factory for a new, independent instance; its constructor also resets the debug log.
	 */
	public ColloquioPreparaFile getIstanza()			{
		return new NewAutenticaFile();
	}
	public String getNomeFile() 						{
		return nomeFile;
	}
	public String getNumConto() 						{
		return numConto;
	}
	public String getParamDocumento() 					{
		return paramDocumento;
	}
	public String getPin() 								{
		return pin;
	}

	/**
	 * Looks up codiceFornitura in prog/codaut.txt and returns the text between "*" and "##" on the
	 * last line whose first five characters, trimmed, equal it. It returns "" when the file is
	 * missing, empty or has no match. Read errors are printed, and the value found up to that
	 * point is returned.
	 */
	public String getProfile2() {
		StringBuffer result = new StringBuffer();
		String testo = "";
		String corrente = "";

		String separator	= File.separator;
		File fcod			= new File(CurrentDirectory.getRoot()+"prog" + separator + "codaut.txt");
		if (!fcod.exists()) return corrente;

		try {			
			RandomAccessFile recordFile 	= null;
			BufferedReader codAut			= new BufferedReader(new FileReader(CurrentDirectory.getRoot()+"prog" + separator + "codaut.txt"));
			result							= new StringBuffer();
			String   riga					= codAut.readLine();
			if (riga == null) return corrente;
			while(riga!=null)
			{
				if (riga.substring(0,5).trim().equals(codiceFornitura))
					corrente	= riga.substring(riga.indexOf("*")+1,riga.indexOf("##")).trim();

				riga=codAut.readLine();
			}
			codAut.close();
		} catch (Throwable e) {
			System.err.println("errore " + e);
			e.printStackTrace();
		}

		return corrente;
	}
	
	public boolean getUfficio() {
		return ufficio;
	}
	
	/**
	 * Reads prog/help/home.html (Home.html on Linux) and returns the first trimmed line starting
	 * with "location", minus its first 12 characters and its last one. It returns "" when no such
	 * line exists or the read fails.
	 */
	public String getURL() {
		LogError.getLogError().debug("getURL ");
		BufferedReader f;
		String riga=null;
		String percorso=null;
		String separator = File.separator;
		String ris="";
		String tempURL="";
		percorso=CurrentDirectory.getRoot()+separator+"prog"+separator+"help"+separator+"home.html";
		if(System.getProperty("os.name").regionMatches(true,0,"lin",0,3)) 
		{
			percorso=CurrentDirectory.getRoot()+separator+"prog"+separator+"help"+separator+"Home.html";
		}
		try
		{
			f=new BufferedReader(new FileReader(percorso));
			LogError.getLogError().debug("percorso: " + percorso);
			System.out.println(System.getProperty("user.dir"));
			riga=f.readLine().trim();
			while(riga!=null)
			{
				if (riga.startsWith("location"))
				{
					ris=riga.substring(12, riga.length()-1 );
					break;
				}
				riga=f.readLine().trim();
			}
			f.close();
		}
		catch(Exception e)
		{
			System.out.println(e);
		}
		LogError.getLogError().debug("locazione: " + ris);

		return ris;


	}
	/**
	 * Returns message pos without its six-character code, or null past the end; for example
	 * "002PIN  Errore..." gives "  Errore..." with the two leading spaces kept.
	 */
	public String identErrFileInter(int pos)
	{
		if(pos<errori.size()) return  ((String)errori.elementAt(pos)).substring(6,((String)errori.elementAt(pos)).length());
		else return null;
	}

	/**
	 * Opens the local help home page through Help.visualizza.
	 */
	public void inviaFile()	{
		LogError.getLogError().debug("inviaFile ");
		String separator = File.separator;

		System.err.print(" dentro inviaFile: ");
		CurrentDirectory.getRoot();
		Help.visualizza(CurrentDirectory.getRoot()+"prog"+separator+"help"+separator+"Home.html");
	}

	/** Verifica se il modulo di controllo del codice fornitura corrente e' installato. */
	public boolean isControlliInstalled() {
		return isControlliInstalled(codiceFornitura);
	}

	/**
	 * Performs the same class lookup and setAutentica(true) call as chiamaControllo but does not
	 * run the check. On failure it queues X01FCF and returns false. It replaces the shared loader.
	 */
	public boolean isControlliInstalled(String codFornitura) 
    {
		CercaClasse cc= new CercaClasse();

		String classe=cc.getClasse(codFornitura,"C");
		String gestoreclasse=cc.getNomeGestoreClasse();
//		 *** Istanza un oggetto di tipo LocalClassLoader  per caricare classi dei  controlli
		
		loader = new LocalClassLoader(CurrentDirectory.getRoot()+"prog"+FS+".");
		
		LogError.getLogError().debug("Prepara file - isControlliInstalled: classe <"+classe+">");
		LogError.getLogError().debug("Prepara file - isControlliInstalled: nomeGestoreClasse <"+gestoreclasse+">");
		
//		 *** Istanza un oggetto di tipo ClassRunner passando
		
//		//  il class loader e la classe di controllo
		try {
			ClassRunner cr = new ClassRunner(loader,classe,"setAutentica");
		
			// *** Imposta i parametri del Costruttore dell'oggetto
		
			//  di controllo NUM_ARG_COSTRUTTORE = 0 => costruttore vuoto
			cr.setNumberOfArguments(1);
			cr.setNumArgConstructor(0);
			cr.createInstance();
			cr.addArgument(new Boolean(true));
			cr.invokeMethod();
		}catch (Throwable ce) {
            LogError.getLogError().debug("Prepara file - isControlliInstalled: la classe non e' stata trovata : il pacchetto di \ncontrollo non risulta installato");
			ce.printStackTrace();
			errori.addElement("X01FCF  Il controllo del file e' stato interrotto. Il pacchetto di controllo non risulta installato.");
			return false;
		}

		return true;
	}


    /**
     * True when the trimmed text parses as a long; Long.parseLong also accepts a leading '+' or
     * '-'.
     */
    public boolean isNumeric(String val) {
        boolean numerico = true;

		try {
		    Long.parseLong(val.trim());
		} catch (NumberFormatException e) {
			numerico =false;
		}
		return (numerico);
    }
	
	/**
	 * Checks every character against an allowed set: with tipo true, digits, letters, '-', '.' and
	 * space (65 characters); otherwise only the 52 ASCII letters. Empty input returns false. For
	 * example, "AB-1" passes with tipo true, and "5" fails with tipo false.
	 */
	public boolean isOk(String val,boolean tipo)
	{
		int lung=val.length();
		int i=0,cont=0;
		if(lung==0) return(false);
		int lbase=0;
		String base="";
		if(tipo)// consente il - . e lo spazio
		{
			base="1234567890"+"qwertyuiopasdfghjklzxcvbnm"+"QWERTYUIOPASDFGHJKLZXCVBNM"+"-. ";
			lbase=65;
		}
		else
		{
			base="qwertyuiopasdfghjklzxcvbnm"+"QWERTYUIOPASDFGHJKLZXCVBNM";
			lbase=52;
		}
		for(i=0;i<lung;i++)
		{
			char c=val.charAt(i);
			cont=0;
			for(int a=0;a<lbase;a++)
			{
				if(c==base.charAt(a)) cont++;
				else continue;
			}
			if (cont==0) {
				return false;
			}

		}
		
		return true;
	}



	/**
	 * True if at least one basename in the list is reported present by
	 * AutenticaFile.controllaEsistenzaFile. Every entry is checked, and an empty list gives false.
	 */
	public boolean isPresente(Vector listaNomiFile){
		AutenticaFile ae = new AutenticaFile();
		int i=0; String nomeFileSingolo = null;
		String separator = File.separator;
		boolean risultato = false;

		System.out.println(listaNomiFile);
		while (i<=listaNomiFile.size()-1) {
			String file = (String) listaNomiFile.elementAt(i);
			nomeFileSingolo = file.substring(file.lastIndexOf(separator) + 1);
			System.out.println(nomeFileSingolo + "  " + listaNomiFile.size() + "  " + i );
			boolean ris=ae.controllaEsistenzaFile(nomeFileSingolo);

			if (ris == true) risultato = true;
			i++;
		}

		return risultato;

	}

	/**
	 * Reads the file's first line and takes characters 15 to 19 as the supply code. For codes
	 * known to GLA, it also stores the FLAG_CONTROLLATO slice in flagControllato. codiceFornitura
	 * is reset to "" first, so any read failure, which is logged and not thrown, returns "".
	 */
	public String leggiPrimoRecord(String nomeFilePrimoRecord) {
		
		String nextElement	= "";
		RandomAccessFile recordFile 	= null;
		
//		 prende il primo record
		//
		int posizioneIniziale; 
		int posizioneFinale;
		codiceFornitura= "";
		try{
			//Adesso vedo il codice Fornitura per vedere il tipo di File
			recordFile	= new RandomAccessFile(nomeFilePrimoRecord,"r");
			StringBuffer locAutenticare=new StringBuffer();
			String primoRecord=recordFile.readLine();
			if(!primoRecord.equals("")){
				codiceFornitura = primoRecord.substring(15,20);
				
				posizioneIniziale=GLA.getStart(codiceFornitura,GestoreListaAutentica.FLAG_CONTROLLATO);
				posizioneFinale=GLA.getEnd(codiceFornitura,GestoreListaAutentica.FLAG_CONTROLLATO);
				if(GLA.getCodiceFornitura(codiceFornitura))
					flagControllato=primoRecord.substring(posizioneIniziale,posizioneFinale);
			}
			recordFile.close();
		}catch(Throwable e){
			LogError.getLogError().debug("nomeFile catch: "+ nomeFilePrimoRecord );
			LogError.getLogError().debug("eccezione: "+e );
			try{
				if (recordFile != null)
					recordFile.close();
			}catch(IOException i){
				e.printStackTrace();
			}
			e.printStackTrace();
		}
		return codiceFornitura;
	}

	/**
	 * Stamps and encrypts the working copy. Office files get the signer key, every file gets the
	 * PIN, and V1-with-balance or L types also get cinForzato and the bank record. A 40-character
	 * hash is then computed and written with the application version, and cifra encrypts the
	 * result. Success queues "999OK-" with the output name.
	 */
	public void preparaAutentica()
	{   LogError.getLogError().debug("avvio Prepara Autentica");
		String profilo = getProfile2();
		String spazi = "                                     ";
		String contoAllineato  = "";
		try {
			// Flag "U" from Aut marks an office file, whose record receives the upper-cased signer
			// key.
			if (Aut.getFlagUff().equals("U")) {
				Aut.writeCF_recA(cfDichiarante.trim().toUpperCase());
			}
			LogError.getLogError().debug("fileDaAutenticare: (" + fileDaAutenticare + ")" );
			HashCodeRipemd HCR = new HashCodeRipemd(fileDaAutenticare);
			HCR.writePIN(pin.trim());
			// Same condition as the bank check in controlli, so bank data are written only when
			// they were checked.
			if ((tipoDocumento.equals("V1") && flagSaldoFinale) || tipoDocumento.startsWith("L")) {
				String cin1 = "";
				try { 
					Aut.writeCinForzato(cinForzato);
				} catch(Throwable e) {
					errori.addElement("037AUT  La preparazione del file e' stata interrotta. E' stato rilevato un errore durante il calcolo del codice di riscontro. Errore n. 2001 - Scrittura CIN forzato");
					return;
				}

				// Pads the account to 12 characters, e.g. "12345" gets 7 spaces;
				// controlloDatiBanca has already rejected accounts longer than 12.
				contoAllineato = numConto + spazi.substring(0, 12 - numConto.length());

				if (cin.trim().toUpperCase().equals("")) {
					cin1 = " ";
				} else {
					cin1 = cin.trim().toUpperCase();
				}

				// Bank record made of ABI, CAB, the padded upper-case account and a one-character
				// CIN (a space when empty): 5+5+12+1 = 23 characters for five-digit codes.
				String recaAF = abi + cab+ contoAllineato.toUpperCase()+ cin1;

				try {
					Aut.writeDatiVers_recA(recaAF);
				} catch(Throwable e) {
					errori.addElement("037AUT  La preparazione del file e' stata interrotta. E' stato rilevato un errore durante il calcolo del codice di riscontro. Errore n. 2001 - Scrittura coordinate bancarie");
					return;
				}

			}
			CostantiGlobali.getSistemaOp();
			VersioneApplicazione app = new VersioneApplicazione();
			String hash = null;
			LogError.getLogError().debug("chiamata a HCR.computeHash" );
			hash = HCR.computeHash();

			// The hash must be exactly 40 characters; anything else stops the method before
			// anything is written.
			if (hash.trim().equals("") || hash.trim().length() != 40)
			{
				errori.addElement("037AUT  La preparazione del file e' stata interrotta. E' stato rilevato un errore durante il calcolo del codice di riscontro. Errore n. 2001 - Codice di riscontro assente");
				return;
			}

			LogError.getLogError().debug("chiamata a HCR.writeHash");
			System.out.println("chiamata a HCR.writeHash");
			HCR.writeHash(hash);
			hash = null;
			Aut.writeVersioneFI(app.getVersioneDataU());
		} catch (Throwable e) {
			errori.addElement("038AUT  La preparazione del file e' stata interrotta. E' stato rilevato un errore durante il calcolo del codice di riscontro. Errore n. 2001");
			return;
		}

		try {
			int exitValue = 0;
			exitValue = cifra();
			LogError.getLogError().debug("dopo operazione cifratura res:  " + exitValue);
			// The copy is deleted before exitValue is tested, so it does not survive a failed
			// encryption.
			File f = new File(fileDaAutenticare);
			f.delete();
			if(exitValue!=0)
			{
				errori.addElement("039AUT  La preparazione del file e' stata interrotta. E' stato rilevato un errore durante il calcolo del codice di riscontro");
				return;
			}
			// The output name with a trailing dot and the profile text form the success message
			// queued below.
			String nfa = Aut.getNomeFileAutenticato()+".";
			String retString = "\nE' stato predisposto in formato previsto per la trasmissione all'Agenzia delle Entrate il file contenente documenti di tipo \""+profilo+"\": \n" +nfa;

			errori.addElement("999OK-  "+ retString);
			System.err.println("FINE Prepara Autentica");
		} catch (Throwable e1) {
			errori.addElement("040AUT  La preparazione del file e' stata interrotta. E' stato rilevato un errore durante il calcolo del codice di riscontro. Errore n. 2002");
			return;
		}
	}

	/**
	 * Builds the string for Check_Cin: trimmed ABI and CAB, then the trimmed account padded to 12
	 * and upper-cased, then the CIN or a space. For example, ABI 12345, CAB 67890, account "ab1"
	 * and CIN "" give "1234567890AB1" plus 10 spaces, 23 characters in all. The account must be at
	 * most 12 characters, as controlloDatiBanca ensures before calling.
	 */
	public String preparaStringa(String conto,String cin,String abi,String cab)
	{
		String nuovaStringa = "";
		String cin1 = "";

		String spazi = "                                     ";

		nuovaStringa = conto.trim();

		nuovaStringa = nuovaStringa + spazi.substring(0,12-nuovaStringa.length());

		if(cin.trim().toUpperCase().equals("")){
			cin1 = " ";
		}
		else{
			cin1= cin.trim().toUpperCase();
		}
		nuovaStringa = abi.trim() + cab.trim() + nuovaStringa.toUpperCase() + cin1;

		return nuovaStringa;
	}

	/**
	 * Returns the errori Vector itself, so callers see later additions and clearings.
	 */
	public Vector restituisciErrori(){
		return errori;
	}

	public void setAbi(String abii) 								{
		abi = abii;
	}
	public void setCab(String cabb) 								{
		cab = cabb;
	}
	public void setCfContribuente(String cfc) 								{
		cfContribuente = cfc;
	}
	public void setCfDichiarante(String cfd) 								{
		cfDichiarante = cfd;
	}
	public void setCin(String cinn) 								{
		cin = cinn;
	}
	public void setCodiceFornitura(String cd) 								{
		codiceFornitura = cd;
	}
	public void setForzaturaDatiBanca(boolean forzaturaDatiBanca) 								{
		forzatura = forzaturaDatiBanca;
	}
	public void setNomeFile(String nomeFilee) 								{
		nomeFile = nomeFilee;
	}
	public void setNomeFileDaControllare(String nm)							{
		nomeFileDaControllare = nm;
	}
	public void setNumConto(String numeroConto) 								{
		numConto = numeroConto;
	}
	public void setParamDocumento(String paramDocumentoo) 								{
		paramDocumento = paramDocumentoo;
	}
	public void setPin(String pinn) 								{
		pin = pinn;
	}
	public void setTipoDocumento(String tipoDocumt) 								{
		tipoDocumento = tipoDocumt;
	}
	
	public void setUfficio(String tipoDocumt) 								{
		tipoDocumento = tipoDocumt;
	}
	
	/**
	 * Sets the static ufficio flag, which all instances share.
	 */
	public void setUfficio(boolean ufficia) 								{
		ufficio = ufficia;
	}
}
