/*
 * Validates a tax document file and then prepares it for transmission: it checks the PIN, tax
 * codes, bank coordinates, document type and file structure, stamps a temporary copy with the PIN,
 * bank data, a hash and a version, and encrypts it into an output folder. The public String entry
 * points store their arguments in fields, run one check chain, return the first queued message
 * without its 6-character code (or "OK"), and then clear the shared `errori` vector. `init()` has
 * to run first, because `GLA` and `Aut` are created there and most checks use them. A separate
 * path, `chiamaControllo`, copies a file and runs an external control class loaded by reflection,
 * reporting its outcome through `errori` as well. The methods share all their state through
 * fields, and `ufficio` is static, so it is shared by every instance.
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
 * Holds one request's inputs and intermediate results in fields, so a single instance should not
 * serve two requests at the same time.
 */
public class NewAutenticaFileJws implements ColloquioPreparaFileJws
{
  /**
   * A 10-digit PIN; checks treat a '0' as the fifth character (substring(4,5)) as marking an
   * office PIN.
   */
  private String pin=null;
  private String tipoDocumento = null;
  private String paramDocumento = null;
  private String cfContribuente = null;
  private String cfDichiarante = null;
  private String nomeFile = null;
  private String nomeFileDaControllare=null;
  private String nomeFileDaControllareTemp=null;
  private String nomedgnTemp=null;
  private String fileDaAutenticare = null;
  private String codiceFornitura = null;
  private String abi = null;
  private String cab = null;
  private String cin = null;
  /**
   * Reset to "0" by controlloDatiBanca and set to "2" only when the CIN check reports "2" and
   * forcing is allowed; preparaAutentica writes it into the file.
   */
  private String cinForzato = "0";
  private String numConto = null;
  /**
   * Cleared by controlloTipoDocumento when Aut.getFlagSaldo() is "1"; for "V1" documents it
   * decides whether bank data are checked and written.
   */
  private boolean flagSaldoFinale = true;
  /**
   * Filled by leggiPrimoRecord from a slice of the first record; controlloTipoDocumento requires
   * it to be "1".
   */
  private String flagControllato = "";
  private GestoreListaAutentica GLA = null;
  private AutenticaFile Aut = null;
  private boolean forzatura=false;
  /**
   * Shared message queue; each entry starts with a 6-character code that identErrFileInter strips,
   * and the entry points read only element 0.
   */
  private Vector errori=new Vector();
  /**
   * Base name and extension of nomeFile, both filled by elaboraNomeFile.
   */
  private String nFile8=null;
  private String est4=null;
  /**
   * Rebuilt on every call to chiamaControllo or isControlliInstalled, always rooted at root/prog.
   */
  private LocalClassLoader loader; 
  private String nomeClasse;
  public static String FS = File.separator;  
  /**
   * Static, so setting it through one instance changes how controllaCodiceFiscaleDichiarante
   * behaves for every instance until setUfficio(false) is called.
   */
  private static boolean ufficio=false;
 
  static public String jwsPath="";
  
  /**
   * Costruttore 
   */
  public NewAutenticaFileJws()
  {
      super();
  }
  
 
  /**
   * Runs the external control package on a copy of nomeFileDaControllare; codiceFornitura and
   * nomeFileDaControllare must be set first. A true return means the control ran to the end, not
   * that the file passed: the verdict is the XOKFCF or XKOFCF message it queues.
   */
  public boolean chiamaControllo()
  {
LogError.getLogError().debug("Prepara file - chiamaControllo: inizio");

String FS = File.separator;
// This is the same root/prog/tempAut path that creaFileDaAutenticare uses, so both flows write
// their copy to one place.
nomeFileDaControllareTemp=CurrentDirectory.getRoot()+"prog"+FS+"tempAut";
File fileTemp=new File(nomeFileDaControllareTemp);
try {
	// Any earlier copy is removed before copying, so a leftover from a previous run cannot be
	// checked by mistake.
	if (fileTemp.exists())
		fileTemp.delete();
	FileCopy f= new FileCopy(nomeFileDaControllare);
	int ret=f.copyInto(nomeFileDaControllareTemp);
	// copyInto returning -1 is treated as a failed copy.
	if ((ret==-1))
		{    
			errori.addElement("X02FCF  Il controllo del file e' stato interrotto. Errore durante la copia del file.");
			return false;
		}
	}catch (Throwable exc)
   	{

       exc.printStackTrace();

       LogError.getLogError().debug("Prepara file - selAvanti: eccezione Throwable durante la copia del file");

	// When the copy throws, the partial temporary file is deleted before returning.
	errori.addElement("X03FCF  Il controllo del file e' stato interrotto. Errore durante la copia del file.");	
	if (fileTemp.exists())
		fileTemp.delete();
	return false;

	}  


CercaClasse CC= new CercaClasse();
// Looks up the control class name for the supply code, using kind "C"; nomeGestoreClasse is only
// logged.
String classeControllo=CC.getClasse(codiceFornitura,"C");
String nomeGestoreClasse=CC.getNomeGestoreClasse();

LogError.getLogError().debug("Prepara file - chiamaControllo: classe <"+classeControllo+">");
LogError.getLogError().debug("Prepara file - chiamaControllo: nomeGestoreClasse <"+nomeGestoreClasse+">");

loader= new LocalClassLoader(CurrentDirectory.getRoot()+"prog"+FS+".");
// The diagnostic output path embeds the supply code; for example, code "12345" gives
// root/prog/temp12345.dgn.
nomedgnTemp=CurrentDirectory.getRoot()+"prog"+FS+"temp"+codiceFornitura+".dgn";
String [] args=new String[2];
args[0]=nomeFileDaControllareTemp;
args[1]=nomedgnTemp;

try
{
      
  // Calling setAutentica(true) is the first use of the loaded class, so any failure here is
  // reported as the package not being installed (X04FCF).
  ClassRunner runner = new ClassRunner(loader,classeControllo,"setAutentica");
  runner.setNumberOfArguments(1);
  runner.setNumArgConstructor(0);
  runner.createInstance();

  runner.addArgument(new Boolean(true));
  runner.invokeMethod();
}catch(Throwable e)
{
   LogError.getLogError().debug("Prepara file - chiamaControllo: la classe non e' stata trovata : il pacchetto di \ncontrollo non risulta installato");
   e.printStackTrace();
   errori.addElement("X04FCF  Il controllo del file e' stato interrotto. Il pacchetto di controllo non risulta installato.");
   return false;    
}
try
{
  // main receives two arguments: the temporary copy and the diagnostic file path.
  ClassRunner runner = new ClassRunner(loader,classeControllo,"main");
  runner.setNumberOfArguments(1);
  runner.setNumArgConstructor(0);
  runner.createInstance();
  runner.addArgument(args);
  runner.invokeMethod();
  Integer percentuale=null;
  Integer esito=null;
  
  // Each getter is called through its own ClassRunner with its own createInstance call.
  ClassRunner runnerPercentuale = new ClassRunner(loader,classeControllo,"getPercentuale");
  runnerPercentuale.setNumberOfArguments(0);
  runnerPercentuale.setNumArgConstructor(0);
  runnerPercentuale.createInstance();
  percentuale=(Integer)runnerPercentuale.invokeMethod();
  
  ClassRunner runnerEsito = new ClassRunner(loader,classeControllo,"getEsito");
  runnerEsito.setNumberOfArguments(0);
  runnerEsito.setNumArgConstructor(0);
  runnerEsito.createInstance();
  esito=(Integer)runnerEsito.invokeMethod();
  
  // A null from either getter makes intValue throw; the catch below turns that into X05FCF.
  LogError.getLogError().debug("Prepara file - chiamaControllo: esito del controllo <"+esito.intValue()+">"+
                        "  percentuale <"+percentuale.intValue()+">");
  
  // Only 100 percent together with outcome 0 counts as passed. After identErrFileInter strips 6
  // characters, the caller gets " OK" followed by the copy path, or " KO" followed by the .dgn
  // path.
  if ((percentuale.intValue()==100) && (esito.intValue()==0))
  {
             LogError.getLogError().debug("Prepara file - chiamaControllo: controllo OK");
	     errori.addElement("XOKFCF OK"+nomeFileDaControllareTemp);
	     
           }
  else
           {
             LogError.getLogError().debug("Prepara file - chiamaControllo: controllo non OK");
	     errori.addElement("XKOFCF KO"+nomedgnTemp);
	 
           }  
}catch(Throwable e)
{
   LogError.getLogError().debug("Prepara file - chiamaControllo: riscontrata  eccezione  nel pacchetto di controllo");
   e.printStackTrace();
   errori.addElement("X05FCF  Il controllo del file e' stato interrotto. Errore durante il controllo del file.");
   return false;
}

return true;
  }
  

  /**
   * Builds the output name and encrypts fileDaAutenticare into it, returning
   * CriptExecutor.start(); preparaAutentica treats any non-zero value as failure. For example, on
   * Linux a "V1" document from /data/doc.txt goes to root/invio/F24/doc.fcf.
   */
  private int cifra()
  {
    LogError.getLogError().debug(" avvio la funzione cifra() ....");
    String FS = File.separator;
    
    String tipoHeader="S";
    
    String ext=null;
    String nomeDir=null;
    // Types starting with "V" get .fcf under f24, all others get .ccf under unico; on systems
    // whose os.name begins with "lin" (any case), the folder name is capitalised.
    if (tipoDocumento.startsWith("V"))
    {   
        ext=".fcf";
        nomeDir="f24";
        if (System.getProperty("os.name").regionMatches(true, 0, "lin", 0, 3))
        {
            nomeDir="F24";
        }    
    }
    else
    {   
           ext=".ccf";
           nomeDir="unico";
           if (System.getProperty("os.name").regionMatches(true, 0, "lin", 0, 3))
           {
               nomeDir="Unico";
           }    
    }
        
    // Fills nFile8, which becomes the output base name.
    elaboraNomeFile(nomeFile);
    
    String nomeFileRes=""; 
    String flagUff=Aut.getFlagUff();
    nomeFileRes = CurrentDirectory.getRoot()+"invio"+FS+nomeDir+FS+nFile8+ext;
    LogError.getLogError().debug("nome file autenticato: "+nomeFileRes);
    // Recorded in Aut so that preparaAutentica can read the name back for its success message.
    Aut.setNomeFileAutenticato(nomeFileRes);
   
    LogError.getLogError().debug(" inizio cifratura (CriptExecutor)...");
    CriptExecutor CE = new CriptExecutor();
    // The header is built by Aut from its office flag and header type "S".
    CE.setHeader(Aut.scriviHeader(flagUff,tipoHeader));
        
    LogError.getLogError().debug("Chiamata a CriptExecutor.setFileNames("+fileDaAutenticare+","+nomeFileRes);
    CE.setFilesName(fileDaAutenticare, nomeFileRes);
      int resExec = CE.start();
    LogError.getLogError().debug("CriptExecutor  fine");
    return resExec;
  }
  
  /**
   * Validates only the bank coordinates. errori must be empty on entry, otherwise an older message
   * would be returned in place of this check's result.
   */
  public String controllaCodBanca(String abi,String cab,String numConto, String cin, boolean forz)
  {
    Vector VParam= null;
    setAbi(abi);
    setCab(cab);
    setNumConto(numConto);
    setCin(cin);
    setForzaturaDatiBanca(forz);
   
    this.controlloDatiBanca();    
    String ris="";
    if(!errori.isEmpty())
    {
        ris=identErrFileInter(0); 
    }
    else
        ris="OK";
    errori.removeAllElements();
    return ris;
    
  }
  

  
  /**
   * Accepts a 16-character personal code, checked by U1CheckDigit.controllaCorrettezza, or an
   * 11-character VAT number, checked by CkPartitaIva; every other length fails with 007CFC.
   */
  public boolean controllaCodiceFiscaleContribuente()
  {
    U1CheckDigit cf1 = null;
    boolean esito=true;
    // An empty code is rejected here with 006CFC, which is why length 0 never reaches the length
    // rule below.
    if (cfContribuente.equals(null) || cfContribuente.equals(""))  
    {	
	errori.addElement("006CFC  E' necessario impostare il codice fiscale del contribuente");
	return false;
    } 
    
    if (cfContribuente.length()!= 16 && cfContribuente.length()!=11 && cfContribuente.length()!=0)
    {	
	errori.addElement("007CFC  E' necessario inserire correttamente il codice fiscale della persona che firma il documento o effettua il versamento");
	return false;
    }  
    if (cfContribuente.length()==16)
    {
	cf1 = new U1CheckDigit(cfContribuente.trim().toUpperCase());
	esito = cf1.controllaCorrettezza();
	cf1=null;
	if(!esito)
	{
	  errori.addElement("008CFC  Errore nella verifica del codice fiscale del contribuente");
	  return false;
	}  
    }  

    if (cfContribuente.length()==11)
    {
	CkPartitaIva cpi = new CkPartitaIva();
	esito = cpi.controlPartIva(cfContribuente.trim().toUpperCase());
	cpi=null;
	if(!esito)
	{
	  errori.addElement("009PIC  Errore nella verifica del codice fiscale del contribuente");
	  return false;
	}  
    }    
    // Returns false whenever errori already holds a message, even one queued by an earlier check,
    // so the result depends on what ran before.
    if (!errori.isEmpty())
    {    
	esito=false;
    }    
    return  esito;
  }
  
  /**
   * An empty signer code is allowed; 11 characters are checked as a VAT number, and 16 either as
   * an office key (when ufficio is set) or as a personal code.
   */
  public boolean controllaCodiceFiscaleDichiarante()
  {
    U1CheckDigit cf1 = null;
    boolean esito=true;
    
    if (cfDichiarante.length()!= 16 && cfDichiarante.length()!=11 && cfDichiarante.length()!=0)
    {	
	errori.addElement("010CFT  E' necessario inserire correttamente il codice fiscale della persona che firma il documento o effettua il versamento");
	return false;
    }  
    if (cfDichiarante.length()==11)
    {
	CkPartitaIva cpi = new CkPartitaIva();
	esito = cpi.controlPartIva(cfDichiarante.trim().toUpperCase());
	cpi=null;
	if(!esito)
	{
	  errori.addElement("011CFT  Errore nella verifica del codice fiscale della persona che firma il documento o effettua il versamento");
	  return false;
	}  
    }   

    
    if (cfDichiarante.length() == 16)
    {
        // ufficio is static and set by controllaCodPin(String,String), so after an office PIN
        // check has run, 16-character codes are validated as office keys.
        if (getUfficio())
        {
          esito=this.controllaCodiceFiscaleUfficio();
        }
        else
        {  
          cf1 = new U1CheckDigit(cfDichiarante.trim().toUpperCase());
          esito = cf1.controllaCorrettezza();
          cf1=null;
        }	
	if(!esito)
	{
	  errori.addElement("012CFT  Errore nella verifica del codice fiscale della persona che firma il documento o effettua il versamento");
	  return false;
        }
    }
  
    
    // The signer code must differ from the taxpayer code, ignoring case; controlli checks the
    // taxpayer first, so an empty taxpayer code never reaches this comparison there.
    if (cfDichiarante.equalsIgnoreCase(cfContribuente))
    {
      errori.addElement("013CFA  Il codice fiscale di chi firma il documento o effettua il versamento in qualit\u00e0 di erede o tutore di persona fisica deve essere indicato solo se diverso da quello del contribuente");
      return false;     
    }  
    if (!errori.isEmpty())
    {    
	esito=false;
    }    
    return esito;
  }
  
    
  /**
   * Requires exactly 16 characters and passes them through U1CheckDigit.controllaCheckDigit, which
   * is a different check from controllaCorrettezza used for personal codes.
   */
  public boolean controllaCodiceFiscaleUfficio()
  {
    System.out.println("Controllo chiave di accesso dell'ufficio");
    U1CheckDigit cf1 = null;
    int codPinValoreConReturn =1;
    boolean esito=true;
    if(cfDichiarante.length() != 16)
    {
        errori.addElement("013CFT  E' necessario inserire correttamente la chiave di accesso dell'ufficio");
        return false;  
    }
    cf1 = new U1CheckDigit(cfDichiarante.trim().toUpperCase());
    esito = cf1.controllaCheckDigit();
    cf1=null;
    if (!esito)
    {    
	  errori.addElement("014CFT  Errore nella verifica della chiave di accesso dell'ufficio");
	  return false;
    } 
    if (!errori.isEmpty())
    {    
	esito=false;
    }    
    System.out.println("FINE Controllo chiave di accesso dell'ufficio");
    return esito;
  }
  
  /**
   * Checks only the PIN and returns the first message or "OK", clearing errori afterwards.
   */
  public String controllaCodPin(String codPin)
  {
    
    Vector VParam= null;
    setPin(codPin);
    this.controllaPin();    
    String ris="";
    if(!errori.isEmpty())
    {
        ris=identErrFileInter(0); 
    }
    else
        ris="OK";
    errori.removeAllElements();
    return ris;
    
  }
    
  
  /**
   * Office variant: it stores the key as the signer code and sets the static office flag before
   * checking the PIN, and then requires office coherence.
   */
  public String controllaCodPin(String codPin,String chiave)
  {
    Vector VParam= null;
    setPin(codPin);
    setCfDichiarante(chiave);
    // This setting remains in effect after the method returns and affects later checks on every
    // instance.
    this.setUfficio(true);
    this.controllaPin();
    String ris="";
    if (!errori.isEmpty())
    {
        ris=identErrFileInter(0); 
        errori.removeAllElements();
        return ris;
    }
    if (!errori.isEmpty())
    {
        ris=identErrFileInter(0); 
        errori.removeAllElements();
        return ris;
    }
    // Requires a '0' as the fifth PIN character and a 16-character key beginning with "2000".
    this.controlloCoerenzaDatiUfficio();
    if(!errori.isEmpty())
    {
        ris=identErrFileInter(0); 
    }
    else
        ris="OK";
    errori.removeAllElements();
    return ris;
    
  }
  
    
  /**
   * Full preparation run. It stores every input and runs controlli; on success preparaAutentica
   * queues a "999OK-" message, so the returned text is that message carrying the output file name.
   */
  public String controllaCreaCCF(String pin, String cfCont, String cfDich, String nFile, String abi, String cab, String numConto, String cin, String tipoDocumento, boolean forz)
  {
    Vector VParam= null;
    this.setPin(pin);
    this.setCfContribuente(cfCont); 
    this.setCfDichiarante(cfDich);  
    this.setNomeFile(nFile); 
    this.setAbi(abi);    
    this.setCab(cab);    
    this.setNumConto(numConto);      
    this.setCin(cin);    
    this.setTipoDocumento(tipoDocumento); 
    this.setForzaturaDatiBanca(forz);
    this.controlli();
    String ris="";
    if(!errori.isEmpty())
    {
        ris=identErrFileInter(0); 
    }
    else
        ris="OK";
    errori.removeAllElements();
    return ris;
    
  }
    
  /**
   * Requires an existing, non-empty nomeFile, copies it to the temporary file, hands the common
   * parameters to Aut in this fixed order, and requires Aut's name check to return "000".
   */
  public boolean controllaFile()
  {
    boolean esito=true;   
    File f = new File(nomeFile);
    
    if (!f.exists())
    {
      errori.addElement("027FIL  Il file selezionato non esiste nel controllaFile  per il file "+nomeFile);
      return false;
    }  
    
    if (f.length()==0)
    {
      errori.addElement("028FIL  Il file selezionato \u00e8 vuoto");
      return false;
    }  
    // A failed copy only queues 029FIL or 030FIL; the method carries on and can still return true.
    creaFileDaAutenticare();
    Vector VParam= new Vector();
    VParam.addElement(tipoDocumento);
    VParam.addElement(cfContribuente);
    VParam.addElement(cfDichiarante);
    VParam.addElement(pin);
    VParam.addElement(nomeFile);
    VParam.addElement(fileDaAutenticare);
    
    Aut.setParametriComuni(VParam);
    if (!Aut.controlliNomeFile(nomeFile).equals("000"))
    {
      errori.addElement("031FIL  Errore nel nome del file");
      return false;
    }   
   
  System.out.println("FINE controllo File");
   
  return esito;
  }
 

  /**
   * chiamaControllo queues a message on every path, so this method returns message text rather
   * than "OK".
   */
  public String controllaFileTelematico(String codiceFornitura, String nomeFileDaControllare)
  {    
    Vector VParam= null;
    setCodiceFornitura(codiceFornitura);
    setNomeFileDaControllare(nomeFileDaControllare);
    this.chiamaControllo();    
    String ris="";
    if(!errori.isEmpty())
    {
        ris=identErrFileInter(0); 
    }
    else
        ris="OK";
    errori.removeAllElements();
    
    return ris;
    
  }
  
    
  /**
   * Finds paramDocumento by matching the file's supply code in codaut.txt and then the document
   * type in tipodic.txt. It also runs controllaFile first, whose messages remain queued even
   * though its boolean result is ignored.
   */
  public boolean controllaParamDocumento()
  {
    boolean esito=true;    
    controllaFile();
    File ftd = new File(CurrentDirectory.getRoot()+"prog"+FS+"tipodic.txt");
    
    // Only tipodic.txt is tested for existence; a missing codaut.txt throws when opened and ends
    // in the catch as 032FCF.
    if (!ftd.exists())
    {
      errori.addElement("027FIL  Il file selezionato non esiste nel controllo ParamDocumento path "+System.getProperty("user.dir")+FS+"tipodic.txt");
      return false;
    }  
    BufferedReader in=null;
    BufferedReader in2=null;
    
    try
    {
      String riga2=null;
      int i=0;
      
      in= new BufferedReader(new FileReader(CurrentDirectory.getRoot()+"prog"+FS+"tipodic.txt"));
      in2= new BufferedReader(new FileReader(CurrentDirectory.getRoot()+"prog"+FS+"codaut.txt"));
      String riga=in.readLine();
      riga2=in2.readLine();  
    
      if ((riga==null) || (riga2==null))
      {
        errori.addElement("028FIL  Il file selezionato \u00e8 vuoto");
        in.close();
        in2.close();
        return false;
      }
    
      String codFornitura= leggiPrimoRecord(nomeFile);
      String codUnico=null;
      paramDocumento=null;
    
      while (riga2!=null)
      {
        // Each codaut line starts with a 5-character supply code, and the text after "##" is the
        // shared key; when several lines match, the last one wins. For example, "12345*Desc##K1"
        // gives codUnico "K1".
        String TempCodAut= riga2.substring(0,5);
        if (TempCodAut.equals(codFornitura))
        {
	  codUnico=riga2.substring(riga2.indexOf("##")+2);
        }  
        riga2=in2.readLine();
      }    
    
      // When no codaut line matched, codUnico stays null and this loop is skipped, leaving
      // paramDocumento null.
      while ((riga!=null) && (codUnico!=null))
      {
        // Each tipodic line has the document type in its first 2 characters and the key after
        // "##"; the 12 characters at positions 3 to 14 become paramDocumento.
        String tipoDoc= riga.substring(0,2);
        String codUnicoDoc = riga.substring(riga.indexOf("##")+2);
        if (tipoDoc.equals(tipoDocumento) && codUnicoDoc.equals(codUnico))
        {
          paramDocumento= riga.substring(3,15);
        }  
        riga=in.readLine();
      
      }
      // With an office PIN the document parameter must start with "U". If no parameter was found,
      // reading it throws, and the catch reports 032FCF; a non-office PIN short-circuits past that
      // read.
      if (pin.substring(4,5).equals("0") && !paramDocumento.substring(0,1).equals("U"))
      {
	esito=false;
	errori.addElement("005PAR  Il tipo documento selezionato non pu\u00f2 essere preparato per la trasmissione da ufficio");
      }  
      in.close();
      in2.close();
      System.err.println("FINE controllo Parametro Documento");
    }catch (Exception e)
    {
      System.out.println(e);
      errori.addElement("032FCF  Il file che \u00e8 stato selezionato contiene un tipo documento che non pu\u00f2 essere predisposto per la trasmissione");
      esito=false;
    }
   
  return esito;
  }
  
  /**
   * The PIN must be 10 characters, not all zeros, parse as a long, and pass
   * ControllaPin.Controlla; each failure queues its own code, from 000PIN to 002PIN.
   */
  public boolean controllaPin()
  {
    int codPinValoreConReturn =1;
    boolean esito=true;
    if((pin.length() != 10) || (pin.equals("0000000000")))
    {
        errori.addElement("000PIN  E' necessario inserire correttamente il PIN. Il PINCODE \u00e8 composto da 10 numeri");
        return false;
    }

    
    
    esito = isNumeric(pin);
    if (esito==false)
    {
          errori.addElement("001PIN  E' necessario inserire correttamente il PIN. Il PINCODE \u00e8 composto da 10 numeri");
          return false;
    }    
    // codPinValoreConReturn is always 1 here, so ControllaPin is always consulted once the format
    // checks pass.
    if(codPinValoreConReturn==1 && esito==true)
    {
        ControllaPin cp= new ControllaPin();
        if (!cp.Controlla(pin))
        {
            errori.addElement("002PIN  Errore nella verifica del PINCODE");
	    return false;
        }
        else
            return true;
    }
    return esito;
  }
  
  /**
   * The checks run in order and stop at the first failure. controllaParamDocumento has to precede
   * the later steps because it makes the temporary copy and gives Aut its parameters, and
   * controlloTipoDocumento has to precede the bank check because it sets flagSaldoFinale.
   */
  public void controlli()
  {
      if (!this.controllaPin())
                  return;
            
          if (!this.controllaParamDocumento())
              return;

          if (!this.controllaCodiceFiscaleContribuente())
               return;
          if (!this.controllaCodiceFiscaleDichiarante())
                   return;
          if (!this.controlloCoerenzaDichiarantePin())
              return;
          if(!this.controlloTipoDocumento())
              return;
          
          // Bank data are checked only for "V1" with a final balance, or for any type starting
          // with "L".
          if ((this.tipoDocumento.equals("V1") && this.flagSaldoFinale) || (tipoDocumento.startsWith("L")))
          {
            if (!this.controlloDatiBanca())
                      return;
          }
          
          preparaAutentica();
      
    
  }

   /**
    * Both conditions go straight to their own code (016CTP or 017CTP) and return early.
    */
   public boolean controlloCoerenzaDatiUfficio()
   {
     System.out.println("Controllo coerenza tra Dichiarante e Pin");
     boolean esito=true;
     if(!pin.substring(4,5).equals("0"))
     {
	 errori.addElement("016CTP  E' necessario impostare correttamente il PINCODE dell'ufficio");
	 return false;
     }
     if((cfDichiarante.trim().length()!=16) || !cfDichiarante.substring(0,4).startsWith("2000"))
     {
	  errori.addElement("017CTP  E' necessario impostare correttamente la chiave di accesso dell'ufficio");
	  return false;
     }
     if (!errori.isEmpty())
     {    
	esito=false;
     }    
     System.out.println("FINE Controllo coerenza tra Dichiarante e Pin");
     return esito;
   }
   
  /**
   * Applies only when the fifth PIN character is '0'; a non-office PIN puts no condition on the
   * signer code.
   */
  public boolean controlloCoerenzaDichiarantePin()
  {
    boolean esito=true;
    if (pin.substring(4,5).equals("0") && (cfDichiarante.equals("")))
     {
        errori.addElement("014CTP  E' necessario impostare la chiave di accesso dell'ufficio");
        return false;
     }
    if (pin.substring(4,5).equals("0") )
    {
        if ((cfDichiarante.trim().length()!=16) || (!cfDichiarante.substring(0,4).startsWith("2000")))
        {
            errori.addElement("015CTP  E' necessario impostare correttamente la chiave di accesso dell'ufficio");
            return false;
        }
    }    
    if (!errori.isEmpty())
    {    
	esito=false;
    }    
    return esito;
    
  }
  
  /**
   * Checks ABI, CAB, account and CIN, and then the consistency of the bank coordinates through
   * Check_Cin on the string built by preparaStringa.
   */
  public boolean controlloDatiBanca()
  {
    System.out.println("avvio Controllo Dati Banca");
    boolean esito=true;
    System.out.println("ABI: <"+abi+">");
    // Unlike the later checks, a bad ABI length does not return; a non-numeric ABI then also
    // queues 017ABI, and the entry points show only the first message.
    if ((abi.trim().length() != 5) || (abi.trim().equals("00000")))
    {
        errori.addElement("016ABI  E' necessario inserire correttamente il codice ABI. Il codice ABI \u00e8 composto da 5 numeri");
        esito = false;
    }
    if (!isNumeric(abi.trim()))
    {
       errori.addElement("017ABI  E' necessario inserire correttamente il codice ABI. Il codice ABI \u00e8 composto da 5 numeri");
       return false;
    }
    if ((cab.trim().length() != 5) || (cab.trim().equals("00000")))
    {
        errori.addElement("018CAB  E' necessario inserire correttamente il codice CAB. Il codice CAB \u00e8 composto da 5 numeri");
        return false;
    }
    if (!isNumeric(cab.trim()))
    {
       errori.addElement("019CAB  E' necessario inserire correttamente il codice CAB. Il codice CAB \u00e8 composto da 5 numeri");
       return false;
    }  
    // The account must be 1 to 12 characters after trimming, made of letters, digits, '-', '.' or
    // space (see isOk).
    if (numConto.trim().equals("") || (numConto.trim().length() > 12))
    {
        errori.addElement("020CON  E' necessario inserire correttamente il codice del conto corrente (massimo 12 caratteri di cui numeri e lettere. Caratteri non accettati: - , . e spazio");
        return false;
    }
    if(!isOk(numConto.trim(), true))
    {
        errori.addElement("021CON  E' necessario inserire correttamente il codice del conto corrente (massimo 12 caratteri di cui numeri e lettere. Caratteri non accettati: - , . e spazio");
        return false;
    }    
    // An all-digit account whose value is zero, such as "000000", is rejected.
    if (isNumeric(numConto.trim()))
    {
        long numTestCtrl = 0;
        if(Long.parseLong(numConto.trim())==numTestCtrl)
        {
            errori.addElement("022CON  E' necessario inserire correttamente il codice del conto corrente (massimo 12 caratteri di cui numeri e lettere. Caratteri non accettati: - , . e spazio");
            return false;
        }   
    }    
    
    if (cin.trim().equals(""))
    {
        errori.addElement("023CIN  E' necessario inserire correttamente il codice CIN. Il codice CIN \u00e8 composto da un solo carattere. Caratteri non ammessi: lettere accentate");
        return false;
    }
    // A one-character CIN must be a letter, because isOk without the bank flag accepts only A–Z
    // and a–z.
    if (cin.trim().length()==1)
    {
        if (!isOk(cin.trim().toUpperCase(), false))
        {
            errori.addElement("024CIN  E' necessario inserire correttamente il codice CIN. Il codice CIN \u00e8 composto da un solo carattere. Caratteri non ammessi: lettere accentate");
            return false;
        }
    }    
        cinForzato="0";
        String RisCinForz= new Check_Cin().isCorrect(preparaStringa(numConto,cin,abi,cab));


        // The first character of the Check_Cin result decides the outcome: "0" passes; "2" fails
        // unless forcing is on, and if forcing is on it passes with cinForzato "2"; anything else
        // fails with 025BAN.
        if ((RisCinForz.substring(0,1).trim().equals("2")) && (!forzatura))
        {
             errori.addElement("026BAN  Il codice CIN \u00e8 errato. Verificare attentamente la correttezza dei dati");
             return false;
        }
        if (((!RisCinForz.substring(0,1).trim().equals("0")) && (!RisCinForz.substring(0,1).trim().equals("2"))))
	{
           errori.addElement("025BAN  Errori nella coerenza dei dati bancari");
          return false;
        }
       if ((RisCinForz.substring(0,1).trim().equals("2")))
       {
    	 cinForzato=""+RisCinForz.substring(0,1).trim();
       }

  System.out.println("FINE Controllo Dati Banca");
    
  return esito;
    
  }
  
  
  /**
   * Reads the supply code and the check flag from the first record, requires a known code, a
   * passed hash check and a flag of "1", then runs the internet-flag, structure and content checks
   * in Aut.
   */
  public boolean controlloTipoDocumento()
  {
      String codiceFornitura=leggiPrimoRecord(nomeFile);
      if(!GLA.getCodiceFornitura(codiceFornitura))
      {
        errori.addElement("032FCF  Il file che \u00e8 stato selezionato contiene un tipo documento che non pu\u00f2 essere predisposto per la trasmissione");
        return false;
      }  
      boolean isControlloEseguito=Aut.controlloHash();
      // This condition amounts to: the hash check failed, or the flag is not "1".
      if ((isControlloEseguito==false) || (isControlloEseguito && !flagControllato.equals("1")))
      {
          errori.addElement("033HAS  Il file che e' stato selezionato "+nomeFile+" non risulta controllato. Non e' possibile procedere nella preparazione del file");
          return false;
      }  
      else
      {
          String erroreStruttura = "000";
          String erroreFlagInternet= "000";
          boolean esito=true;
          
          System.out.println("Chiamata alla Aut.controlloFlagInternet");
          erroreFlagInternet=Aut.controlloFlagInternet();
          
          if (erroreFlagInternet.trim().equals("1"))
          {
            errori.addElement("035CFI  La preparazione del file \u00e8 stata interrotta. Errore: E - 27. Il file selezionato non pu\u00f2 essere trasmesso via internet");
            return false;
          }
                    
          // Types starting with "A", other than "AS", use the Ana structure check; every other
          // type uses the Rec check.
          if (tipoDocumento.startsWith("A") && (!tipoDocumento.equals("AS")))
          {
            System.out.println("Chiamata alla Aut.controlloStrutturaAna");
            erroreStruttura = Aut.controllaStrutturaAna();
          }
        else
          {
            System.out.println("Chiamata alla Aut.controlloStrutturaRec");
            erroreStruttura = Aut.controllaStrutturaRec();
          }
          if (!erroreStruttura.trim().equals("000"))
          {
            errori.addElement("034CS-  "+erroreStruttura);
            return false;
          }          
          flagSaldoFinale = true;
          esito=true;
         // A result of "000" may clear flagSaldoFinale; results starting with "E" fail with
         // 036CC-; any other result passes without queuing a message.
         String errctrl=Aut.controlli();
            if (errctrl.trim().equals("000"))
            {
                if (Aut.getFlagSaldo().equals("1"))
                {
                    flagSaldoFinale = false;
                }
            }
            else
            if(errctrl.trim().startsWith("E"))
            {
                    errori.addElement("036CC-"+errctrl);
                    return false;
            }          
      }  
   return true;
  }
  
  /**
   * Copies nomeFile to root/prog/tempAut and records that path in fileDaAutenticare;
   * preparaAutentica writes into this copy and deletes it after encryption.
   */
  public void creaFileDaAutenticare()
  {
    try
    {
LogError.getLogError().debug("avvio Creazione del file da autenticare");

      String FS = File.separator;
      fileDaAutenticare=CurrentDirectory.getRoot()+"prog"+FS+"tempAut";
LogError.getLogError().debug("nome del file da autenticare: "+fileDaAutenticare);

      File fileTemp=new File(fileDaAutenticare);
      if (fileTemp.exists())
      { 
        fileTemp.delete();
      }  
      System.err.println("NomeFile: "+nomeFile);
      FileCopy f= new FileCopy(nomeFile);
      int ret=f.copyInto(fileDaAutenticare);
      if ((ret==-1))
      {    
        String ms="La preparazione del file \u00e8 stata interrotta. E' stato rilevato un errore durante il calcolo del codice di riscontro. Errore n. 2000";
        errori.addElement("029FIL  "+ms);
        
      }
      System.out.println("FINE creazione file da autenticare");
     
      
      
    }
catch (Throwable exc)
    {
       exc.printStackTrace();
        String ms="La preparazione del file \u00e8 stat interrotta. E' stato rilevato un errore durante il calcolo del codice di riscontro. Errore n. 2001";
        errori.addElement("030FIL  "+ms);
		return;
   }
  

  }
  
/**
*elimina il file temporaneo creato nella fase di controllo del file f24 o unico
*/
public boolean deleteFileTempAut()
{
	// If chiamaControllo never ran, this path is null, so the File constructor throws and the
	// catch returns false.
	File f=new File(nomeFileDaControllareTemp);
	boolean esito=true;
	try{
		if (f.exists())
			esito=f.delete();
		f=null;
		return esito;
	}catch(Throwable t)
	{
          t.printStackTrace();
          return false;
        }	
		
}


/**
*elimina i file temporanei creati nella fase di controllo degli allegati
*/
public boolean deleteFileTempControlloAllegati()
{
	// Both results are ignored, so this method always returns true.
	deleteFileTempAut();
	deleteFileTempDgn();
	return true;
}

/**
*elimina il file temporaneo dgn creato nella fase di controllo del file f24 o unico
*/
public boolean deleteFileTempDgn()
{
	File f=new File(nomedgnTemp);
	boolean esito=true;
	try{
		if (f.exists())
			esito=f.delete();
		f=null;
		return esito;
	}catch(Throwable t)
	{
          t.printStackTrace();
          return false;
        }	
		
}

/**
 * Splits the last path segment at its last dot, using the platform separator. For example,
 * "/in/a.b.txt" gives nFile8 "a.b" and est4 ".txt", while "doc" gives nFile8 "doc" and an empty
 * est4.
 */
private void elaboraNomeFile(String path)
{
    String FS = File.separator;
    String nomeTicket="";
    int idx=0;
    int idx2=0;
    
    nFile8="";
    est4="";
    int start=path.lastIndexOf(FS);
    if (start!=-1)
    {
        nomeTicket=path.substring(start+1);
    }
    else
        nomeTicket=path;
    int end=nomeTicket.lastIndexOf(".");
    if (end!=-1)
    {
        nFile8=nomeTicket.substring(0,end);
        est4=nomeTicket.substring(end);
        
    }
    else
    {
        nFile8=nomeTicket;
        est4="";
    }

}
  

  /**
   * @return Returns the abi.
   */
  public String getAbi()
  {
    return abi;
  }
  
  /**
   * @return Returns the cab.
   */
  public String getCab()
  {
    return cab;
  }
  
  /**
   * @return Returns the cfContribuente.
   */
  public String getCfContribuente()
  {
    return cfContribuente;
  }
  
  /**
   * @return Returns the cfDichiarante.
   */
  public String getCfDichiarante()
  {
    return cfDichiarante;
  }
  
  /**
   * @return Returns the cin.
   */
  public String getCin()
  {
    return cin;
  }
  
  /**
   * Returns a new NewAutenticaFile, not an instance of this class.
   */
  public ColloquioPreparaFile getIstanza()
  {
    return new NewAutenticaFile();
  }
  
  
  /**
   * @return Returns the nomeFile.
   */
  public String getNomeFile()
  {
    return nomeFile;
  }
  
  /**
   * @return Returns the numConto.
   */
  public String getNumConto()
  {
    return numConto;
  }
  
  /**
   * @return Returns the paramDocumento.
   */
  public String getParamDocumento()
  {
    return paramDocumento;
  }
  
  /**
   * @return Returns the pin.
   */
  public String getPin()
  {
    return pin;
  }
  
  /**
   * Returns the description between the first "*" and the first "##" of the codaut.txt line whose
   * first 5 characters, trimmed, equal codiceFornitura; for example, "12345*Modello##K1" gives
   * "Modello". It returns "" when the file, the line or a match is absent.
   */
  public String getProfile2()
  {
    String message="";

    String s="";
  String FS=File.separator;
  
    
  File f = new File(CurrentDirectory.getRoot()+"prog"+FS+"codaut.txt");
    
    
    if(!f.exists())
        return message;
    
     try {
         BufferedReader in = null;
         in = new BufferedReader(new FileReader(CurrentDirectory.getRoot()+"prog"+FS+"codaut.txt"));
 
         StringBuffer strBuff = new StringBuffer();
         String linea = "";
         linea = in.readLine();

         
         if(linea==null)
         {
            
             return message;
         }
       
         
        while (linea!=null)
         {
             
             String codiceF=linea.substring(0,5);
             // codiceFornitura holds whatever leggiPrimoRecord or setCodiceFornitura stored last.
             if (codiceF.trim().equals(codiceFornitura))
             {
                message=linea.substring(linea.indexOf("*")+1,linea.indexOf("##")).trim();
             }    
            linea = in.readLine();
         }
        in.close();
     } catch (Throwable t)
     {
        System.err.println("errore "+t);
        t.printStackTrace();
     }
     
    return message;
    
}
  
  public boolean getUfficio()
  {
      return ufficio;
  }
  
  /**
   * Finds the first line of the help home page that starts with "location" and takes from index 12
   * up to the last character, exclusive; for example, `location = "abc"` gives abc.
   */
  public String getURL()
  {
LogError.getLogError().debug("getURL ");

	String FS = File.separator;
          
        String locazione = "";
        BufferedReader in = null;
        String riga="";
        String percorso =CurrentDirectory.getRoot()+FS+"prog"+FS+"help"+FS+"home.html";
        
        
        if (System.getProperty("os.name").regionMatches(true, 0, "lin", 0, 3))
        { 
            percorso =CurrentDirectory.getRoot()+FS+"prog"+FS+"help"+FS+"Home.html";
        }

	try {
	     in = new BufferedReader(new FileReader(percorso));
LogError.getLogError().debug("percorso: "+percorso);

           System.out.println(System.getProperty("user.dir"));
   	    // If no matching line exists, the null returned at end of file makes trim() throw; the
   	    // catch absorbs it and locazione stays "".
   	    riga=in.readLine().trim();

	    while (riga!=null)
	    {
	    
	        if (riga.startsWith("location"))
	        {
        	      locazione=riga.substring(12,riga.length()-1);
	              break;
        	}
	        riga=in.readLine().trim();
	     }
	     in.close();
	
	}
	catch (Exception e)
	{	
		System.out.println(e);
	}

LogError.getLogError().debug("locazione: "+locazione);
  
    return locazione;
  }
  
  // restituisce il messaggio i-esimo senza il codice iniziale di 6 caratteri
  public String identErrFileInter(int i)
  {
      String codEr="";
      // Returns null for an index past the end; for example, "000PIN  E' ..." comes back as "  E'
      // ...".
      if(i<errori.size())
      {
          codEr=(String)errori.elementAt(i);
          return (codEr.substring(6,codEr.length()));
      }  
      return null;
  }
  
  /**
   * Must run before the checks, because GLA and Aut are created here; it also deletes the previous
   * log and starts a fresh one with logging switched on.
   */
  public void init()
  {
      GLA = new GestoreListaAutentica();
      Aut = new AutenticaFile();
      
      File f=new File(CurrentDirectory.getRoot()+"prog"+FS+"logerror.txt");
      if (f.exists())
          f.delete();
      LogError.getInstance(CurrentDirectory.getRoot()+"prog"+FS+"logerror.txt");
      LogError.getLogError().setAttivaLog(true);
     
  }
  
  public void inviaFile()
  {
LogError.getLogError().debug("inviaFile ");

  String FS = File.separator;
  System.err.print(" dentro inviaFile: ");
  String root = CurrentDirectory.getRoot();
  String fileIndex = root +"prog"+FS+"help"+FS+"Home.html";
  Help.visualizza(fileIndex);
  }
  
  /**
   * Uses the same setAutentica(true) probe as chiamaControllo. On failure it queues X01FCF, which
   * stays in errori until an entry point clears it.
   */
  public boolean isControlliInstalled(String codice)
  {
      CercaClasse CC= new CercaClasse();
      String classeControllo=CC.getClasse(codice,"C");
      String nomeGestoreClasse=CC.getNomeGestoreClasse();
      String FS = File.separator;
      
      loader= new LocalClassLoader(CurrentDirectory.getRoot()+"prog"+FS+".");
      
      LogError.getLogError().debug("Prepara file - isControlliInstalled: classe <"+classeControllo+">");
      LogError.getLogError().debug("Prepara file - isControlliInstalled: nomeGestoreClasse <"+nomeGestoreClasse+">");

      try
      {
            ClassRunner runner = new ClassRunner(loader,classeControllo,"setAutentica");
            runner.setNumberOfArguments(1);
            runner.setNumArgConstructor(0);
            runner.createInstance();

            runner.addArgument(new Boolean(true));
            runner.invokeMethod();
      }catch(Throwable e)
      {
        LogError.getLogError().debug("Prepara file - isControlliInstalled: la classe non e' stata trovata : il pacchetto di \ncontrollo non risulta installato");
        e.printStackTrace();
        errori.addElement("X01FCF  Il controllo del file e' stato interrotto. Il pacchetto di controllo non risulta installato.");
        return false;    
      }  
      return true;

  }
    

  
  /**
   * True only when the trimmed text parses as a long, so empty text or numbers beyond the long
   * range give false.
   */
  public boolean isNumeric(String s)
  {
    long i=0;
    try
    {
        i = Long.parseLong(s.trim());
    }
    catch(NumberFormatException ne)
    {	        
        return false;
    }
    return true;	
  }
  
  /**
   * Each character has to occur somewhere in the allowed set. Without campoBanca the set is the 52
   * ASCII letters; with it, digits, '-', '.' and space are added, making 65. Empty input is false,
   * so "AB-1" passes as a bank value but "1" fails as a CIN.
   */
  public boolean isOk(String s, boolean campoBanca)
  {
    int lung= s.length();
    if (lung==0)
    {
        return false;
    }
    String ammessi="qwertyuiopasdfghjklzxcvbnmQWERTYUIOPASDFGHJKLZXCVBNM";
    int lunspec=52;
    int k=0;   
    if (campoBanca)
    {
        ammessi="1234567890qwertyuiopasdfghjklzxcvbnmQWERTYUIOPASDFGHJKLZXCVBNM-. "; 
        lunspec=65;
    }    
    
    for (int i=0; i<lung; i++)
    {
        char temp= s.charAt(i);
        
        for(int j=0; j<lunspec; j++)
        {
            char temp2= ammessi.charAt(j);
        
            if (temp==temp2)
	    {
               k++;
	    }    
	
        }
	
        if (k==0)
	{
            
            return false;
        }
        
        k=0;
    }    
    return true;
  
  }
  
  
  public boolean isPresente(Vector vFile)
  {
    AutenticaFile as= new AutenticaFile();
    String nomeFileSingolo="";

    boolean esito=false;
    String FS = File.separator;
    System.out.println(vFile);
    
    // Only the file name after the last separator is checked; the result is true if any one of
    // them exists, and false for an empty vector.
    for (int i=0; i <= vFile.size()-1;i++)
    {
      nomeFileSingolo=(String)vFile.elementAt(i);
      nomeFileSingolo=nomeFileSingolo.substring(nomeFileSingolo.lastIndexOf(FS)+1);
      System.out.println(nomeFileSingolo+"  "+vFile.size()+"  "+i);
      
      if (as.controllaEsistenzaFile(nomeFileSingolo))
      {
        esito=true;
      }  
            
    }
    return esito;
  }
  
    /**
     * Overwrites the codiceFornitura field with characters 15 to 19 of the first line and returns
     * it, or returns "" on any failure, including an empty file, where readLine returns null.
     */
    public String leggiPrimoRecord(String percFile)
  {
        codiceFornitura="";
        String primoRecord="";
        RandomAccessFile  in = null;
        try {
        	in = new RandomAccessFile(percFile,"r");
		StringBuffer strBuff=new StringBuffer();
		primoRecord=in.readLine();	
		if (!primoRecord.equals(""))
                {
		  codiceFornitura=primoRecord.substring(15,20);
		  // The positions of the check flag depend on the supply code; flagControllato is updated
		  // only for codes that GLA knows and otherwise keeps its previous value.
		  int start=GLA.getStart(codiceFornitura,GestoreListaAutentica.FLAG_CONTROLLATO);
	          int end=GLA.getEnd(codiceFornitura,GestoreListaAutentica.FLAG_CONTROLLATO);
		  if (GLA.getCodiceFornitura(codiceFornitura))
		  {                         
		      flagControllato=primoRecord.substring(start,end);	
		  }
		}  
		in.close();
               
        } catch (Throwable e)
        {
          LogError.getLogError().debug("nomeFile catch: "+percFile);
          LogError.getLogError().debug("eccezione: "+e);

          try
           {
            if (in != null)
                in.close();
           } catch (IOException ex)
           {
            e.printStackTrace();
           }
            e.printStackTrace();
        }
        return codiceFornitura;
  }
  
  

  /**
   * Stamps the temporary copy and then encrypts it. The order is: office key into record A, the
   * PIN, then for bank-bearing types the forced CIN and the coordinates, then the hash, then the
   * version. It finishes with cifra, and every outcome queues exactly one message.
   */
  public void preparaAutentica()
  {
LogError.getLogError().debug("avvio Prepara Autentica");
    String profilo=getProfile2();
    String appo="                                     ";
    
    try
    {
    if (Aut.getFlagUff().equals("U"))
        Aut.writeCF_recA(cfDichiarante.trim().toUpperCase());

    LogError.getLogError().debug("fileDaAutenticare: ("+fileDaAutenticare+")");
    HashCodeRipemd hcr = new HashCodeRipemd(fileDaAutenticare);
    
    hcr.writePIN(pin.trim());
    
    String str="";
    String appoNumConto;
    String cinVers;
    
    if (tipoDocumento.equals("V1") && flagSaldoFinale || tipoDocumento.startsWith("L"))
    {  
 		try
 		{
 
	    		Aut.writeCinForzato(cinForzato);
 		}catch (Throwable err)
 		{
			errori.addElement("037AUT  La preparazione del file e' stata interrotta. E' stato rilevato un errore durante il calcolo del codice di riscontro. Errore n. 2001 - Scrittura CIN forzato");
 			return;
  		}	
 		
 		// Pads the untrimmed account with spaces to 12 characters, so "1234" becomes "1234" plus 8
 		// spaces; a value longer than 12 makes substring throw, which ends in the outer catch as
 		// 038AUT.
 		appoNumConto = numConto+appo.substring(0,12-numConto.length());
 		if (cin.trim().toUpperCase().equals(""))
 		{
                cinVers=" ";
 		}
 		else
 		{
 			cinVers=cin.trim().toUpperCase();
 		}  
 		
 		// For example, ABI "11111", CAB "22222", account "1234" and CIN "x" give "1111122222",
 		// then "1234" plus 8 spaces, then "X".
 		str = abi + cab + appoNumConto.toUpperCase() + cinVers;
    			
 		try
 		{
	    		Aut.writeDatiVers_recA(str);
 		}catch (Throwable err)
 		{
			errori.addElement("037AUT  La preparazione del file e' stata interrotta. E' stato rilevato un errore durante il calcolo del codice di riscontro. Errore n. 2001 - Scrittura coordinate bancarie");
			return;
    		}	
    	
    }
    
    CostantiGlobali.getSistemaOp();
    new VersioneApplicazione();
    LogError.getLogError().debug("chiamata a HCR.computeHash");
    
    String RipRes = hcr.computeHash();
    
    // The hash is accepted only if it is exactly 40 characters after trimming; anything else stops
    // the run with 037AUT.
    if ((RipRes.trim().equals("")) || 
        (RipRes.trim().length()!=40))
        {
            errori.addElement("037AUT  La preparazione del file e' stata interrotta. E' stato rilevato un errore durante il calcolo del codice di riscontro. Errore n. 2001 - Codice di riscontro assente");
            return;
        }    
    
    LogError.getLogError().debug("chiamata a HCR.writeHash");
    System.out.println("chiamata a HCR.writeHash");
    
    hcr.writeHash(RipRes);
    
    Aut.writeVersioneFI(VersioneApplicazione.getVersioneDataU());
    
    }catch (Throwable err)
    {
       errori.addElement("038AUT  La preparazione del file e' stata interrotta. E' stato rilevato un errore durante il calcolo del codice di riscontro. Errore n. 2001");
       return;
    }
   
    
    try
    {
		int esito=0;
		esito=cifra();
		LogError.getLogError().debug("dopo operazione cifratura res:  "+esito);
		// The temporary copy is deleted after encryption whatever cifra returned.
		File f1=new File(fileDaAutenticare);
		f1.delete();
		if (esito!=0)
		{
			errori.addElement("039AUT  La preparazione del file e' stata interrotta. E' stato rilevato un errore durante il calcolo del codice di riscontro");
			return;
		}
		else
		{
                    
                    String nomeFileAut=Aut.getNomeFileAutenticato()+".";
                    String str="\nE' stato predisposto in formato previsto per la trasmissione all'Agenzia delle Entrate il file contenente documenti di tipo "+'"'+profilo+'"'+": \n"
                                    +nomeFileAut;
                    
                    // Queued with code 999OK- so that controllaCreaCCF returns this text as its
                    // result.
                    errori.addElement("999OK-  " + str);
                    System.err.println("FINE Prepara Autentica");
                    return;
		}
    }
    catch (Throwable exc)
   {
                errori.addElement("040AUT  La preparazione del file e' stata interrotta. E' stato rilevato un errore durante il calcolo del codice di riscontro. Errore n. 2002");
		return;
   }
  } 
  
  /**
   * Builds the 23-character string passed to Check_Cin: trimmed ABI (5) and CAB (5), the trimmed
   * account padded to 12 and upper-cased, and the upper-cased CIN or a single space when the CIN
   * is empty.
   */
  public String preparaStringa(String numConto, String cin, String abi, String cab)
  {
    String str="";
    String appo="                          ";
    String appoTrim=numConto.trim();
    String appoNumConto = appoTrim+appo.substring(0,12-appoTrim.length());
    if (cin.trim().toUpperCase().equals(""))
              cin=" ";
    else
              cin=cin.trim().toUpperCase();

    str = abi.trim() + cab.trim() +appoNumConto.toUpperCase()+cin ;
    return str;
  }
  
  public Vector restituisciErrori()
  {
      // Returns the field itself, so the caller sees later additions and the clearing done by the
      // entry points.
      return errori;
  }  

  public void setAbi(String abi)
  {
    this.abi = abi;
  }
  
  public void setCab(String cab)
  {
    this.cab = cab;
  }
  
  public void setCfContribuente(String cfContribuente)
  {
    this.cfContribuente = cfContribuente;
  }
  
  public void setCfDichiarante(String cfDichiarante)
  {
    this.cfDichiarante = cfDichiarante;
  }
  
  public void setCin(String cin)
  {
    this.cin = cin;
  }
  
public void setCodiceFornitura(String codiceF)
  {    
      this.codiceFornitura=codiceF;
  }      

  
  public void setForzaturaDatiBanca(boolean forz)
  {
    this.forzatura=forz;
  }

   public void setJwsPath(String jwsPath)
  {
// Writes a static field, so the value is shared by every instance.
NewAutenticaFileJws.jwsPath=jwsPath;
  }
  
 public void setNomeFile(String nomeFile)
  {
    this.nomeFile = nomeFile;
  }
  
  public void setNomeFileDaControllare(String fileDacontrollare)
  {
    this.nomeFileDaControllare = fileDacontrollare;
  }

  /**
   * @param numConto The numConto to set.
   */
  public void setNumConto(String numConto)
  {
    this.numConto = numConto;
  }
  
  /**
   * @param paramDocumento The paramDocumento to set.
   */
  public void setParamDocumento(String paramDocumento)
  {
    this.paramDocumento = paramDocumento;
  }
  
  /**
   * @param pin The pin to set.
   */
  public void setPin(String pin)
  {
    this.pin = pin;
  }


  public void setTipoDocumento(String s)
  {
    this.tipoDocumento=s;
  }
  
  public void setUfficio(String is)
  {
      // Stores the argument as the document type.
      this.tipoDocumento=is;
      
  }  
  public void setUfficio(boolean is)
  {
      ufficio=is;
      
  }  
  

}
