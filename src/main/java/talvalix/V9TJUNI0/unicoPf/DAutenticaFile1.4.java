package talvalix.V9TJUNI0.unicoPf;

import java.awt.Dialog;
import java.awt.Font;
import java.awt.event.ActionListener;
import java.awt.event.WindowListener;
import java.io.File;

import talvalix.V9TJU000.utility.LogError;
import talvalix.V9TJU000.utility.U1CheckDigit;

@SuppressWarnings("deprecation")
public class DAutenticaFile1 extends Dialog implements ActionListener, WindowListener, Runnable{
	public static String FS = File.separator;
	private DErrore ivjDErrore1 = null;
	private DErrore ivjDErrore51 = null;
	private String tipoDocumento = "";	// tipo del documento, ad esempio "D2" oppure "CI"
	private DErroreTesto ivjDErroreTesto1 = null;
	private int cinForzato = 0;		//cinForzato : 0 se non e' forzato il Cin, 2 se e' accettato il codice forzato

	private void controlloDatiInput2(){
		//CONTROLLI SUI DATI INSERITI
		LogError.getLogError().debug("Prepara file - controlloDatiInput2: inizio");
		int flNumero =0;
		//CONTROLLO DEL CAMPO CODICE FISCALE DEL CONTRIBUENTE
		if (getTCF11().getText().trim().equals("")) {
			getDErrore1().setTitle("Errore");
			ivjDErrore1.cancellaRighe();
			ivjDErrore1.setRiga1("");
			ivjDErrore1.setRiga2("E' necessario impostare il codice");
			ivjDErrore1.setRiga3("fiscale del contribuente.");
			ivjDErrore1.setRiga4("");
			if(tipoDocumento.equals("D2")){
				ivjDErrore1.setRiga2("E' necessario impostare il codice");
				ivjDErrore1.setRiga3("fiscale del sostituto d'imposta.");
				ivjDErrore1.setRiga4("");
			}
			if(tipoDocumento.equals("CI")){
				ivjDErrore1.setRiga2("E' necessario impostare la partita");
				ivjDErrore1.setRiga3("IVA del fornitore.");
				ivjDErrore1.setRiga4("");
			}
			ivjDErrore1.show();
			return;
		}
		if ((getTCF11().getText().trim().length() != 16) &&
				(getTCF11().getText().trim().length() != 11) &&
				(getTCF11().getText().trim().length()!= 0) ) {
			getDErrore1().setTitle("Errore");
			ivjDErrore1.cancellaRighe();
			ivjDErrore1.setRiga1("");
			ivjDErrore1.setRiga2("E' necessario inserire  correttamente il");
			ivjDErrore1.setRiga3("codice fiscale della persona che firma il");
			ivjDErrore1.setRiga4("documento  o effettua  il versamento.");
			if(tipoDocumento.equals("D2")){
				ivjDErrore1.setRiga3("codice fiscale del sostituto di");
				ivjDErrore1.setRiga4("imposta.");
			}
			if ((getTCF11().getText().trim().length() != 11) &&
					(getTCF11().getText().trim().length()!= 0) &&
					(tipoDocumento.equals("CI")) ) {
				ivjDErrore1.setRiga2("E' necessario inserire  correttamente la");
				ivjDErrore1.setRiga3("partita IVA del fornitore.");
				ivjDErrore1.setRiga4("");
			}
			ivjDErrore1.show();
			return;
		}
		//CONTROLLO DELLA CORRETTEZZA DEL CODICE FISCALE NEL CASO SIA STATO INSERITO
		flNumero = 0;
		if(!getTCF11().getText().trim().equals("")){
			if (getTCF11().getText().trim().length() == 16){
				if(tipoDocumento.equals("CI")){
					ivjDErrore1.setRiga2("E' necessario inserire  correttamente la");
					ivjDErrore1.setRiga3("partita IVA del fornitore.");
					ivjDErrore1.setRiga4("");
					ivjDErrore1.show();
					return;
				}
				else{
					U1CheckDigit cd = new U1CheckDigit(getTCF11().getText().trim().toUpperCase());
					if(!cd.controllaCorrettezza()){
						getDErrore1().setTitle("Errore");
						ivjDErrore1.cancellaRighe();
						ivjDErrore1.setRiga1("");
						ivjDErrore1.setRiga2("Errore nella verifica del codice");
						ivjDErrore1.setRiga3("fiscale del contribuente.");
						ivjDErrore1.setRiga4("");
						if(tipoDocumento.equals("D2")){
							ivjDErrore1.setRiga3("fiscale del sostituto di");
							ivjDErrore1.setRiga4("imposta.");
						}
						ivjDErrore1.show();
						return;
					}
				}
			}else{
				CkPartitaIva par = new CkPartitaIva();
				if(!par.controlPartIva(getTCF11().getText().trim().toUpperCase())){
					getDErrore1().setTitle("Errore");
					ivjDErrore1.cancellaRighe();
					ivjDErrore1.setRiga1("");
					ivjDErrore1.setRiga2("Errore nella verifica del codice");
					ivjDErrore1.setRiga3("fiscale del contribuente.");
					ivjDErrore1.setRiga4("");
					if(tipoDocumento.equals("D2")){
						ivjDErrore1.setRiga3("fiscale del sostituto di");
						ivjDErrore1.setRiga4("imposta.");
					}
					if(tipoDocumento.equals("CI")){
						ivjDErrore1.setRiga2("Errore nella verifica della");
						ivjDErrore1.setRiga3("partita IVA del fornitore.");
						ivjDErrore1.setRiga4("");
					}
					ivjDErrore1.show();
					return;
				}
			}
		}
		
		if( (getTPin().getText().trim().substring(4,5).equals("0")) && (getTCF21().getText().trim().equals("")) ){
			getDErrore1().setTitle("Errore");
			ivjDErrore1.cancellaRighe();
			ivjDErrore1.setRiga1("");
			ivjDErrore1.setRiga2("E' necessario impostare la chiave");
			ivjDErrore1.setRiga3("di accesso dell'ufficio.");
			ivjDErrore1.setRiga4("");
			ivjDErrore1.show();
			return;
		}
		if( (getTPin().getText().trim().substring(4,5).equals("0")) &&
				( (!getTCF21().getText().trim().startsWith("2000")) || (getTCF21().getText().trim().length()!=16) )  ){
			getDErrore1().setTitle("Errore");
			ivjDErrore1.cancellaRighe();
			ivjDErrore1.setRiga1("");
			ivjDErrore1.setRiga2("E' necessario impostare correttamente la");
			ivjDErrore1.setRiga3("chiave di accesso dell'ufficio.");
			ivjDErrore1.setRiga4("");
			ivjDErrore1.show();
			return;
		}
		
		
		
		//CONTROLLO DEL CAMPO CODICE FISCALE DI CHI FIRMA IL DOC. O FA IL VERSAMENTO
		if ( (getTCF21().getText().trim().length() != 16) &&
				(getTCF21().getText().trim().length() != 11) &&
				(getTCF21().getText().trim().length()!= 0)  ){
			getDErrore1().setTitle("Errore");
			ivjDErrore1.cancellaRighe();
			ivjDErrore1.setRiga1("");
			ivjDErrore1.setRiga2("E' necessario inserire  correttamente il");
			ivjDErrore1.setRiga3("codice fiscale della persona che firma il");
			ivjDErrore1.setRiga4("documento  o effettua  il versamento.");
			if(getTPin().getText().trim().substring(4,5).equals("0")){
				ivjDErrore1.setRiga2("E' necessario inserire  correttamente");
				ivjDErrore1.setRiga3("chiave di accesso dell'ufficio.");
				ivjDErrore1.setRiga4("");
			}
			ivjDErrore1.show();
			return;
		}
		//CONTROLLO DELLA CORRETTEZZA DEL CODICE FISCALE DI CHI FIRMA IL DOC. O FA IL VERSAMENTO NEL CASO SIA STATO INSERITO
		flNumero = 0;
		if(!getTCF21().getText().trim().equals("")){
			if (getTCF21().getText().trim().length() == 16){
				U1CheckDigit ck = new U1CheckDigit(getTCF21().getText().trim().toUpperCase());
				boolean esito=false;
				if(getTPin().getText().trim().substring(4,5).equals("0"))
					esito=ck.controllaCheckDigit();
				else
					esito=ck.controllaCorrettezza();
				if(!esito){
					getDErrore1().setTitle("Errore");
					ivjDErrore1.cancellaRighe();
					ivjDErrore1.setRiga2("Errore  nella verifica del codice");
					ivjDErrore1.setRiga3("fiscale della persona che firma il");
					ivjDErrore1.setRiga4("documento o effettua il versamento.");
					if(getTPin().getText().trim().substring(4,5).equals("0")){
						ivjDErrore1.setRiga2("Errore nella verifica della chiave");
						ivjDErrore1.setRiga3("di accesso dell'ufficio.");
						ivjDErrore1.setRiga4("");
					}
					ivjDErrore1.show();
					return;
				}
			}else{
				CkPartitaIva par = new CkPartitaIva();
				if(!par.controlPartIva(getTCF21().getText().trim().toUpperCase())){
					getDErrore1().setTitle("Errore");
					ivjDErrore1.cancellaRighe();
					ivjDErrore1.setRiga2("Errore nella verifica del codice");
					ivjDErrore1.setRiga3("fiscale della persona che firma il");
					ivjDErrore1.setRiga4("documento o effettua il versamento.");
					if(getTPin().getText().trim().substring(4,5).equals("0")){
						ivjDErrore1.setRiga2("Errore nella verifica della chiave");
						ivjDErrore1.setRiga3("di accesso dell'ufficio.");
						ivjDErrore1.setRiga4("");
					}
					ivjDErrore1.show();
					return;
				}
			}
		}
		
		
	
		// Il codice fiscale di chi firma deve essere diverso da quello del contribuente
		if( getTCF21().getText().trim().equals(getTCF11().getText().trim())){
			getDErrore1().setTitle("Errore");
			ivjDErrore1.cancellaRighe();
			ivjDErrore1.setRiga1("Il codice fiscale di chi firma il documento o effettua");
			ivjDErrore1.setRiga2("il versamento in qualita' di erede, tutore di            ");
			ivjDErrore1.setRiga3("persona fisica o garante/terzo datore, deve essere");
			ivjDErrore1.setRiga4("indicato solo se diverso da quello del contribuente.");
			ivjDErrore1.setSize(437, 159);
			ivjDErrore1.show();
			return;
		}
		
		
		cercaFile();
		LogError.getLogError().debug("Prepara file - controlloDatiInput2: fine");
	}
	
	private void controlloDatiVersamenti(){
		LogError.getLogError().debug("Prepara file - controlloDatiVersamenti: inizio");
		// controllo ABI
		if ( (getTAbi().getText().trim().length()!=5) || (getTAbi().getText().trim().equals("00000") ) ){
			getDErrore1().setTitle("Errore");
			ivjDErrore1.cancellaRighe();
			ivjDErrore1.setRiga1("E' necessario inserire ");
			ivjDErrore1.setRiga2("correttamente il codice ABI.");
			ivjDErrore1.setRiga3("Il codice ABI e' composto da");
			ivjDErrore1.setRiga4("5 numeri.");
			ivjDErrore1.show();
			return;
		}else if(!isNumeric(getTAbi().getText().trim())){
			getDErrore1().setTitle("Errore");
			ivjDErrore1.cancellaRighe();
			ivjDErrore1.setRiga1("E' necessario inserire ");
			ivjDErrore1.setRiga2("correttamente il codice ABI.");
			ivjDErrore1.setRiga3("Il codice ABI e' composto da");
			ivjDErrore1.setRiga4("5 numeri.");
			ivjDErrore1.show();
			return;
		}
		
		// controllo CAB
		if ( (getTCab().getText().trim().length()!=5) || (getTCab().getText().trim().equals("00000") ) ){
			getDErrore1().setTitle("Errore");
			ivjDErrore1.cancellaRighe();
			ivjDErrore1.setRiga1("E' necessario inserire ");
			ivjDErrore1.setRiga2("correttamente il codice CAB.");
			ivjDErrore1.setRiga3("Il codice CAB e' composto da");
			ivjDErrore1.setRiga4("5 numeri.");
			ivjDErrore1.show();
			return;
		}else if(!isNumeric(getTCab().getText().trim())){
			getDErrore1().setTitle("Errore");
			ivjDErrore1.cancellaRighe();
			ivjDErrore1.setRiga1("E' necessario inserire ");
			ivjDErrore1.setRiga2("correttamente il codice CAB.");
			ivjDErrore1.setRiga3("Il codice CAB e' composto da");
			ivjDErrore1.setRiga4("5 numeri.");
			ivjDErrore1.show();
			return;
		}
		// controllo Conto
		long conto=0;
		if ( (getTConto1().getText().trim().equals("")) ){
			getDErrore1().setTitle("Errore");
			ivjDErrore1.cancellaRighe();
			ivjDErrore1.setRiga1("E' necessario inserire correttamente");
			ivjDErrore1.setRiga2("il codice del conto corrente (massimo");
			ivjDErrore1.setRiga3("12 caratteri di cui numeri, lettere ");
			ivjDErrore1.setRiga4("non accentate e \"-\", \".\" e spazio).");
			ivjDErrore1.show();
			return;
		}else if(!isContoOk(getTConto1().getText().trim())){
			getDErrore1().setTitle("Errore");
			ivjDErrore1.cancellaRighe();
			ivjDErrore1.setRiga1("E' necessario inserire correttamente");
			ivjDErrore1.setRiga2("il codice del conto corrente (massimo");
			ivjDErrore1.setRiga3("12 caratteri di cui numeri, lettere ");
			ivjDErrore1.setRiga4("non accentate e \"-\", \".\" e spazio).");
			ivjDErrore1.show();
			return;
		}else if(isNumeric(getTConto1().getText().trim())){
			conto = Long.parseLong(getTConto1().getText().trim());
			if (conto == 0){
				getDErrore1().setTitle("Errore");
				ivjDErrore1.cancellaRighe();
				ivjDErrore1.setRiga1("E' necessario inserire correttamente");
				ivjDErrore1.setRiga2("il codice del conto corrente (massimo");
				ivjDErrore1.setRiga3("12 caratteri di cui numeri, lettere ");
				ivjDErrore1.setRiga4("non accentate e \"-\", \".\" e spazio).");
				ivjDErrore1.show();
				return;
			}
		}
		// controllo CIN
		if ( (getTCin1().getText().trim().equals("")) ){
			getDErrore1().setTitle("Errore");
			ivjDErrore1.cancellaRighe();
			ivjDErrore1.setRiga1("E' necessario inserire correttamente");
			ivjDErrore1.setRiga2("il codice CIN.  Il codice CIN e' ");
			ivjDErrore1.setRiga3("composto da un solo carattere");
			ivjDErrore1.setRiga4("(lettera non accentata).");
			ivjDErrore1.show();
			return;
		}else if( (getTCin1().getText().trim().length()==1) && !isAlfabetico(getTCin1().getText().trim().toUpperCase()) ){
			getDErrore1().setTitle("Errore");
			ivjDErrore1.cancellaRighe();
			ivjDErrore1.setRiga1("E' necessario inserire correttamente");
			ivjDErrore1.setRiga2("il codice CIN.  Il codice CIN e' ");
			ivjDErrore1.setRiga3("composto da un solo carattere");
			ivjDErrore1.setRiga4("(lettera non accentata).");
			ivjDErrore1.show();
			return;
		}
		
		String stringaPerCin = preparaStringa();
		int codiceRitorno=1;
		cinForzato = 0;

		try{
			String ritornoChk = null;
			String messaggio = "";
			Check_Cin chkCin = new Check_Cin();
			ritornoChk = chkCin.isCorrect(stringaPerCin);
			if( (ritornoChk.substring(0,1).trim().equals("0")) || (ritornoChk.substring(0,1).trim().equals("2")) ){
				// se == 0 il controllo e' andato bene
				// se == 2 Cin forzabile
				if (ritornoChk.substring(0,1).trim().equals("2")) {
					LogError.getLogError().debug("Prepara file - controlloDatiVersamenti: Il codice CIN è errato");
					// MESSAGGIO CHE CHIEDE SE SI VUOLE PROCEDERE NONOSTANTE L'ERRORE
					// OVVERO SE SI VUOLE FORZARE IL CIN
					codiceRitorno=0;
					getDialog2().setVisible(false);
					getDAttenzioneContinua1().setTitle(getTitle());
					getDAttenzioneContinua1().setFontLabel13(new Font("dialog",Font.PLAIN,14));
					getDAttenzioneContinua1().setLabel11Text(" Attenzione!    La verifica del CIN ha evidenziato un errore.");
					getDAttenzioneContinua1().setLabel12Text("                                                             ");
					getDAttenzioneContinua1().setLabel13Text(" Si invita a  controllare attentamente la correttezza  dei  dati indicati");
					getDAttenzioneContinua1().setLabel14Text(" (ABI, CAB, Numero del conto, CIN) con  quanto  rilevabile  dall'estratto");
					getDAttenzioneContinua1().setLabel15Text(" conto prodotto dalla banca.                   ");
					getDAttenzioneContinua1().setLabel16Text(" Se si  intende comunque procedere ignorando  la presente segnalazione");
					getDAttenzioneContinua1().setLabel17Text(" di  errore,  con  la  consapevolezza  che  il  versamento  potrebbe  non");
					getDAttenzioneContinua1().setLabel18Text(" essere accettato dalla banca ricevente,  premere  \"Continua\".");
					getDAttenzioneContinua1().setHelp(System.getProperty("user.dir") + FS + "help" + FS + "prepara1.html");
					getDAttenzioneContinua1().setSize(550,240);
					getDAttenzioneContinua1().show();
					getDAttenzioneContinua1().setSize(470,240);
					if(getDAttenzioneContinua1().getRitorno() == 1) {
						cinForzato = 2;
						LogError.getLogError().debug("Prepara file - controlloDatiVersamenti: Il codice CIN è stato forzato");
						codiceRitorno = 1;
					}
					else if (getDAttenzioneContinua1().getRitorno() == 3){
						dispose();
					}
					else if (getDAttenzioneContinua1().getRitorno() == 2){
						getDialog2().setVisible(true);
					}
				}
			}else{
//				  se il codice di controllo e' diverso da 0 e da 2 bisogna dare un errore
//				  e tornare alla videata precedente (la ricerca del file non e' stata fatta)
				getDErroreTesto1();
				centra(ivjDErroreTesto1, 120, 30);
				getDErroreTesto1().setTipoErrore(0);
				getDErroreTesto1().setTesto(new StringBuffer("\n").append(ritornoChk.substring(1).trim()).toString());
				getDErroreTesto1().setTitle("Errore");
				ivjDErroreTesto1.show();
				return;
			}
        }catch(Throwable ex){
			ex.printStackTrace();
			getDErrore51();
			ivjDErrore51.cancellaRighe();
			ivjDErrore51.setRiga2("Errore nella procedura ");
			ivjDErrore51.setRiga3("di controllo  del CIN.");
			ivjDErrore51.setRiga4("Errore: CIN - 01.");
			ivjDErrore51.setModal(true);
			centra(ivjDErrore51, 120, 30);
			getDErrore51().show();
			return;
		}
		LogError.getLogError().debug("Prepara file - controlloDatiVersamenti: fine");
		if(codiceRitorno!=0){
			showMessaggioVers();
		}
	}

}
