package talvalix.V9TJUNI0.unicoPf;

import java.awt.Button;
import java.awt.Choice;
import java.awt.Dialog;
import java.awt.Panel;
import java.awt.event.ActionListener;
import java.awt.event.WindowListener;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.RandomAccessFile;
import talvalix.V9TJUNI1.autentica.AutenticaFile;
import talvalix.V9TJUNI1.autentica.GestoreListaAutentica;

public class DAutenticaFile1 extends Dialog implements ActionListener,WindowListener, Runnable{
    public static String FS=File.separator;
    private String fileDaAutenticare="";
    private String testoDettagli="";
    private String nFile8= "", est4="";
    protected String nomedgn;

		private String tipoDoc="";
		private String codiceFornitura ="";
		private String tempUff = "";
		private String header = "";
    private String hashFile40 = "";
    private String flagControllato = "";
  private GestoreListaAutentica GLA  = new GestoreListaAutentica();               // istanza della lista dei tipi documento per la gestione dei controlli
  private String nameFileIn = new String();
    
    
    private Button ivjBChiudi11 = null;
    private Button ivjBHelp = null;
    private Button ivjBHelp111 = null;
    private Button ivjButton1 = null;
    private Button ivjButton111 = null;
    private Button ivjButton2 = null;
    private Button ivjBHelp1 = null;
    private Button ivjButton11 = null;
    private Button ivjButton21 = null;
    private Panel ivjContentsPane = null;
    private Button ivjBHelp2 = null;
    private Button ivjButton12 = null;
    private Button ivjButton22 = null;
    private Button ivjBHelp11 = null;
    private Button ivjButton112 = null;
    private Button ivjButton211 = null;
    private Panel ivjContentsPane1 = null;
    private AutenticaFile Aut = new AutenticaFile();
    private Choice ivjChoice1 = null;
    private Button ivjBChiudi111 = null;
    private Button ivjBHelp3 = null;
    private Button ivjButton13 = null;
    private Button ivjButton23 = null;
    private Button ivjButton1121 = null;
    private boolean creaLogAutentica() 
    {
        try
        {
            String nomeStazione = "";
            String fileOut = "";
            String versioneAPPL = "";
            String avvisiEvasiIN = "";
            long totvoceIN = 0;
            long totdebitiIN = 0;
            String nomeFileAutenticato = "";
            String cfRecA = "",cfRecB = "";
            String versCont = "0", dataVersCont = "0";
            
            nomeFileAutenticato = Aut.getNomeFileAutenticato().trim();
            cfRecA = Aut.getCF_recA().trim();
            cfRecB = Aut.getCF_recB().trim();

            versCont = Aut.getVersioneControllo().trim();
            dataVersCont = Aut.getDataVersioneControllo().trim();
            if(!isNumeric(versCont))
                versCont = "";
            if(!isNumeric(dataVersCont))
                dataVersCont = "";

            String dataCreType1 = impostaData(nameFileIn);
            String dataCreType = impostaData(nomeFileAutenticato);
            String fileIN = new File(nameFileIn).length()+"";
            fileIN = aggiustaImporti(fileIN);
            fileIN = fileIN.trim()+" bytes";

            String fileOUT = new File(nomeFileAutenticato).length()+"";
            fileOUT = aggiustaImporti(fileOUT);
            fileOUT = fileOUT.trim()+" bytes";

            String comecommodita = codiceFornitura;
            String tipoDoc2 = leggiProfile2();
            String tipoDoc3 = "\""+ tipoDoc2 + "\"";

            VersioneApplicazione vApp = new VersioneApplicazione();
            String versFI = vApp.getVersioneData();
            String controlloCheckdgn= nameFileIn+"@"+dataCreType1+"@"+fileIN+"@"
                                +comecommodita+"@"+cfRecB+"@"+cfRecA+"@"+header+"@"+nomeFileAutenticato+"@"
                                +dataCreType+"@"+fileOUT+"@"+hashFile40+"@"+versCont+"@"+dataVersCont+"@"+versFI+"@";
            CreaLog cl5 = new CreaLog("flogaut");
            cl5.scriviFileLog(controlloCheckdgn);
                  
            String checkdgn5 = "\n In data "+dataCreType+" e' stato selezionato il file:\n";
                checkdgn5+= "\n              "+nameFileIn +"\n";
                checkdgn5+= " \n del "+dataCreType1+", di dimensione "+fileIN+", contenente documenti\n";
                checkdgn5+= " di tipo "+tipoDoc3+".\n\n";
                checkdgn5+= " Il codice fiscale di chi ha apposto il codice di riscontro e': "+cfRecA+".\n";
            if(!(cfRecB.trim()).equals("") && !codiceFornitura.startsWith("LOC"))
                checkdgn5+= " Il codice fiscale del contribuente e': "+cfRecB+".\n";
            else
                checkdgn5+= "\n";
            
            if(!versCont.equals("")) 
                checkdgn5+= " Il file e' stato controllato con la versione "+
                (Integer.valueOf(versCont.substring(0,2))).intValue()+"."+
                (Integer.valueOf(versCont.substring(2,4))).intValue()+"."+
                (Integer.valueOf(versCont.substring(4))).intValue()+" del "+
                dataVersCont.substring(0,2)+"/"+dataVersCont.substring(2,4)+"/"+dataVersCont.substring(4)+".\n";
            checkdgn5+= "\n -------\n";
                checkdgn5+= "\n E' stato creato il corrispondente file: \n";
                checkdgn5+= "\n              "+nomeFileAutenticato+"\n";
                checkdgn5+= "\n di dimensione "+fileOUT+".\n\n";

            if(!versFI.equals("")) 
              checkdgn5+= " Il file e' stato predisposto con l'applicazione \"File Internet\"  versione "+
                (Integer.valueOf(versFI.substring(2,4))).intValue()+"."+
                (Integer.valueOf(versFI.substring(4,6))).intValue()+"."+
                (Integer.valueOf(versFI.substring(6,8))).intValue()+"\n del "+
                versFI.substring(8,10)+
                "/"+versFI.substring(10,12)+
                "/"+versFI.substring(12)+".\n";
            checkdgn5+= "\n -------\n";
              checkdgn5+= "\n Codice di riscontro del documento: "+hashFile40+".\n";
              checkdgn5+= "\n Tipo file: "+header+".";
            
            testoDettagli = checkdgn5;
            return true;
        }
        catch (IOException e)
        {
            e.printStackTrace();
            System.out.println("E' stata lanciata un IOException");
            System.out.println(e.toString());    
            return false;
        }
    }
    
    
    public void deleteFileTemp(){
        File nomeFileConNomi = new File(nomedgn);
        try {
            if(nomeFileConNomi.exists())
              nomeFileConNomi.delete();
        } catch (Throwable ex1){
            ex1.printStackTrace();
        }
        
        if (tipoDoc.startsWith("D"))
        {
          nomeFileConNomi = new File((nomedgn.substring(0,nomedgn.length()-4))+".wri");
          if(nomeFileConNomi.exists())
            nomeFileConNomi.delete();
        }
    }
    
     public void deleteFileTempAut()
     {
        File nomeFileConNomi = new File(fileDaAutenticare);
        try 
        {
            if(nomeFileConNomi.exists())
                nomeFileConNomi.delete();
        } 
        catch (Throwable ex1)
        {
            ex1.printStackTrace();
        }
   }

     public void deleteFileTempUff(){
     File nomeFileConNomi = new File(tempUff);
     try {
       if(nomeFileConNomi.exists())
         nomeFileConNomi.delete();
     } catch (Throwable ex1){
       ex1.printStackTrace();
     }
   }



   private void elaboraNomeFile(String nomeFile)
    {
      String nomeFile2 = "";
      int k = 0,z = 0;
      nFile8 ="";
      est4 ="";
      String nomeFileA = "" ;
      k =  nomeFile.lastIndexOf(FS);
      if(k!=-1)
          nomeFileA = nomeFile.substring(k+1);
      else
          nomeFileA = nomeFile;
      z =  nomeFileA.lastIndexOf(".");
      if(z!=-1)
      {
              nFile8 = nomeFileA.substring(0,z);
              est4 = nomeFileA.substring(z);
      }
      else
             nFile8 = nomeFileA;
    }


   private Button getBChiudi11()	
   {
        if (ivjBChiudi11 == null)
        {
                try
                {
                        ivjBChiudi11 = new Button();
                        ivjBChiudi11.setName("BChiudi11");
                        ivjBChiudi11.setLabel("Visualizza");
                            
                } 
                catch ( Throwable ivjExc ) 
                {
                        handleException(ivjExc);
                }
        }
        return ivjBChiudi11;
   }
   
   private Button getBChiudi111()	
   {
        if (ivjBChiudi111 == null)
        {
                try {
                        ivjBChiudi111 = new Button();
                        ivjBChiudi111.setName("BChiudi111");
                        ivjBChiudi111.setLabel("Continua");
                        
                } catch (Throwable ivjExc) {
                        handleException(ivjExc);
                }
        }
        return ivjBChiudi111;
   }
   
   private Button getBHelp()
   {
        if (ivjBHelp == null ) {
            try {
                ivjBHelp = new java.awt.Button();
                ivjBHelp.setName("BHelp");
                ivjBHelp.setFont(new java.awt.Font("dialog", 0, 20));
                ivjBHelp.setLabel("?");
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjBHelp;
   }
   
   private Button getBHelp1() {
        if (ivjBHelp1 == null ) {
            try {
                ivjBHelp1 = new java.awt.Button();
                ivjBHelp1.setName("BHelp1");
                ivjBHelp1.setFont(new java.awt.Font("dialog", 0, 20));
                ivjBHelp1.setLabel("?");
                } catch (Throwable ivjExc) {
                        handleException(ivjExc);
                }
        }
        return ivjBHelp1;
   }
   
   private Button getBHelp11() {
        if (ivjBHelp11 == null ) {
            try {
                ivjBHelp11 = new java.awt.Button();
                ivjBHelp11.setName("BHelp11");
                ivjBHelp11.setFont(new java.awt.Font("dialog", 0, 20));
                ivjBHelp11.setLabel("?");
                } catch (Throwable ivjExc) {
                        handleException(ivjExc);
                }
        }
        return ivjBHelp11;
   }     
   
   private Button getBHelp111() {
        if (ivjBHelp111 == null ) {
                try {
                        ivjBHelp111 = new java.awt.Button();
                        ivjBHelp111.setName("BHelp111");
                        ivjBHelp111.setFont(new java.awt.Font("dialog", 0, 20));
                        ivjBHelp111.setLabel("?");
                } catch (Throwable ivjExc) {
                        handleException(ivjExc);
                }
        }
        return ivjBHelp111;
   }
   
   private Button getBHelp2() {
        if (ivjBHelp2 == null ) {
            try {
                ivjBHelp2 = new java.awt.Button();
                ivjBHelp2.setName("BHelp2");
                ivjBHelp2.setFont(new java.awt.Font("dialog", 0, 20));
                ivjBHelp2.setLabel("?");
                } catch (Throwable ivjExc) {
                        handleException(ivjExc);
                }
        }
        return ivjBHelp2;
   }  


  private Button getBHelp3() {
        if (ivjBHelp3 == null ) {
                try {
                        ivjBHelp3 = new java.awt.Button();
                        ivjBHelp3.setName("BHelp3");
                        ivjBHelp3.setFont(new java.awt.Font("dialog", 0, 20));
                        ivjBHelp3.setLabel("?");
                } catch (Throwable ivjExc) {
                        handleException(ivjExc);
                }
        }
        return ivjBHelp3;
   }  
   
   
   private Button getButton1() {
        if (ivjButton1 == null) {
                try {
                        ivjButton1 = new Button();
                        ivjButton1.setName("Button1");
                        ivjButton1.setLabel("  Avanti  ");
                } catch (Throwable ivjExc) {
                        handleException(ivjExc);
                }
        }
        return ivjButton1;
   }
   
   private Button getButton11() {
        if (ivjButton11 == null ) {
                try {
                        ivjButton11 = new java.awt.Button();
                        ivjButton11.setName("Button11");
                        ivjButton11.setLabel("  Avanti  ");
                } catch (Throwable ivjExc) {
                        handleException(ivjExc);
                }
        }
        return ivjButton11;
   }
   
   private Button getButton111() {
        if (ivjButton111 == null) {
                try {
                        ivjButton111 = new Button();
                        ivjButton111.setName("Button111");
                        ivjButton111.setLabel(" Annulla ");
                } catch (Throwable ivjExc) {
                        handleException(ivjExc);
                }
        }
        return ivjButton111;
   }
   
   private Button getButton112() {
        if (ivjButton112 == null) {
                try {
                        ivjButton112 = new Button();
                        ivjButton112.setName("Button112");
                        ivjButton112.setLabel("  Avanti  ");
                } catch (Throwable ivjExc) {
                        handleException(ivjExc);
                }
        }
        return ivjButton112;
   }
   
   private Button getButton1121() {
        if (ivjButton1121 == null) {
                try {
                        ivjButton1121 = new Button();
                        ivjButton1121.setName("Button1121");
                        ivjButton1121.setLabel("Dettagli");
                } catch (Throwable ivjExc) {
                        handleException(ivjExc);
                }
        }
        return ivjButton1121;
   }
   
   private Button getButton12() {
        if (ivjButton12 == null) {
            try {
              ivjButton12 = new java.awt.Button();
              ivjButton12.setName("Button12");
              ivjButton12.setLabel("  Avanti  ");
            } catch (Throwable ivjExc) {
              handleException(ivjExc);
            }
        }
        return ivjButton12;
   }   
   
   private Button getButton13() {
        if (ivjButton13 == null) {
                try {
                    ivjButton13 = new java.awt.Button();
                    ivjButton13.setName("Button13");
                    ivjButton13.setLabel("  Avanti  ");
                } catch (Throwable ivjExc) {
                  handleException(ivjExc);
                }
        }
        return ivjButton13;
   }   
   
   
   private Button getButton2() {
        if (ivjButton2 == null) {
            try {
              ivjButton2 = new java.awt.Button();
              ivjButton2.setName("Button2");
              ivjButton2.setLabel("Annulla");
              
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjButton2;
   }
   
   private Button getButton21() {
        if (ivjButton21 == null) {
            try {
                ivjButton21 = new java.awt.Button();
                ivjButton21.setName("Button21");
                ivjButton21.setLabel(" Annulla ");
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjButton21;
   }   
   
   private Button getButton211() {
        if (ivjButton211 == null) {
            try {
                ivjButton211 = new java.awt.Button();
                ivjButton211.setName("Button211");
                ivjButton211.setLabel(" Annulla ");
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjButton211;
   }   
   
   private Button getButton22() {
        if (ivjButton22 == null) {
                try {
                        ivjButton22 = new java.awt.Button();
                        ivjButton22.setName("Button22");
                        ivjButton22.setLabel(" Annulla ");
                } catch (Throwable ivjExc) {
                        handleException(ivjExc);
                }
        }
        return ivjButton22;
   }      
   
   private Button getButton23()
   {
        if (ivjButton23 == null)
        {
            try
            {
                ivjButton23 = new java.awt.Button();
                ivjButton23.setName("Button23");
                ivjButton23.setLabel("Annulla");
            }
            catch (Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjButton23;
   }

  public String getCF_Uff(){
    String CFUffMitt = "";
    String riga = "", codiceFornitura = "000";
    BufferedReader buffer;

    try
    {
        buffer = new BufferedReader(new FileReader(nameFileIn));
      }
    catch(FileNotFoundException e)
    {
        return "E11 La preparazione del file e' stata interrotta.\n Errore: E - 11 (Errore in fase di\n apertura del file).";
    }

    try
    {
        // il codice fiscale si trova nella seconda riga (record B)
        riga = buffer.readLine();
        riga = buffer.readLine();
      if(riga.substring(0,1).equals("B"))
      {
        CFUffMitt = riga.substring(1,17).trim();
      }
      buffer.close();
    }
    catch(IOException e)
    {
      return "E12 La preparazione del file e' stata interrotta.\n Errore: E - 12 (Errore durante la lettura\n del file).";
    }

    try
    {
      buffer.close();
    }
    catch(IOException e)
    {
      return "E13 La preparazione del file e' stata interrotta.\n Errore: E - 13 (Errore in fase di\n chiusura del file).";
    }

 return CFUffMitt;
}

private Choice getChoice1() {
	if (ivjChoice1 == null) {
		try {
			ivjChoice1 = new Choice();
			ivjChoice1.setName("Choice1");
			ivjChoice1.setBackground(java.awt.Color.white);

				if ((System.getProperty("os.name")).regionMatches(true,0,"mac OS X",0,8)) {
					ivjChoice1.setBackground(java.awt.Color.lightGray);
				}

		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjChoice1;
}

private String getCodFornitura(String nomeFile) {
    codiceFornitura = "";
    String tipoDoc = "";
    RandomAccessFile bufferreader = null;
  int start = -1;
  int end =  -1;
  
    try  {
        bufferreader = new RandomAccessFile(nomeFile,"r");
        StringBuffer righ0 = new StringBuffer();

        String contenutoProfile = bufferreader.readLine();
        if(!(contenutoProfile.equals("")))
        {
          codiceFornitura = contenutoProfile.substring(15,20);
          start = GLA.getStart(codiceFornitura, 4);
          end = GLA.getEnd(codiceFornitura, 4);
          if ((start != -1) && (end != -1)){
            if(!codiceFornitura.equals("LOCA0") && !codiceFornitura.equals("LOCB0"))
            flagControllato = contenutoProfile.substring(start, end);
          }
        }

        bufferreader.close();
    } catch (Throwable ex1)  {
          try
          {
                if(bufferreader!=null)
                  bufferreader.close();
          } catch(java.io.IOException e5){}
          ex1.printStackTrace();
          getDErrore1().cancellaRighe();
          getDErrore1().setRiga2("Errore nella lettura");
          getDErrore1().setRiga3("del file selezionato.");
          getDErrore1().show();
          codiceFornitura = "-1111";
   }
   return codiceFornitura;
}

private boolean getCodFornituraFinale(String nomeFile) {
   codiceFornitura = "";
   String tipoDoc = "";
   RandomAccessFile bufferreader = null;
   boolean r = false;
  
    try  {
        bufferreader = new RandomAccessFile(nomeFile,"r");
        StringBuffer righ0 = new StringBuffer();

        String contenutoProfile = bufferreader.readLine();
        if(!(contenutoProfile.equals("")))
        {
          codiceFornitura = contenutoProfile.substring(15,20);
          r = GLA.getCodiceFornitura(codiceFornitura);
          if(r == false) {
            getDErrore1().cancellaRighe();
            getDErrore1().setRiga1("Errore nella lettura");
            getDErrore1().setRiga2("del file selezionato.");
            getDErrore1().setRiga3(nomeFile);
            getDErrore1().setRiga4("Errore: CODFORN ERRATO");
            getDErrore1().show();
          }
        }

        bufferreader.close();
    } catch (Throwable ex1){
        r = false;
        try
        {
            if(bufferreader!=null)
              bufferreader.close();
        } catch(java.io.IOException e5){}
        System.out.println("nomeFile <"+nomeFile+">");
        System.out.println("codiceFornitura <"+codiceFornitura+">");
        ex1.printStackTrace();
        getDErrore1().cancellaRighe();
        getDErrore1().setRiga1("Errore nella lettura");
        getDErrore1().setRiga2("del file selezionato.");
        getDErrore1().setRiga3(nomeFile);
        getDErrore1().setRiga4("Errore: CODFORN ERRATO");
        getDErrore1().show();
   }
   return r;
}

private java.awt.Panel getContentsPane() {
    if (ivjContentsPane == null) {
      try {
        ivjContentsPane = new java.awt.Panel();
        ivjContentsPane.setName("ContentsPane");
        ivjContentsPane.setLayout(getContentsPaneGridLayout());
        getContentsPane().add(getLM1(), getLM1().getName());
        getContentsPane().add(getLM2(), getLM2().getName());
        getContentsPane().add(getLM3(), getLM3().getName());
        getContentsPane().add(getLM4(), getLM4().getName());
        getContentsPane().add(getLM5(), getLM5().getName());
        getContentsPane().add(getLM6(), getLM6().getName());
        getContentsPane().add(getLM7(), getLM7().getName());
        getContentsPane().add(getLM8(), getLM8().getName());
        getContentsPane().add(getLM9(), getLM9().getName());
        getContentsPane().add(getLM10(), getLM10().getName());
        getContentsPane().add(getLM11(), getLM11().getName());
        getContentsPane().setBackground(java.awt.Color.lightGray);
      } catch (Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjContentsPane;
}
private java.awt.Panel getContentsPane1() { 
    if (ivjContentsPane1 == null) {
      try {
        ivjContentsPane1 = new java.awt.Panel();
        ivjContentsPane1.setName("ContentsPane1");
        ivjContentsPane1.setLayout(getContentsPane1GridLayout());
        getContentsPane1().add(getPanel25(), getPanel25().getName());
        getContentsPane1().add(getPanel26(), getPanel26().getName());
        getContentsPane1().add(getPanel27(), getPanel27().getName());
      } catch (Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjContentsPane1;
}

private java.awt.GridLayout getContentsPane1GridLayout() {
        java.awt.GridLayout ivjContentsPane1GridLayout = null;
        try {
                ivjContentsPane1GridLayout = new java.awt.GridLayout();
                ivjContentsPane1GridLayout.setColumns(1);
                ivjContentsPane1GridLayout.setRows(3);
        } catch (Throwable ivjExc) {
                handleException(ivjExc);
        }
        return ivjContentsPane1GridLayout;
}
private java.awt.GridLayout getContentsPaneGridLayout() {
        java.awt.GridLayout ivjContentsPaneGridLayout = null;
        try {
          ivjContentsPaneGridLayout = new java.awt.GridLayout();
          ivjContentsPaneGridLayout.setColumns(1);
          ivjContentsPaneGridLayout.setRows(11);
        } catch (Throwable ivjExc) {
          handleException(ivjExc);
        }
        return ivjContentsPaneGridLayout;
}

}
