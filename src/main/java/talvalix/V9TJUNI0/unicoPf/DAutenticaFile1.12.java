package talvalix.V9TJUNI0.unicoPf;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Font;
import java.awt.Label;
import java.awt.event.ActionListener;
import java.awt.event.WindowListener;
import java.io.File;
import talvalix.V9TJUNI1.autentica.AutenticaFile;

public class DAutenticaFile1 extends Dialog implements ActionListener, WindowListener, Runnable {

public static String FS = File.separator;

private String fileDaAutenticare = "";
private String originale = "";
private String controlloXML = "";
private int esitoControllo = 0;
private String dirNameFileIn = new String();
private String f_appl = "N";
private DErrore ivjDErrore1 = null;
private DErrore ivjDErrore51 = null;
private Label ivjLOk1 = null;
private Label ivjLOk8 = null;
private Label ivjLOk9 = null;
private LocalClassLoader loader;
protected String nomedgn;
private String codiceFornitura = "";
private String tipoDocumento = "";
private String classe = "";
private VerificaLunghezzaNome VLN = new VerificaLunghezzaNome();
private String nameFileIn = new String();
private DErroreTesto ivjDErroreTesto1 = null;
private int seq = 0;
private boolean errorInvoke = false;
private boolean fine = false;
private Label ivjLOk11 = null;	
//dati di autenticazione del file
private AutenticaFile Aut = new AutenticaFile();

/**
 * Prepara e mostra il riepilogo del file selezionato; per le forniture L, C, IN e X
 * esegue prima il modulo di controllo sulla copia temporanea del file.
 */
private void showMessaggio(String s) {
	fine = false;
	controlloXML = "";
	originale = nameFileIn;
	getBHelp1().setEnabled(true);
	getButton11().setEnabled(true);
	getButton21().setEnabled(true);
	getBHelp1().setEnabled(true);
	getDialog1().setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
	String s2;
	if (tipoDocumento.startsWith("D")) {
		s2 = "la dichiarazione";
	} else {
		s2 = "il versamento";
	}
	getLM1().setText("");
	getLM2().setText("");
	getLM3().setText("");
	getLM4().setText("");
	getLM5().setText("");
	getLM6().setText("");
	getLM7().setText("");
	getLM2().setAlignment(Label.CENTER);
	if (!tipoDocumento.startsWith("L") && !tipoDocumento.startsWith("C") && !tipoDocumento.startsWith("IN")) {
		getLM2().setText("Codice fiscale del contribuente:");
	} else if (tipoDocumento.equals("CI")) {
		getLM2().setText("Partita IVA del fornitore:");
	} else {
		getLM2().setText("Codice fiscale del fornitore:");
	}
	getLM3().setAlignment(Label.CENTER);
	getLM3().setFont(new Font("dialog", Font.BOLD, 14));
	getLM3().setText(getTCF11().getText().trim().toUpperCase());
	if (!s.trim().equals("")) {
		if (tipoDocumento.startsWith("L") || tipoDocumento.startsWith("C") || tipoDocumento.startsWith("IN")
				|| tipoDocumento.startsWith("X")) {
			fileDaAutenticare = dirNameFileIn + "tempAut";
			File file = new File(fileDaAutenticare);
			try {
				if (file.exists()) {
					file.delete();
				}
				if (new FileCopy(nameFileIn).copyInto(fileDaAutenticare) == -1) {
					getDElaborazioneInCorso1().dispose();
					getDElaborazioneInCorso1().setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
					getDErroreTesto1();
					centra(ivjDErroreTesto1, 120, 30);
					getDErroreTesto1().setTipoErrore(0);
					getDErroreTesto1().setTesto("La preparazione del file e' stata interrotta.\n\n E' stato rilevato un errore durante\n il calcolo del codice di riscontro.\n Errore n. 2000.");
					getDErroreTesto1().setTitle("Errore");
					ivjDErroreTesto1.show();
					return;
				}
			} catch (Throwable e) {
				e.printStackTrace();
				getDElaborazioneInCorso1().dispose();
				getDElaborazioneInCorso1().setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
				getDErroreTesto1();
				centra(ivjDErroreTesto1, 120, 30);
				getDErroreTesto1().setTipoErrore(0);
				getDErroreTesto1().setTesto("La preparazione del file e' stata interrotta.\n\n E' stato rilevato un errore durante\n il calcolo del codice di riscontro.\n Errore n. 2001.");
				getDErroreTesto1().setTitle("Errore");
				ivjDErroreTesto1.show();
				if (file.exists()) {
					file.delete();
				}
				return;
			}
			// codice fornitura corrispondente al tipo di documento
			if (tipoDocumento.startsWith("L1")) {
				codiceFornitura = "LOC00";
			}
			if (tipoDocumento.startsWith("L2")) {
				codiceFornitura = "LOCA0";
			}
			if (tipoDocumento.startsWith("L3")) {
				codiceFornitura = "LOCB0";
			}
			if (tipoDocumento.startsWith("L4")) {
				codiceFornitura = "IMP05";
			}
			if (tipoDocumento.startsWith("C1")) {
				codiceFornitura = "CAT00";
			}
			if (tipoDocumento.startsWith("C2")) {
				codiceFornitura = "CCB00";
			}
			if (tipoDocumento.startsWith("C3")) {
				codiceFornitura = "ECF00";
			}
			if (tipoDocumento.startsWith("C4")) {
				codiceFornitura = "CMF00";
			}
			if (tipoDocumento.startsWith("C5")) {
				codiceFornitura = "DIR00";
			}
			if (tipoDocumento.startsWith("C6")) {
				codiceFornitura = "SSP00";
			}
			if (tipoDocumento.startsWith("C7")) {
				codiceFornitura = "GRD00";
			}
			if (tipoDocumento.startsWith("C8")) {
				codiceFornitura = "IMP00";
			}
			if (tipoDocumento.startsWith("CA")) {
				codiceFornitura = "SGR00";
			}
			if (tipoDocumento.startsWith("CB")) {
				codiceFornitura = "MIS00";
			}
			if (tipoDocumento.startsWith("IN")) {
				codiceFornitura = "IPGI0";
			}
			if (tipoDocumento.startsWith("XM")) {
				codiceFornitura = "IVF06";
			}
			if (tipoDocumento.startsWith("XN")) {
				codiceFornitura = "IVF07";
			}
			if (tipoDocumento.startsWith("XO")) {
				codiceFornitura = "IVF08";
			}
			if (tipoDocumento.startsWith("XP")) {
				codiceFornitura = "IVF09";
			}
			if (tipoDocumento.startsWith("C9")) {
				codiceFornitura = "RIV00";
			}
			if (tipoDocumento.startsWith("XQ")) {
				codiceFornitura = "IVF10";
			}
			if (tipoDocumento.startsWith("CI")) {
				codiceFornitura = "TRA10";
			}
			if (tipoDocumento.startsWith("CS")) {
				codiceFornitura = "MFC00";
			}
			if (tipoDocumento.startsWith("C9")) {
				codiceFornitura = "CEE00";
			}
			seq = 1;
			String classe = new CercaClasse().getClasse(codiceFornitura, "C");
			nomedgn = CurrentDirectory.getRoot() + "prog" + FS + "temp" + codiceFornitura + ".dgn";
			String s3 = CurrentDirectory.getRoot() + "prog" + FS + "risultato" + codiceFornitura + ".dcm";
			String[] ss = new String[3];
			ss[0] = fileDaAutenticare;
			ss[1] = nomedgn;
			ss[2] = s3;
			deleteFileTemp();
			try {
				ClassRunner runner = new ClassRunner(loader, classe, "setAutentica");
				runner.setNumberOfArguments(1);
				runner.setNumArgConstructor(0);
				runner.createInstance();
				runner.addArgument(new Boolean(true));
				runner.invokeMethod();
			} catch (Throwable e) {
				e.printStackTrace();
				getDErrore1().setSize(450, 159);
				getDialog1().dispose();
				getDErrore1().setTitle("Errore");
				ivjDErrore1.cancellaRighe();
				ivjDErrore1.setRiga1("Il file che e' stato selezionato (" + codiceFornitura + ") non");
				ivjDErrore1.setRiga2("risulta controllato ed il corrispondente modulo di");
				ivjDErrore1.setRiga3("controllo non risulta installato. Non e' possibile");
				ivjDErrore1.setRiga4("procedere al calcolo del codice di riscontro.");
				ivjDErrore1.show();
				getBHelp1().setEnabled(true);
				return;
			}
			int i1;
			try {
				ClassRunner runner = new ClassRunner(loader, classe, "main");
				runner.setNumberOfArguments(1);
				runner.setNumArgConstructor(0);
				runner.createInstance();
				runner.addArgument(ss);
				runner.invokeMethod();
				s = s3;
				nameFileIn = s3;
				ClassRunner runner1 = new ClassRunner(loader, classe, "getPercentuale");
				runner1.setNumberOfArguments(0);
				runner1.setNumArgConstructor(0);
				runner1.createInstance();
				Integer integer = (Integer) runner1.invokeMethod();
				ClassRunner runner2 = new ClassRunner(loader, classe, "getEsito");
				runner2.setNumberOfArguments(0);
				runner2.setNumArgConstructor(0);
				runner2.createInstance();
				Integer integer1 = (Integer) runner2.invokeMethod();
				i1 = 1;
				System.out.println("getpercentuale: " + integer.intValue());
				System.out.println("getesito: " + integer1.intValue());
				if (!tipoDocumento.startsWith("C") && !tipoDocumento.startsWith("IN")
						&& !tipoDocumento.startsWith("X") || integer1.intValue() != 2) {
					if (integer.intValue() == 100 && integer1.intValue() == 0) {
						deleteFileTemp();
						f_appl = "S";
					} else {
						controlloXML = "esci";
						File file1 = new File(s3);
						try {
							if (file1.exists()) {
								file1.delete();
							}
						} catch (Throwable e) {
							e.printStackTrace();
						}
						getDElaborazioneInCorso1().dispose();
						getDElaborazioneInCorso1().setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
						f_appl = "N";
						showRiepilogo();
						if (errorInvoke) {
							getDErrore51();
							ivjDErrore51.cancellaRighe();
							ivjDErrore51.setRiga2("Errore nella visualizzazione");
							ivjDErrore51.setRiga3("dell'esito del controllo del file.");
							ivjDErrore51.setRiga4("Errore: DOC - 01.");
							ivjDErrore51.setModal(true);
							centra(ivjDErrore51, 120, 30);
							getDErrore51().show();
							return;
						}
						fine = true;
					}
				} else {
					System.out.println("if di CAT");
					showRiepilogo();
					System.out.println("if di CAT 77");
					if (errorInvoke) {
						getDErrore51();
						ivjDErrore51.cancellaRighe();
						ivjDErrore51.setRiga2("Errore nella visualizzazione");
						ivjDErrore51.setRiga3("dell'esito del controllo del file.");
						ivjDErrore51.setRiga4("Errore: DOC - 01.");
						ivjDErrore51.setModal(true);
						centra(ivjDErrore51, 120, 30);
						getDErrore51().show();
						return;
					}
					controlloXML = "";
					deleteFileTemp();
					f_appl = "S";
				}
			} catch (Throwable e) {
				e.printStackTrace();
				getDElaborazioneInCorso1().dispose();
				getDElaborazioneInCorso1().setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
				getDErrore51();
				ivjDErrore51.cancellaRighe();
				ivjDErrore51.setRiga2("Errore nella procedura ");
				ivjDErrore51.setRiga3("di controllo  del file.");
				ivjDErrore51.setRiga4("Errore: DOC - 02.");
				ivjDErrore51.setModal(true);
				centra(ivjDErrore51, 120, 30);
				getDErrore51().show();
				return;
			}
			if (i1 == 0) {
				getDErrore1().setSize(450, 159);
				getDialog1().dispose();
				getDErrore1().setTitle("Errore");
				ivjDErrore1.cancellaRighe();
				ivjDErrore1.setRiga1("Il file che e' stato selezionato (" + codiceFornitura + ") non");
				ivjDErrore1.setRiga2("risulta controllato ed il corrispondente modulo di");
				ivjDErrore1.setRiga3("controllo non risulta installato. Non e' possibile");
				ivjDErrore1.setRiga4("procedere al calcolo del codice di riscontro.");
				ivjDErrore1.show();
				getBHelp1().setEnabled(true);
				fine = true;
				if (file.exists()) {
					System.out.println("Cancello il tempaut!1");
					file.delete();
				}
				return;
			}
			if (file.exists()) {
				System.out.println("Cancello il tempaut!2");
				file.delete();
			}
		}
		System.out.println("fine= " + fine);
		if (fine) {
			fine = false;
			dispose();
			return;
		}
		if (leggiPrimoRecord(s).equals("")) {
			fine = true;
			return;
		}
		String s3 = leggiProfile2();
		getLM5().setAlignment(Label.CENTER);
		getLM6().setAlignment(Label.CENTER);
		getLM7().setAlignment(Label.CENTER);
		getLM7().setFont(new Font("dialog", Font.BOLD, 14));
		getLM5().setText("Nome del file che contiene documenti di tipo");
		getLM6().setText("\"" + s3 + "\" :");
		getLM7().setText(VLN.controllaLunghezza(originale, 46) + ".");
		getLM8().setText("");
		getLM9().setText("    Premere \"Avanti\" per proseguire, \"Annulla\" se le informazioni non sono coerenti.");
		getLM10().setText("    ");
	} else {
		getLM7().setFont(new Font("dialog", Font.PLAIN, 14));
		getLM6().setText("Il file che contiene " + s2 + " non esiste nella cartella:");
		getLM7().setText(CurrentDirectory.getRoot() + "arc");
		getLM8().setText("");
		getLM9().setText("    Premere \"Annulla\" se le informazioni non sono coerenti.");
		getLM10().setText("");
		getButton11().setEnabled(false);
	}
	getDialog1().setModal(true);
	if (CostantiGlobali.SistemaOp.equals("AIX")
			&& System.getProperty("os.name").regionMatches(true, 0, "linux", 0, 5)) {
		getDialog1().setSize(600, 300);
	}
	dispose();
	getDialog1().show();
}

/**
 * Mostra il riepilogo dei dati del versamento (saldi e coordinate bancarie).
 */
private void showMessaggioVers() {
	getButton112().setEnabled(true);
	getButton1121().setEnabled(true);
	getButton211().setEnabled(true);
	getLM12().setText("");
	getLM11().setText("");
	getLM12().setText("Codice fiscale del contribuente:");
	getLM12().setFont(new Font("dialog", Font.PLAIN, 14));
	getLM21().setText(getTCF11().getText().trim().toUpperCase());
	getLM12().setAlignment(Label.CENTER);
	getLM21().setAlignment(Label.CENTER);
	getLM21().setFont(new Font("dialog", Font.BOLD, 14));
	if (tipoDocumento.startsWith("L")) {
		String s = new String();
		for (int i = 0; i < Aut.getItemSaldo(); i++) {
			s = s + "La registrazione dei contratti comporter\u00e0 l'addebito di "
					+ Aut.getImportoSaldo(i).trim() + " " + Aut.getValutaSaldo(i).trim() + "\n";
		}
		getTextArea3().setText(s);
		getLM61().setText("Verificare se i dati precedentemente indicati sono corretti.");
		getLM61().setAlignment(Label.CENTER);
	} else {
		String s = new String();
		for (int i = 0; i < Aut.getItemSaldo(); i++) {
			s = s + "Saldo a debito del " + Aut.getDataSaldo(i).trim() + " di "
					+ Aut.getImportoSaldo(i).trim() + " " + Aut.getValutaSaldo(i).trim() + "\n";
		}
		getTextArea3().setText(s);
		getLM61().setText("Verificare se i dati precedentemente indicati sono corretti.");
		getLM61().setAlignment(Label.CENTER);
	}
	getLM71().setFont(new Font("dialog", Font.BOLD, 14));
	getLM81().setFont(new Font("dialog", Font.BOLD, 14));
	getLM91().setFont(new Font("dialog", Font.BOLD, 14));
	getLM101().setFont(new Font("dialog", Font.BOLD, 14));
	getLM71().setText("                                       Codice ABI             :  " + getTAbi().getText().trim());
	getLM81().setText("                                       Codice CAB            :  " + getTCab().getText().trim());
	getLM91().setText("                                       Numero del conto :  " + getTConto1().getText().trim().toUpperCase());
	getLM101().setText("                                       Codice CIN             :  " + getTCin1().getText().trim().toUpperCase());
	getLM121().setAlignment(Label.CENTER);
	getLM121().setText("Premere \"Avanti\" per proseguire, \"Annulla\" se le informazioni non sono coerenti.");
	getDialog11().setModal(true);
	getDialog2().setVisible(false);
	getDialog11().show();
}

private void showRiepilogo() throws Throwable {
	String s2 = "del documento in esso contenuto.";
	if (tipoDocumento.equals("D2")) {
		s2 = "di almeno un documento in esso contenuto.";
	}
	try {
		if (!tipoDocumento.startsWith("C") && !tipoDocumento.startsWith("IN") && !tipoDocumento.startsWith("X")) {
			pulisciRighe();
			getLabel2().setText("");
			String s3 = "\n La preparazione del file e' stata interrotta.\n\n Nei dati indicati nel file che e' stato selezionato:\n      "
					+ VLN.controllaLunghezza(originale, 46)
					+ "\n sono stati riscontrati alcuni errori che determinano\n lo scarto " + s2;
			getTextArea1().setText(s3);
		} else {
			// il riepilogo viene fornito dal modulo di controllo della fornitura
			String classe = new CercaClasse().getClasse(codiceFornitura, "C");
			System.out.println("DAutenticaFile1 - restituisciRiepilogo ");
			ClassRunner runner = new ClassRunner(loader, classe, "restituisciRiepilogo");
			runner.setNumberOfArguments(0);
			runner.setNumArgConstructor(0);
			runner.createInstance();
			String s3 = (String) runner.invokeMethod();
			String s4 = " Il controllo del file \u00e9 stato completato.\n\n " + s3;
			pulisciRighe();
			getLabel2().setText("");
			getTextArea1().setText(s4);
		}
		ivjLOk1.setText("");
		ivjLOk8.setText("             Per visualizzare tutti gli errori riscontrati nel file selezionato");
		ivjLOk9.setText("             premere \"Visualizza\", per procedere comunque alla predisposizione");
		ivjLOk11.setText("             del file premere \"Continua\", altrimenti premere \"Annulla\". ");
		getBChiudi111().setVisible(true);
		if (tipoDocumento.startsWith("IN") && controlloXML != "esci") {
			ivjLOk9.setText("             premere \"Visualizza\", altrimenti premere \"Annulla\". ");
			ivjLOk11.setText("");
			getBChiudi111().setVisible(false);
		}
		System.out.println("controlloXML: " + controlloXML);
		System.out.println("tipoDocumento: " + tipoDocumento);
		if (tipoDocumento.startsWith("X") && controlloXML == "esci") {
			System.out.println("esitocontrollo: " + esitoControllo);
			ivjLOk9.setText("             premere \"Visualizza\", altrimenti premere \"Annulla\". ");
			ivjLOk11.setText("");
			getBChiudi111().setVisible(false);
		}
		if (tipoDocumento.startsWith("C8") && controlloXML != "esci") {
			ivjLOk9.setText("             premere \"Visualizza\", altrimenti premere \"Annulla\". ");
			ivjLOk11.setText("");
			getBChiudi111().setVisible(false);
		}
		if (tipoDocumento.startsWith("V") && esitoControllo != 0) {
			ivjLOk9.setText("             premere \"Visualizza\", altrimenti premere \"Annulla\". ");
			ivjLOk11.setText("");
			getBChiudi111().setVisible(false);
		}
		getDControk11().setTitle("Prepara file - " + nameFileIn.substring(nameFileIn.lastIndexOf(FS) + 1));
		getDControk11().show();
		return;
	} catch (Throwable e) {
		e.printStackTrace();
		errorInvoke = true;
		throw e;
	}
}

}
