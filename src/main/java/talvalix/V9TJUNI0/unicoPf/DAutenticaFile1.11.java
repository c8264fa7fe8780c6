package talvalix.V9TJUNI0.unicoPf;

import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Font;
import java.awt.event.ActionListener;
import java.awt.event.WindowListener;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Vector;

import talvalix.V9TJU000.utility.LogError;
import talvalix.V9TJUNI1.autentica.AutenticaFile;
import talvalix.V9TJUNI1.autentica.GestoreListaAutentica;

/**
 *  Dialog principale per la preparazione del file
 */
public class DAutenticaFile1 extends Dialog  implements ActionListener, WindowListener, Runnable
{
  public static String FS = File.separator;
  private String  fileDaAutenticare="";
  private String  originale="";
  private String  dirNameFileIn   =  new String();
  private int     flagAnnulla     = 0;
  private String path             = "";

  private String f_appl            = "N";
  private DErrore ivjDErrore1      = null;
  private LocalClassLoader  loader;

   private int parmThread = 0;
   private int flagTestoPin = 0;
   private String tipoDoc =""; //identificativo tipo del documento di trasmissione
   private String codiceFornitura    = "";
   private String tipoDocumento      = "" ;
   private String tipoDocCodaut = "";
   private String tempUff = "";
   private String datiUff = "";
   private String flagControllato = "";
   private GestoreListaAutentica GLA = new GestoreListaAutentica();
   private VerificaLunghezzaNome VLN = new VerificaLunghezzaNome();
   // Percorso completo del file selezionato
   private String pathFileIn    =  new String();
   // Nome file selezionato
   private String nameFileIn    =  new String();
   private String nameFileGauge = new String();
   private String nomeFileProposto = new String();
   private String nomeFileTitolo = new String();
   private boolean flagGestioneNumFile = false;
   private DErroreTesto ivjDErroreTesto1 = null;
   private DAttenzioneContinua ivjDAttenzioneContinua1 = null;
   private DElaborazioneInCorso ivjDElaborazioneInCorso1 = null;
   private int seq = 0;
   private boolean errorInvoke = false;
   private boolean fine = false;
   private AutenticaFile Aut = new AutenticaFile();
   private boolean classeOK = false;
   private boolean annulla = false;

  private void selAvanti() {

    LogError.getLogError().debug("Prepara file - selAvanti: inizio");

    // controllo il nome del file selezionato
    String esito = "001Errore in controllo nome";
    if (tipoDocumento.startsWith("L") || tipoDocumento.startsWith("C") || tipoDocumento.startsWith("IN") || tipoDocumento.startsWith("X")){
      esito = Aut.controlliNomeFile(originale);
    }
    else{
      esito = Aut.controlliNomeFile(nameFileIn);
    }
    
    if (!esito.startsWith("000")) {
      getDialog1().dispose();
      getDErroreTesto1();
      centra(ivjDErroreTesto1,120,30);
      getDErroreTesto1().setTipoErrore(0);
      getDErroreTesto1().setTesto(esito.substring(3));
      getDErroreTesto1().setTitle("Errore");
      ivjDErroreTesto1.show();
      fine = true;
      this.dispose();
      return;
    }

    // disabilito i pulsanti durante la preparazione
    getBHelp1().setEnabled(false);
  getButton11().setEnabled(false);
  getButton21().setEnabled(false);

	  FileCopy copyFile;

    // Copia del file di input nel file temporaneo prog/tempAut

    fileDaAutenticare = CurrentDirectory.getRoot() + "prog" + FS + "tempAut";
    System.out.println("selavanti fileDaAutenticare: " +fileDaAutenticare);
    int rc;
	File tempFile = new File(fileDaAutenticare);

     try {
     // cancello il file se esiste

      if (tempFile.exists()) tempFile.delete();
      copyFile = new FileCopy(nameFileIn);
      rc = copyFile.copyInto(fileDaAutenticare);
      if(rc==-1)
        {
          getDElaborazioneInCorso1().dispose();
		  getDElaborazioneInCorso1().setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
          getDErroreTesto1();
          centra(ivjDErroreTesto1,120,30);
          getDErroreTesto1().setTipoErrore(0);
          getDErroreTesto1().setTesto("La preparazione del file e' stata interrotta.\n\n E' stato rilevato un errore durante\n il calcolo del codice di riscontro.\n Errore n. 2000.");
          getDErroreTesto1().setTitle("Errore");
          ivjDErroreTesto1.show();
          fine = true;
          this.dispose();
          return;
        }
        else System.out.println("selavanti fileDaAutenticare copia effettuata ");
        }
        catch (Throwable e ) {
        // gestione eccezione
        e.printStackTrace();
         LogError.getLogError().debug("Prepara file - selAvanti: eccezione Throwable durante la copia del file");
          getDElaborazioneInCorso1().dispose();
		  getDElaborazioneInCorso1().setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
       	  getDErroreTesto1();
          centra(ivjDErroreTesto1,120,30);
          getDErroreTesto1().setTipoErrore(0);
          getDErroreTesto1().setTesto("La preparazione del file e' stata interrotta.\n\n E' stato rilevato un errore durante\n il calcolo del codice di riscontro.\n Errore n. 2001.");
          getDErroreTesto1().setTitle("Errore");
		  ivjDErroreTesto1.show();
		  if (tempFile.exists()) tempFile.delete();
		  fine = true;
          this.dispose();
          return;
		  }


    // Cancello il file di input, gia' copiato nel file temporaneo
    if (tipoDocumento.startsWith("L") || tipoDocumento.startsWith("C") || tipoDocumento.startsWith("IN") || tipoDocumento.startsWith("X")){
      File f = new File(this.nameFileIn);
      if (f.exists()) f.delete();
    }
    
    Vector<String> vetAutentica = new Vector<String>();
    vetAutentica.addElement(tipoDoc);

    vetAutentica.addElement(getTCF11().getText().trim().toUpperCase());
    vetAutentica.addElement(getTCF21().getText().trim().toUpperCase());
    System.out.println("getTCF11 : " + getTCF11().getText().trim().toUpperCase());
    System.out.println("getTCF21 : " + getTCF21().getText().trim().toUpperCase());
    vetAutentica.addElement(getTPin().getText().trim().toUpperCase());
    vetAutentica.addElement(nameFileIn);
    vetAutentica.addElement(fileDaAutenticare);
    System.out.println("codiceFornitura : " + codiceFornitura);
	Aut.setParametriComuni(vetAutentica);
    System.out.println("leggiPrimoRecord  ");
    leggiPrimoRecord(fileDaAutenticare);
        if (!GLA.getCodiceFornitura(codiceFornitura)){
          getDErrore1().setSize(440,159);
          this.getDialog1().dispose();
          getDErrore1().setTitle("Errore");
          ivjDErrore1.cancellaRighe();
          ivjDErrore1.setRiga1("Il file che e' stato selezionato: ");
          ivjDErrore1.setRiga2(VLN.controllaLunghezza(originale,46));
          ivjDErrore1.setRiga3("contiene un tipo documento ("+codiceFornitura+") che non");
          ivjDErrore1.setRiga4("puo' essere predisposto per la trasmissione.");
          ivjDErrore1.show();
          this.getBHelp1().setEnabled(true);
		      // cancella file temp. aut.
		      deleteFileTempAut();
          return;
		    }
		    f_appl = "N";
		seq = 1;
        // verifico se il file e' stato controllato
       System.out.println("prima di controllo" );
       boolean controlloOK = Aut.controlloHash();
       System.out.println("controlloOK: " + controlloOK );
       System.out.println("flagcontrollato: " + flagControllato);
       LogError.getLogError().debug("Prepara file - selAvanti: file controllato <" + controlloOK +">" );
        if ((tipoDoc.equals("V1") || tipoDocumento.equals("V2")|| tipoDoc.equals("I1")|| tipoDoc.startsWith("X")) && controlloOK && !(flagControllato.equals("1")) ){
          getDErrore1().setSize(450,159);
          this.getDialog1().dispose();
          getDErrore1().setTitle("Errore");
          ivjDErrore1.cancellaRighe();
          ivjDErrore1.setRiga1("Il file che e' stato selezionato ("+ codiceFornitura +") non");
          ivjDErrore1.setRiga2("risulta controllato ed il corrispondente modulo di");
          ivjDErrore1.setRiga3("controllo non risulta installato. Non e' possibile");
		      ivjDErrore1.setRiga4("procedere nella preparazione del file.");
          ivjDErrore1.show();
          this.getBHelp1().setEnabled(true);
          return;
          }
          else
          {
            System.out.println("fuori if di controllo flag internet") ;
            if (controlloOK) {
              seq = 2;
              classeOK = true;
              System.out.println("prima di controllo flag internet" );
              boolean controlloFlagInternet = controllaFlagInternet(1);
              LogError.getLogError().debug("Prepara file - controlloFlagInternet: <" + controlloFlagInternet + ">");
              if (!controlloFlagInternet) {
                return;
                }
                f_appl = "S";
                }

            // controllo della struttura del file
             String esitoControlloStrutturale = "";
               System.out.println("prima di Aut.controllastruttura Rec ") ;
			   if (tipoDoc.startsWith("A") && !tipoDoc.equals("AS")){
				   esitoControlloStrutturale = Aut.controllaStrutturaAna();
			   }
			   else{
				   esitoControlloStrutturale = Aut.controllaStrutturaRec();
			   }
               if (!esitoControlloStrutturale.trim().equals("000"))
               {
                getDialog1().dispose() ;
                getDErroreTesto1();

                centra(ivjDErroreTesto1,120,30);

                getDErroreTesto1().setTipoErrore(0);
                getDErroreTesto1().setTesto(esitoControlloStrutturale.trim().substring(3));
                getDErroreTesto1().setTitle("Errore");
                ivjDErroreTesto1.show();
                getBHelp1().setEnabled(true);
                getButton11().setEnabled(true);
                getButton21().setEnabled(true);
                fine = true;
                deleteFileTempAut();
                this.dispose();
                return;
                }

	getDElaborazioneInCorso1().setTitle("Attendere ...");
	getDElaborazioneInCorso1().setLabel3Text("Preparazione");
    getDElaborazioneInCorso1().setLabel4Text("del  file.");

      // la preparazione prosegue in run()
      Thread Autentica = new Thread(this);
      System.out.println("Thread SEQ : " + seq) ;
      Autentica.start();
      getButton11().setEnabled(true);
      getButton21().setEnabled(true);
      getDialog1().dispose();
      getDElaborazioneInCorso1().setCursor(new Cursor(Cursor.WAIT_CURSOR));
      getDElaborazioneInCorso1().show();
      ivjDElaborazioneInCorso1 = null;

      LogError.getLogError().debug("Prepara file - selAvanti: fine");
      return;
	  }

}
private void selAvanti1() {
  // se codice fornitura = UNI00 => visualizza messaggio di attenzione
  //                                 => se l'utente preme Continua
  //                                       => esegue la normale preparazione
  //                                 => se preme Annulla chiude il dialogo
  //                                 => altrimenti rivisualizza il dialogo precedente

  if (codiceFornitura.equals("UNI00")) {

  String tip_doc = leggiProfile2();
  this.getDialog1().setVisible(false);
  getDAttenzioneContinua1();
  centra(ivjDAttenzioneContinua1,60,30);
  getDAttenzioneContinua1().setTitle("Attenzione");
  getDAttenzioneContinua1().setLabel11Text("");
  getDAttenzioneContinua1().setLabel12Text("   Attenzione!     Il file selezionato contiene documenti di tipo");
  getDAttenzioneContinua1().setLabel13Text("   \""+ tip_doc +"\":");
  getDAttenzioneContinua1().setFontLabel13(new Font("dialog", 0, 14));
  getDAttenzioneContinua1().setLabel14Text("           "+VLN.controllaLunghezza(this.nameFileIn,46)+".");
  getDAttenzioneContinua1().setFontLabel14(new Font("dialog", 1, 14));
  getDAttenzioneContinua1().setLabel15Text("   ");
  getDAttenzioneContinua1().setLabel16Text("");
  getDAttenzioneContinua1().setLabel17Text("   Per procedere comunque alla predisposizione del file premere");
  getDAttenzioneContinua1().setLabel18Text("   \"Continua\", altrimenti premere \"Annulla\".");

  getDAttenzioneContinua1().setSize(530,240);
  getDAttenzioneContinua1().setHelp(System.getProperty("user.dir") + FS + "help" + FS + "prepara1.html");
  getDAttenzioneContinua1().show();
  getDAttenzioneContinua1().setFontLabel14(new Font("dialog", 0, 14));
  getButton11().setEnabled(true);
  getButton21().setEnabled(true);
  this.getBHelp1().setEnabled(true);
  if (getDAttenzioneContinua1().getRitorno() == 1)
    { getDAttenzioneContinua1().dispose();
      selAvanti();
		}
    else if (getDAttenzioneContinua1().getRitorno() == 3) this.dispose();
    else if (getDAttenzioneContinua1().getRitorno() == 2) this.getDialog1().setVisible(true);
   }
   else selAvanti();

  // se la quinta cifra del pin e' 0 salva pin e codice fiscale nel file tempUff
  try {
    if (getTPin().getText().trim().substring(4,5).equals("0")){
      scriviTempUff(getTPin().getText().trim(),getTCF21().getText().trim());
      }
    } catch (IOException e) {
      System.out.println("eccezione");
      e.printStackTrace();
      }

}
private void selAvanti2() {
  preparaAutentica();
}
private void setElaborazioneInCorso(boolean finito) {
}
public void setFlagTestoPin(int i) {
		flagTestoPin=i;
}
private void setGestioneNumFile(boolean flag) {
  flagGestioneNumFile = flag;
}
private void setNameFileGauge(String n) {
  nameFileGauge = n;
}

private void setNomeFileIn(String n) {
  pathFileIn = n;
  nameFileIn = n.substring(n.lastIndexOf(FS)+1);
}

private void setNomeFileProposto(String n) {
  if (n.lastIndexOf(".")>0) {
  if (n.substring(0,n.lastIndexOf(".")).length() > 8)
    nomeFileProposto = n.substring(0,8);
  else
    nomeFileProposto = n.substring(0,n.lastIndexOf("."));
    }
  else
    if (n.length()>8) nomeFileProposto = n.substring(0,8);
    else
    nomeFileProposto = n;
}

private void setNomeFileTitolo(String n) {
  nomeFileTitolo = n;
}

private synchronized void setThread(int num) {
    parmThread = num;
}

private void setTipoDoc(String td) {
  tipoDoc = td;
}

private void scriviTempUff(String pin, String cf) throws IOException {
  tempUff = CurrentDirectory.getRoot() + "prog" + FS + "tempUff";
  File ftemp = new File(tempUff);
  RandomAccessFile fut = new RandomAccessFile(ftemp,"rw");
  try {
    fut.writeBytes(pin + " " + cf);
    fut.close();
    return;
  } catch (IOException e) {
    fut.close();
    return;
  }
}

public void run()
{
	errorInvoke = false;
    fine = false;

    if (seq == 1){
        try  {
		Thread.sleep(2000);
		verificaControllo();
		seq = 2;
       }
       catch (Throwable e ) {
        e.printStackTrace();
        errorInvoke = true;
          getDElaborazioneInCorso1().dispose();
		  getDElaborazioneInCorso1().setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
          getDErrore1().setTitle("Errore");
          ivjDErrore1.cancellaRighe();
          ivjDErrore1.setRiga2("Errore nella procedura ");
          ivjDErrore1.setRiga3("di controllo  del file.");
          ivjDErrore1.setRiga4("Errore n. 3000.");
          ivjDErrore1.show();
          return;
         }
	}

	if (seq == 2){
	    if (!fine){
	        try  {
             Thread.sleep(3000);
             chiamaAutentica();
			}
		    catch (Throwable e ) {
              e.printStackTrace();
              getDElaborazioneInCorso1().dispose();
		      getDElaborazioneInCorso1().setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
              getDErrore1().setTitle("Errore");
              ivjDErrore1.cancellaRighe();
              ivjDErrore1.setRiga2("Errore nella procedura ");
              ivjDErrore1.setRiga3("di controllo  del file.");
              ivjDErrore1.setRiga4("Errore n. 3001.");
              ivjDErrore1.show();
                return;
              }
         }
	}
}

/**
 * Rimuove i pannelli dal pannello principale.
 */

private void rimuoviPannelli() {
  getPanel122().remove(getPanel54());
  getPanel122().remove(getPCF11());
  getPanel122().remove(getPanel42());
  getPanel122().remove(getPCF21());
}
public void show()
{
  try
  {
  LogError.getLogError().debug("Prepara file - show: inizio");
  File  ftemp = new File(tempUff);
  if (ftemp.exists()){
		RandomAccessFile fut = new RandomAccessFile(ftemp,"r");
           datiUff = fut.readLine();
 		   getTPin().setText(datiUff.substring(0,10));
		   fut.close();
	}
  // se non si proviene da un annullamento viene richiesta la scelta del file
  if (annulla || showFD()) {
    annulla = false;
    getCodFornitura(nameFileIn);

	if (codiceFornitura.equals("") || codiceFornitura.equals("-1111")){
		return;
		}
	LogError.getLogError().debug("Prepara file - show: codiceFornitura <" + codiceFornitura +">");
	tipoDocCodaut = leggiProfile3();
	LogError.getLogError().debug("Prepara file - show: tipoDocCodaut <" + tipoDocCodaut +">");

    loader = new LocalClassLoader(".");
	leggiProfile();

	 if (flagTestoPin==0){
		if (!ftemp.exists()){
		    flagTestoPin=1;
			getTPin().setText("");
		}
	 }

      getTPin().requestFocus();
      centra(this,80,10);
      LogError.getLogError().debug("Prepara file - show: fine");
      super.show();
    }

 } catch (IOException e) {
     LogError.getLogError().debug("Prepara file - show: IOException");
     e.printStackTrace();
  } catch (Throwable e) {
     LogError.getLogError().debug("Prepara file - show: Throwable");
     e.printStackTrace();
  }
}
/**
 * Metodo per la gestione della visibilità della finestra con i dati di saldo.
 */

private void showDialog2() {

  getTConto1().setText("");
  getTAbi().setText("");
  getTCab().setText("");
  getTCin1().setText("");

  if (tipoDocumento.startsWith("L")) {
    String tesSaldo  = new String();
    for ( int i = 0; i<Aut.getItemSaldo(); i++) {
      tesSaldo += "La registrazione dei contratti comporterà l'addebito di "+Aut.getImportoSaldo(i).trim()+" "+Aut.getValutaSaldo(i).trim()+"\n";
    }
      getTextArea2().setText(tesSaldo);
    }
  else
  {
	String tesSaldo  = new String();
    for ( int i = 0; i<Aut.getItemSaldo(); i++) {
      tesSaldo += "Saldo a debito del "+Aut.getDataSaldo(i).trim()+" di "+Aut.getImportoSaldo(i).trim()+" "+Aut.getValutaSaldo(i).trim()+"\n";
      }
    getTextArea2().setText(tesSaldo);
  }
  getDialog2().setModal(true);
  centra(this,80,10);
  getDialog2().show();
  }

private boolean showFD() {

  annulla = false;

	path = CurrentDirectory.getRoot();
  getButton11().setEnabled(false);
  getButton21().setEnabled(false);
  this.getBHelp1().setEnabled(false);
  getFileDialog1().setTitle("Prepara file - Scegli il file");
  getFileDialog1().setDirectory(path);
  getFileDialog1().setFile("");
  getFileDialog1().setModal(true);
  getFileDialog1().show();

  //se il nome è nullo
    if (getFileDialog1().getFile() == null)
    {
      this.dispose();
      flagAnnulla = 0 ;
      return false ;
    }

  dirNameFileIn= getFileDialog1().getDirectory();
  nameFileIn = getFileDialog1().getDirectory() + getFileDialog1().getFile();
  LogError.getLogError().debug("Prepara file - nome file selezionato <" + nameFileIn +">");


  setTitle("Prepara file - " + nameFileIn.substring(nameFileIn.lastIndexOf(FS)+1));
  getFAutentica1().setTitle("Prepara file - " + nameFileIn.substring(nameFileIn.lastIndexOf(FS)+1));
  getDControk11().setTitle("Prepara file - " + nameFileIn.substring(nameFileIn.lastIndexOf(FS)+1));
  getDialog1().setTitle("Prepara file - " + nameFileIn.substring(nameFileIn.lastIndexOf(FS)+1));
  getDialog11().setTitle("Prepara file - " + nameFileIn.substring(nameFileIn.lastIndexOf(FS)+1));
  getDialog2().setTitle("Prepara file - " + nameFileIn.substring(nameFileIn.lastIndexOf(FS)+1));
  if (!controllaFile()) {
    this.show();
    return false;
  }
  int pos = getFileDialog1().getFile().lastIndexOf(".");
  if (pos>0)
    setNameFileGauge(getFileDialog1().getFile().substring(0,pos));
  else
    setNameFileGauge(getFileDialog1().getFile());
  return true;
}

}
