package talvalix.V9TJUNI0.unicoPf;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Label;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Vector;

import talvalix.V9TJU000.utility.LogError;
import talvalix.V9TJUNI1.autentica.AutenticaFile;

public class DAutenticaFile1 extends Dialog implements ActionListener, WindowListener, Runnable {

	private DErrore ivjDErrore1 = null;
	private DErrore ivjDErrore51 = null;
	private String tipoDocumento = "";
    private String datiUff = "";
    private String paramDocumento = "";
    private String nameFileIn = new String();
    
    private DErroreTesto ivjDErroreTesto1 = null;
    private AutenticaFile Aut = new AutenticaFile();
	private boolean CF_personaFisica = true;
	private Vector listaDoc;
	
	private void connEtoM6(WindowEvent arg1) {
		try {
			getButton112().requestFocus();
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	
	private void connEtoM7(WindowEvent arg1) {
		try {
			getButton11().requestFocus();
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	private void connEtoM8(WindowEvent arg1) {
		try {
			getDialog11().dispose();
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	private void connEtoM9(WindowEvent arg1) {
		try {
			getDialog2().dispose();
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	private boolean controllaAreaRiservata(String nomeFile){
		LogError.getLogError().debug("Prepara file - controllaAreaRiservata: inizio");
		
		String areaRiservata = "";
		String riga = "";
		RandomAccessFile inputStream = null;
		boolean  esito = false;
		
		try{
			inputStream = new RandomAccessFile(nomeFile,"r");
			
			riga = new StringBuffer().toString();
			riga = inputStream.readLine();
			
			if (!riga.equals(""))
			{
				areaRiservata = (String) riga.substring(1720,1786);
				esito = true;
				if (!areaRiservata.trim().equals(""))
				{
					LogError.getLogError().debug("Prepara file - controllaAreaRiservata: area riservata <" + areaRiservata + ">");
					
					esito = false;
					getDErrore1().cancellaRighe();
					getDErrore1().setRiga1("Errore nella lettura");
					getDErrore1().setRiga2("del file selezionato.");
					String nomeFileTemp = nomeFile;
					getDErrore1().setRiga3(nomeFileTemp);
					getDErrore1().setRiga4("Errore: AREA RISERVATA ERRATA");
					getDErrore1().show();
				}
			}
			
			inputStream.close();

		}
		catch(Throwable e)
		{
			esito = false;
			try{ if (inputStream != null) inputStream.close(); } catch (IOException ie) {}
			System.out.println("nomeFile <" + nomeFile + ">"); 
			System.out.println("area riservata <" + areaRiservata + ">"); 
			
			e.printStackTrace();
			
			getDErrore1().cancellaRighe();
			getDErrore1().setRiga1("Errore nella lettura");
			getDErrore1().setRiga2("del file selezionato.");
			String nomeFileTemp = nomeFile;
			getDErrore1().setRiga3(nomeFileTemp);
			getDErrore1().setRiga4("Errore: AREA RISERVATA ERRATA");
			getDErrore1().show();
		}
		
		LogError.getLogError().debug("Prepara file - controllaAreaRiservata: fine esito " + esito);
		return esito;
	}
	
	private boolean controllaFile(){
		boolean esito = true;
		File in = new File(nameFileIn);
		
		if (!in.exists())
		{
			getDErrore51().cancellaRighe();
			getDErrore51().setRiga2("Il file selezionato non esiste");
			getDErrore51().setModal(true);
			centra(ivjDErrore51,120,30);
			getDErrore51().show();
			return false;
		}

		if (in.length()==0)
		{
			getDErrore51().cancellaRighe();
			getDErrore51().setRiga2("Il file selezionato è vuoto");
			getDErrore51().setModal(true);
			centra(ivjDErrore51,120,30);
			getDErrore51().show();
			return false;
		}
	
		return esito;
	}
	
	private boolean controllaFlagInternet(int tipoChiamata) {
		
		String flagInternet = "";
		boolean esitoFlag = false;
		
		flagInternet = Aut.controlloFlagInternet();
		System.out.println("flafinternet: " + flagInternet);
		
		if (flagInternet.trim().equals("1"))
		{
			if (tipoChiamata == 1)
			{
				getButton11().setEnabled(true);
				getButton21().setEnabled(true);
				getDialog1().dispose();
			}
			else if (tipoChiamata == 2)
			{
				getDElaborazioneInCorso1().dispose();
				getDElaborazioneInCorso1().setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			}
			
			// Il file non puo' essere trasmesso via Internet: errore E - 27
			getDErroreTesto1();
			String messaggio = " La preparazione del file e' stata interrotta.\n" +
			" Errore: E - 27 \n\n" +
			" Il file  selezionato non puo' essere trasmesso\n via Internet.";
			
			centra(ivjDErroreTesto1,120,30);
			getDErroreTesto1().setTipoErrore(0);
			getDErroreTesto1().setTesto(messaggio);
			getDErroreTesto1().setTitle("Errore");
			ivjDErroreTesto1.show();
			deleteFileTempAut();
		}
		else
			esitoFlag = true;
		
		return esitoFlag;
	}
	
	private void controlloDatiInput()
	{
		LogError.getLogError().debug("Prepara file - controlloDatiInput: inizio");
		
        int indice = 0;
        
        if (getTPin().getText().trim().length() != 10 || getTPin().getText().trim().equals("0000000000"))
        {
            getDErrore1().setTitle("Errore");
            ivjDErrore1.cancellaRighe();
            ivjDErrore1.setRiga1("E' necessario inserire ");
            ivjDErrore1.setRiga2("correttamente il PIN.");
            ivjDErrore1.setRiga3("Il PINCODE e' composto");
            ivjDErrore1.setRiga4("da 10 numeri.");
            ivjDErrore1.show();
	    	return;
        }
        
        if (isNumeric(getTPin().getText().trim()) == false)
        {
            getDErrore1().setTitle("Errore");
            ivjDErrore1.cancellaRighe();
            ivjDErrore1.setRiga1("E' necessario inserire ");
            ivjDErrore1.setRiga2("correttamente il PIN.");
            ivjDErrore1.setRiga3("Il PINCODE e' composto");
            ivjDErrore1.setRiga4("da 10 numeri.");
            ivjDErrore1.show();
	    	return;
        }

        // ***** Controllo PIN
        ControllaPin Pin = new ControllaPin();
        boolean esito = Pin.Controlla(getTPin().getText().trim());
        if (!esito)
        {   
	        getDErrore1().setTitle("Errore");
	        ivjDErrore1.cancellaRighe();
	        ivjDErrore1.setRiga2("Errore nella verifica");
	        ivjDErrore1.setRiga3("del PINCODE: ");
	        ivjDErrore1.setRiga4("");

	    	ivjDErrore1.show();
	    	return;
        }
        
        //*** Controllo selezione tipo DOCUMENTO
        if (getChoice1().getSelectedItem().trim().equals(""))
        {
            getDErrore1().setTitle("Errore");
            ivjDErrore1.cancellaRighe();
            ivjDErrore1.setRiga2("E' necessario selezionare il");
            ivjDErrore1.setRiga3("tipo di documento da predisporre.");
            ivjDErrore1.show();
	    	return;
        }

		Aut.setPersonaFisica(CF_personaFisica);

		indice = getChoice1().getSelectedIndex();
		tipoDocumento = ((String)listaDoc.elementAt(indice-1)).substring(0,2);
		paramDocumento = ((String)listaDoc.elementAt(indice-1)).substring(3,15).trim();
		setTipoDoc(tipoDocumento);

		LogError.getLogError().debug("Prepara file - controlloDatiInput: tipoDocumento <" + tipoDocumento + ">");

		// Da un ufficio si possono preparare solo i documenti di tipo "U"
		if ((getTPin().getText().trim().substring(4,5)).equals("0") && !paramDocumento.substring(0,1).equals("U"))
		{
			getDErrore1().setTitle("Errore");
			ivjDErrore1.cancellaRighe();
			ivjDErrore1.setRiga2("Il tipo di documento selezionato");
			ivjDErrore1.setRiga3("non puo' essere preparato per la");
			ivjDErrore1.setRiga4("trasmissione da un ufficio.");
			ivjDErrore1.show();
			return;
		}
		
		getLabel11().setText("");
		getLCF12().setText("      Indicare il CODICE FISCALE del contribuente (persona fisica, societa', etc.).");
		getTCF11().setText("");
		getTCF21().setVisible(true);
		getTCF11().requestFocus();

		getLCF21().setAlignment(Label.LEFT);
		if (tipoDocumento.equals("A1") || 
				    tipoDocumento.equals("DB") ) 
		{
			getLCF21().setText("      Indicare il CODICE FISCALE di chi, in qualita' di  erede o tutore di persona");
			getLCF2a1().setText("      fisica, firma eventualmente la dichiarazione per conto del contribuente.");
		} else if (tipoDocumento.equals("V1")) {
			getLCF21().setText("      Indicare il CODICE FISCALE di chi, in qualita' di  erede, tutore di persona fisica o ");
			getLCF2a1().setText("      garante/terzo datore, effettua eventualmente il versamento per conto del contribuente.");
		} else if (tipoDocumento.equals("D1")) {
		    
			getLCF21().setText("      Indicare il CODICE FISCALE di chi, in qualita' di  erede  o  tutore di persona");
			getLCF2a1().setText("      fisica, firma eventualmente la dichiarazione per conto del contribuente.");
		    
				} else if (tipoDocumento.equals("S1") || 
						    tipoDocumento.equals("DV") ) 
			{
				
				getLCF21().setText("      Indicare il CODICE FISCALE di chi, in qualita' di  erede, tutore di persona"); 
				getLCF2a1().setText("      fisica, etc. firma la dichiarazione per conto del contribuente."); 
				
			}
		else if (tipoDocumento.equals("D0") || 
										    tipoDocumento.equals("IR") || 
										    tipoDocumento.equals("D4") || 
										    tipoDocumento.equals("D6") ||
										    tipoDocumento.equals("D8"))
										{
					getLCF21().setText("      Indicare il CODICE FISCALE di chi, in qualita' di erede, firma eventualmente");
					getLCF2a1().setText("      la dichiarazione per conto del contribuente.");
		} else if (tipoDocumento.equals("DS") || 
				     tipoDocumento.equals("AS") || 
				     tipoDocumento.equals("II")) 
				{
					getLCF21().setText("      Indicare il CODICE FISCALE di chi, in qualita' di  erede, tutore di persona");
					getLCF2a1().setText("      fisica, etc. firma eventualmente il documento per conto del contribuente.");
				} 
				
		getTCF21().setText("");
		
		if (tipoDocumento.equals("AS") || tipoDocumento.equals("II")
				|| tipoDocumento.equals("DS") || tipoDocumento.equals("V1")		    		    				  
				|| tipoDocumento.equals("DB") 
				|| tipoDocumento.equals("D0")
				|| tipoDocumento.equals("D4")
				|| tipoDocumento.equals("IR")
				|| tipoDocumento.equals("D1")
				|| tipoDocumento.equals("DV")
				|| tipoDocumento.equals("D6")
				|| tipoDocumento.equals("D8")
				|| tipoDocumento.equals("A1")
				|| tipoDocumento.equals("DC") && (getTPin().getText().trim().substring(4,5)).equals("0") 
				) 
				{
					rimuoviPannelli();
					getPanel122().add(getPanel54(), getPanel54().getName());
					getPanel122().add(getPCF11(), getPCF11().getName());
					getPanel122().add(getPanel42(), getPanel42().getName());
					getPanel122().add(getPCF21(), getPCF21().getName());
					
				}

		if (tipoDocumento.equals("RF"))
		{
		    rimuoviPannelli();
			getLCF2a1().setText("");
			getLCF21().setText("");
			getLCF12().setText("");

			if (!(getTPin().getText().trim().substring(4,5)).equals("0"))
			{
				getLCF21().setText("Indicare  il  CODICE FISCALE  del  contribuente  (persona fisica).");
				getLCF21().setAlignment(Label.CENTER);
				getPanel122().add(getPanel54(), getPanel54().getName());
				getPanel122().add(getPanel42(), getPanel42().getName());
				getPanel122().add(getPCF11(), getPCF11().getName());
				
				getTCF21().setVisible(false);
				getTCF11().requestFocus();
				getLabel11().setText("");
			}
			else
			{	
				getLCF12().setText("Indicare  il  CODICE FISCALE  del  contribuente  (persona fisica).");
				getLCF12().setAlignment(Label.CENTER);
				getPanel122().add(getPanel54(), getPanel54().getName());
				getPanel122().add(getPCF11(), getPCF11().getName());
				getPanel122().add(getPanel42(), getPanel42().getName());
				getPanel122().add(getPCF21(), getPCF21().getName());
			    getTCF21().setVisible(true);
			}
		}
		
		if ((getTPin().getText().trim().substring(4,5)).equals("0"))
		{
			getLCF21().setText("Indicare  la CHIAVE  DI ACCESSO dell' ufficio.");
			getLCF21().setAlignment(Label.CENTER);
			getLCF2a1().setText("");
		}
		
		if (tipoDocumento.equals("D2"))
		{
		    rimuoviPannelli();
			getPanel122().add(getPanel54(), getPanel54().getName());
			getPanel122().add(getPanel42(), getPanel42().getName());
			getPanel122().add(getPCF11(), getPCF11().getName());
				
			getTCF21().setVisible(false);
			getTCF11().requestFocus();
			getLabel11().setText("");
			getLCF12().setText("      Indicare il CODICE FISCALE del sostituto d'imposta che ha predisposto le");
			getLCF21().setText("      dichiarazioni  dei  propri dipendenti.");
			getLCF2a1().setText("");
		}
		else 	if (tipoDocumento.equals("D3")	|| 
					tipoDocumento.equals("DA")	||
				    tipoDocumento.startsWith("L")	||
				    tipoDocumento.startsWith("C")	||
					tipoDocumento.equals("IN")	||
					tipoDocumento.equals("F1")	||
					tipoDocumento.equals("A2") || 
					tipoDocumento.equals("A3") || 
					tipoDocumento.equals("B1") || 
					tipoDocumento.equals("D7")  ||
					tipoDocumento.equals("D9")  ||
					tipoDocumento.equals("DC") && !(getTPin().getText().trim().substring(4,5)).equals("0") ||
					tipoDocumento.equals("DD") || 
					tipoDocumento.equals("DE") || 				
					tipoDocumento.equals("MS") || 				
					tipoDocumento.equals("F2") ||		
					tipoDocumento.equals("F3")
					) {
		    rimuoviPannelli();
			getPanel122().add(getPanel54(), getPanel54().getName());
			getPanel122().add(getPanel42(), getPanel42().getName());
			getPanel122().add(getPCF11(), getPCF11().getName());
			getLCF2a1().setText("");
			getLCF21().setText("");
			getTCF21().setVisible(false);
			getTCF11().requestFocus();
			getLabel11().setText("");
			
			if (tipoDocumento.startsWith("L")	||
				tipoDocumento.startsWith("C")	||
				tipoDocumento.equals("IN")	||
				tipoDocumento.equals("F1")){
				if (tipoDocumento.equals("CI"))
					getLCF21().setText("Indicare  la  PARTITA IVA  del  fornitore.");
				else	
					getLCF21().setText("Indicare  il  CODICE FISCALE  del  fornitore.");
				getLCF21().setAlignment(Label.CENTER);
			}
			else if (tipoDocumento.equals("B1") || 
					tipoDocumento.equals("D7") ||
					tipoDocumento.equals("D9") ||
					tipoDocumento.equals("MS") || 
					tipoDocumento.startsWith("X")){
				getLCF21().setText("    Indicare il CODICE FISCALE del contribuente (persona fisica, societa', etc.).");

			}
			else
				getLCF21().setText("             Indicare  il  CODICE FISCALE  del  contribuente  (societa', ente, etc.).");
			getLCF12().setText("             ");
			getLCF2a1().setText("");
		} else if (tipoDocumento.equals("D1") || tipoDocumento.equals("S1"))
		  getLCF12().setText("      Indicare  il  CODICE FISCALE  del  contribuente  (persona fisica).");
		
		
		if (tipoDocumento.equals("D5") || tipoDocumento.equals("SC"))
		{
		    rimuoviPannelli();
			getPanel122().add(getPanel54(), getPanel54().getName());
			getPanel122().add(getPanel42(), getPanel42().getName());
			getPanel122().add(getPCF11(), getPCF11().getName());
			getLCF2a1().setText("");
			getLCF21().setText("");
			getTCF21().setVisible(false);
			getTCF11().requestFocus();
			getLabel11().setText("");
			getLCF21().setText("             Indicare  il  CODICE FISCALE  del  contribuente  (persona fisica).");
			getLCF12().setText("             ");
			getLCF2a1().setText("");
		}
		
		if ( (tipoDocumento.equals("Q1")) || (tipoDocumento.equals("ST")) ||
		     (tipoDocumento.equals("SU")))
		{
		    rimuoviPannelli();
			getPanel122().add(getPanel54(), getPanel54().getName());
			getPanel122().add(getPanel42(), getPanel42().getName());
			getPanel122().add(getPCF11(), getPCF11().getName());
			getLCF2a1().setText("");
			getLCF21().setText("");
			getTCF21().setVisible(false);
			getTCF11().requestFocus();
			getLabel11().setText("");
			getLCF21().setText("      Indicare il CODICE FISCALE del contribuente (persona fisica, societa', etc.).");
			getLCF12().setText("             ");
			getLCF2a1().setText("");
		}
		
		if (tipoDocumento.equals("FL"))
		{
		    rimuoviPannelli();
			getPanel122().add(getPanel54(), getPanel54().getName());
			getPanel122().add(getPanel42(), getPanel42().getName());
			getPanel122().add(getPCF11(), getPCF11().getName());
			getLCF2a1().setText("");
			getLCF21().setText("");
			getTCF21().setVisible(false);
			getTCF11().requestFocus();
			getLabel11().setText("");
			getLCF21().setText("                         Indicare il CODICE FISCALE dell'associazione");
			getLCF12().setText("             ");
			getLCF2a1().setText("");

		}
		
		if (tipoDocumento.equals("V2"))
		{
		    rimuoviPannelli();
			getPanel122().add(getPanel54(), getPanel54().getName());
			getPanel122().add(getPanel42(), getPanel42().getName());
			getPanel122().add(getPCF11(), getPCF11().getName());
			getLCF2a1().setText("");
			getLCF21().setText("");
			getTCF21().setVisible(false);
			getTCF11().requestFocus();
			getLabel11().setText("");
			getLCF21().setText("                         Indicare il CODICE FISCALE dell'Ente Pubblico");
			getLCF12().setText("             ");
			getLCF2a1().setText("");
		}
		
		if (tipoDocumento.equals("I1")	|| 
				tipoDocumento.equals("RB")	) 
		{
			rimuoviPannelli();
			if ((getTPin().getText().trim().substring(4,5)).equals("0"))
			{
				getPanel122().add(getPanel54(), getPanel54().getName());
				getPanel122().add(getPCF11(), getPCF11().getName());
				getPanel122().add(getPanel42(), getPanel42().getName());
				getPanel122().add(getPCF21(), getPCF21().getName());
				
			}
			else {
				
				getPanel122().add(getPanel54(), getPanel54().getName());
				getPanel122().add(getPanel42(), getPanel42().getName());
				getPanel122().add(getPCF11(), getPCF11().getName());
			}
			getLCF2a1().setText("");
			getLCF21().setText("");
			getTCF21().setVisible(false);
			getTCF11().requestFocus();
			getLabel11().setText("");
			if (tipoDocumento.equals("RB")){
				getLCF21().setText("                 Indicare  il  CODICE FISCALE  del  contribuente  o del sostituto");
			} else {
				getLCF21().setText("             Indicare  il  CODICE FISCALE  del  contribuente  (societa', ente, etc.).");
			}
			getLCF12().setText("             ");
			getLCF2a1().setText("");
			
			if ((getTPin().getText().trim().substring(4,5)).equals("0"))
			{
				getTCF21().setVisible(true);
				getLCF12().setText("             Indicare  il  CODICE FISCALE  del  contribuente  (societa', ente, etc.).");
				getLCF21().setText("Indicare  la CHIAVE  DI ACCESSO dell' ufficio.");
				getLCF21().setAlignment(Label.CENTER);
			    getLCF2a1().setText("");
									
			}
		}
		
		if (tipoDocumento.startsWith("X"))	 		
		{
			rimuoviPannelli();
			getPanel122().add(getPanel54(), getPanel54().getName());
			getPanel122().add(getPanel42(), getPanel42().getName());
			getPanel122().add(getPCF11(), getPCF11().getName());
				
			getTCF11().setVisible(true);
			getLCF12().setText("    Indicare il CODICE FISCALE del contribuente (persona fisica, societa', etc.).");
			getLCF2a1().setText("");
			getLCF21().setText("");
			if ((getTPin().getText().trim().substring(4,5)).equals("0"))
			{
				getPanel122().add(getPanel42(), getPanel42().getName());
				getPanel122().add(getPCF21(), getPCF21().getName());
				getTCF21().setVisible(true);
				getLCF21().setText("Indicare  la CHIAVE  DI ACCESSO dell' ufficio.");
				getLCF21().setAlignment(Label.CENTER);
			    getLCF2a1().setText("");
								
			}

		}
		
		
		setVisible(false);
		

		if ((getTPin().getText().trim().substring(4,5)).equals("0"))
			getTCF11().setText(getCF_Uff());
		
		if ((!datiUff.equals("")) && (((getTPin().getText().trim()).substring(4,5)).equals("0")))
			getTCF21().setText(datiUff.substring(11,27));

		/*** Correzione specifica AIX ********/
		
		if ((CostantiGlobali.SistemaOp.equals("AIX")) && (System.getProperty("os.name").regionMatches(true,0,"linux",0,5)) )
		{
			getFAutentica1().setSize(600,300);
		}

		LogError.getLogError().debug("Prepara file - controlloDatiInput: fine");
		
		getFAutentica1().show();
		
		return;

	}
	
}
