package talvalix.V9TJUNI0.unicoPf;

import java.awt.Dialog;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.File;

import talvalix.V9TJU000.utility.LogError;
import talvalix.V9TJUNI1.autentica.AutenticaFile;

public class DAutenticaFile1 extends Dialog implements ActionListener, WindowListener, Runnable {
	
	// -------------------------------------------------------
	//  Definizione variabili	
	public static String FS = File.separator;
	
	private String fileDaAutenticare = "";
	private String controlloXML = "";
	
	private DErrore ivjDErrore1 = null;
	protected String nomedgn;
	private String tipoDoc = "";
	private String codiceFornitura = "";
	private String tipoDocumento = "";
	private String nameFileIn = new String();
	private DErroreTesto ivjDErroreTesto1 = null;
	private boolean errorInvoke = false;
	private boolean fine = false;
	private int cinForzato = 0;
	
	private AutenticaFile Aut = new AutenticaFile();

	private boolean classeOK = false;

private void showVersamenti()
{
	try
	{	
	 getDFileGiganti1().setNomeFile(nomedgn);
	((Dialog)getDFileGiganti1()).setTitle("Prepara file - "+nameFileIn.substring(nameFileIn.lastIndexOf(FS)+1));
	getDFileGiganti1().setHelp(System.getProperty("user.dir")+FS+"help"+FS+"prepara1.html");

	getDFileGiganti1().show();

		
	}
	catch (Throwable e) {
		errorInvoke = true;
	}
}

private void stampaDettagli() {
        String messaggioSiae;
        messaggioSiae = "";
        messaggioSiae = messaggioSiae + "   Si consiglia di verificare se i dati precedentemente indicati risultano \n" +
        "   corretti.\n\n";
        messaggioSiae = messaggioSiae + "   CODICE FISCALE DEL CONTRIBUENTE : " + getTCF11().getText().trim().toUpperCase() + "\n\n";
        if (tipoDocumento.startsWith("L"))
            for (int i = 0; i < Aut.getItemSaldo(); i++) {
                messaggioSiae = messaggioSiae + "   LA REGISTRAZIONE DEI CONTRATTI COMPORTERA' L'ADDEBITO DI " + Aut.getImportoSaldo(i).trim() + "  " + Aut.getValutaSaldo(i).trim() + "\n";
            }
        else
            for (int i = 0; i < Aut.getItemSaldo(); i++) {
                messaggioSiae = messaggioSiae + "   SALDO A DEBITO DEL " + Aut.getDataSaldo(i).trim() + "  DI  " + Aut.getImportoSaldo(i).trim() + "  " + Aut.getValutaSaldo(i).trim() + "\n";

            }
        messaggioSiae = messaggioSiae + "\n";
        messaggioSiae = messaggioSiae + "       - Codice ABI       :  " + getTAbi().getText().trim() + "\n";
        messaggioSiae = messaggioSiae + "       - Codice CAB       :  " + getTCab().getText().trim() + "\n";
        messaggioSiae = messaggioSiae + "       - Numero del conto :  " + getTConto1().getText().trim().toUpperCase() + "\n";
        messaggioSiae = messaggioSiae + "       - Codice CIN       :  " + getTCin1().getText().trim().toUpperCase() + "\n";
        messaggioSiae = messaggioSiae + "\n\n";
        if (cinForzato == 2) {
            messaggioSiae = messaggioSiae + "   ATTENZIONE!   Il codice CIN \u00e8 errato.\n\n";
            messaggioSiae = messaggioSiae + "   Verificare attentamente la correttezza dei dati indicati\n";
            messaggioSiae = messaggioSiae + "   con quanto esposto nell'estratto conto.\n";

        }
        getDialog11().setVisible(false);
        getFVisual1().setTitle("Prepara file - " + nameFileIn.substring(nameFileIn.lastIndexOf(FS) + 1));
        getFVisual1().setTesto(messaggioSiae);
        getFVisual1().setHelp(System.getProperty("user.dir") + FS + "help" + FS + "prepara1.html");

        getFVisual1().setModal(true);
        getFVisual1().show();
        getDialog11().setVisible(true);
    }    


private void verificaControllo() {
	LogError.getLogError().debug("Prepara file - verificaControllo: inizio");

	classeOK = false;
	
	classeOK = chiamaControllo();

	if (!classeOK && (tipoDoc.equals("V1") || tipoDocumento.equals("V2") || tipoDoc.equals("D5") 
			|| (tipoDoc.equals("I1") && !codiceFornitura.startsWith("CPM")))){ 
				getDErrore1().setSize(450, 159);
				getDialog1().dispose();
				getDErrore1().setTitle("Errore");
				ivjDErrore1.cancellaRighe();
				ivjDErrore1.setRiga1("Il file che e' stato selezionato ("+codiceFornitura+") non");
				ivjDErrore1.setRiga2("risulta controllato ed il corrispondente modulo di");
				ivjDErrore1.setRiga3("controllo non risulta installato. Non e' possibile");
				ivjDErrore1.setRiga4("procedere al calcolo del codice di riscontro.");			
				ivjDErrore1.show();
				getBHelp1().setEnabled(true);
				fine = true;
				return;
	}
	
	if (!classeOK && (codiceFornitura.startsWith("77") || (codiceFornitura.startsWith("U") && (Integer.valueOf(codiceFornitura.substring(3).trim()).intValue() > 0)))) {
		System.out.println("Chiamare ControllaSoggetti");
		ControllaSoggetti cs = new ControllaSoggetti(fileDaAutenticare);
		System.out.println("fileDaAutenticare : " + fileDaAutenticare);
		System.out.println("CS.inviaFile : " + cs.inviaFile());
		LogError.getLogError().debug("Prepara file - verificaControllo: ControllaSoggetti esito <"+cs.inviaFile()+">");
		if (!cs.inviaFile()) {
			
			getDialog1().dispose();

			getDErroreTesto1();
			String messaggio = " La preparazione del file e' stata interrotta.\n Errore: E - 27a \n\n Il file  selezionato non puo' essere trasmesso\n via Internet.";
			
			centra( ivjDErroreTesto1, 120, 30 ) ;
			getDErroreTesto1().setTipoErrore(0);
			getDErroreTesto1().setTesto(messaggio);
			getDErroreTesto1().setTitle("Errore");
			ivjDErroreTesto1.show();
			getBHelp1().setEnabled(true);
			fine = true;
			return;
		}
	}
	
	LogError.getLogError().debug("Prepara file - verificaControllo: fine");
}


private void verificaFlagInternet() {
	if (tipoDocumento.startsWith("C") && controlloXML != "esci")
		return;
	
	if ((tipoDocumento.startsWith("L") && controlloXML == "esci") 
	     || (tipoDocumento.startsWith("C") && controlloXML == "esci")) {
		getDErroreTesto1();
		
		String messaggio = " La preparazione del file e' stata interrotta.\n Errore: E - 27 \n\n Il file  selezionato non puo' essere trasmesso\n via Internet.";
				
		centra( ivjDErroreTesto1, 120, 30 ) ;
		getDErroreTesto1().setTipoErrore(0);
		getDErroreTesto1().setTesto(messaggio);
		getDErroreTesto1().setTitle("Errore");
		ivjDErroreTesto1.show();
		deleteFileTempAut();
		fine = true;
		return;
	}
	
	else {
		deleteFileTemp();
		boolean attivaInternet = controllaFlagInternet(2);

		if (!attivaInternet) {
			fine = true;
			return;			
		}
	}
	
	chiamaAutentica();
}

public void windowActivated(WindowEvent e) {

	if (e.getSource() == getDControk11())
		conn55(e);
}

public void windowClosed(WindowEvent e) {
}

public void windowClosing(WindowEvent e) {

	if (e.getSource() == this)
		conn0(e);
	if (e.getSource() == getDControk11())
		connEtoC13(e);
	if (e.getSource() == getDControk11())
		conn23(e);
	if (e.getSource() == getDialog1())
		connEtoM3(e);
	if (e.getSource() == getDialog11())
		connEtoM8(e);
	if (e.getSource() == getDialog2())
		connEtoM9(e);
	if (e.getSource() == this)
		connEtoC4(e);
	if (e.getSource() == getFAutentica1())
		connEtoM14(e);
}

public void windowDeactivated(WindowEvent e) { }

public void windowDeiconified(WindowEvent e) { }

public void windowIconified(WindowEvent e) { }

public void windowOpened(WindowEvent e) {
	if (e.getSource() == getDialog11())
		connEtoM6(e);
	if (e.getSource() == getDialog1())
		connEtoM7(e);
	if (e.getSource() == getDialog2())
		connEtoM10(e);
	if (e.getSource() == this)
		connEtoM12(e);
}
}
