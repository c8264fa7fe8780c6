package talvalix.V9TJUNI0.unicoPf;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.File;

import talvalix.V9TJU000.utility.LogError;
import talvalix.V9TJUNI1.autentica.AutenticaFile;
import talvalix.V9TJUNI1.autentica.CriptExecutor;

public class DAutenticaFile1 extends Dialog implements ActionListener,
		WindowListener, Runnable {
	public static String FS = File.separator; // rappresenta un separatore
												// all'interno di un path
	private String fileDaAutenticare = "";
	private String originale = "";
	private int esitoControllo = 0;

	private String nFile8 = "";
	private String f_appl = "N";
	private String f_uff = "I";

	private DErrore ivjDErrore51 = null;
	private LocalClassLoader loader;
	protected String nomedgn;
	private String tipoDoc = "";
	private String codiceFornitura = "";
	private String tipoDocumento = "";
	private String paramDocumento = "";
	private String header = "";
	private VerificaLunghezzaNome VLN = new VerificaLunghezzaNome();
	private String nameFileIn = new String();
	private DErroreTesto ivjDErroreTesto1 = null;
	private DAttenzioneContinua ivjDAttenzioneContinua1 = null;
	private boolean errorInvoke = false;
	private boolean fine = false, flagSaldoFinale = true;

	private AutenticaFile Aut = new AutenticaFile();
	private boolean classeOK = false;
	private boolean annulla = false;

	/**
	 * Esegue i controlli sul file e ne propone la cifratura. L'utente viene
	 * avvertito se il file non risulta controllato o se esiste gia' un file
	 * con lo stesso nome.
	 * 
	 */
	private void chiamaAutentica() {
		int esito;
		esito = 1;
		flagSaldoFinale = true;

		String errori = Aut.controlli();
		if (!errori.trim().startsWith("000")) {
			getDElaborazioneInCorso1().dispose();
			getDElaborazioneInCorso1().setCursor(new Cursor(0));
		}

		if (errori.trim().startsWith("E")) {
			getDialog1().dispose();

			getDErroreTesto1();
			centra(ivjDErroreTesto1, 120, 30);
			getDErroreTesto1().setTipoErrore(0);
			getDErroreTesto1().setTesto(errori.trim().substring(3));
			getDErroreTesto1().setTitle("Errore");
			ivjDErroreTesto1.show();

			getBHelp1().setEnabled(true);
			getButton11().setEnabled(true);
			getButton21().setEnabled(true);

			deleteFileTempAut();

			dispose();
			return;
		} else if (errori.trim().equals("000") && !classeOK) {
			getDialog1().setVisible(false);
			f_appl = "N";
			getDElaborazioneInCorso1().dispose();

			ivjDAttenzioneContinua1 = null;
			getDAttenzioneContinua1();

			centra(ivjDAttenzioneContinua1, 60, 30);
			getDAttenzioneContinua1().setTitle("Attenzione");

			if (!paramDocumento.substring(1, 2).equals("1")) {
				getDAttenzioneContinua1()
						.setLabel11Text(
								"   Attenzione! Il file selezionato non risulta controllato ed il");
				getDAttenzioneContinua1()
						.setLabel12Text(
								"   corrispondente modulo di controllo, disponibile nella sezione ");
				getDAttenzioneContinua1()
						.setLabel13Text(
								"   \"Software\" del Sito Internet \"http://telematici.agenziaentrate.gov.it\",");
				getDAttenzioneContinua1().setFontLabel13(
						new Font("dialog", Font.PLAIN, 14));
				getDAttenzioneContinua1()
						.setLabel14Text(
								"   non risulta installato.  Se inviato, il file  sara' oggetto  di");
				getDAttenzioneContinua1()
						.setLabel15Text(
								"   successivi controlli che potrebbero comportare lo scarto dei");
				getDAttenzioneContinua1().setLabel16Text(
						"   documenti in esso contenuti.");
				getDAttenzioneContinua1()
						.setLabel17Text(
								"   Per procedere comunque alla predisposizione del file premere");
				getDAttenzioneContinua1().setLabel18Text(
						"   \"Continua\", altrimenti premere \"Annulla\".");
			} else {
				getDAttenzioneContinua1().setLabel11Text(
						"   Attenzione! Il file selezionato non risulta controllato.");
				getDAttenzioneContinua1().setLabel12Text("   ");
				getDAttenzioneContinua1().setFontLabel13(
						new Font("dialog", Font.PLAIN, 14));
				getDAttenzioneContinua1()
						.setLabel13Text(
								"   Se inviato, il file  sara' oggetto  di successivi controlli");
				getDAttenzioneContinua1().setLabel14Text(
						"   che potrebbero comportare lo scarto dei documenti in esso");
				getDAttenzioneContinua1().setLabel15Text(
						"   contenuti.");
				getDAttenzioneContinua1().setLabel16Text(
						"  ");
				getDAttenzioneContinua1()
						.setLabel17Text(
								"   Per procedere comunque alla predisposizione del file premere");
				getDAttenzioneContinua1().setLabel18Text(
						"   \"Continua\", altrimenti premere \"Annulla\".");
			}

			getDAttenzioneContinua1().setSize(590, 240);
			if (CostantiGlobali.SistemaOp.equals("AIX")) {
				if (System.getProperty("os.name").regionMatches(true, 0,
						"linux", 0, 5)) {
					getDAttenzioneContinua1().setSize(620, 240);
				}
			}

			getDAttenzioneContinua1().setHelp(
					System.getProperty("user.dir") + FS + "help" + FS
							+ "prepara1.html");
			getDAttenzioneContinua1().show();

			getButton11().setEnabled(true);
			getButton21().setEnabled(true);
			getBHelp1().setEnabled(true);

			if (getDAttenzioneContinua1().getRitorno() != 1) {

				esito = 0;
				if (getDAttenzioneContinua1().getRitorno() == 3) {
					deleteFileTempAut();

					getDAttenzioneContinua1().dispose();

					dispose();
					return;

				} else if (getDAttenzioneContinua1().getRitorno() == 2) {
					getDAttenzioneContinua1().dispose();
					getDialog1().setVisible(true);
					return;
				}
			} else {
				getDAttenzioneContinua1().dispose();
			}

		}
		String warning = "";
		if (esito != 0)
			warning = Aut.controlliWarning();

		if (warning.trim().startsWith("W")) {
			if (esito != 0) {
				getDElaborazioneInCorso1().dispose();
				getDialog1().setVisible(false);
				getDAttenzioneContinua1();
				centra(ivjDAttenzioneContinua1, 60, 30);
				getDAttenzioneContinua1().setTitle("Attenzione");
				getDAttenzioneContinua1().setLabel11Text("");
				getDAttenzioneContinua1().setLabel12Text(
						"      Attenzione!    Esiste  già  un  file  con il nome :");
				getDAttenzioneContinua1().setLabel13Text(
						"      "
								+ VLN.controllaLunghezza(
										warning.trim().substring(4), 46)
								+ ".");
				getDAttenzioneContinua1().setFontLabel13(
						new Font("dialog", Font.BOLD, 14));
				getDAttenzioneContinua1().setLabel14Text(
						"      Se  si procede nella elaborazione il file che verrà");
				getDAttenzioneContinua1().setLabel15Text(
						"      generato andrà a sovrascrivere  quello  precedente.");
				getDAttenzioneContinua1().setLabel16Text("");
				getDAttenzioneContinua1().setLabel17Text("");
				getDAttenzioneContinua1().setLabel18Text("");
				getDAttenzioneContinua1().setSize(480, 240);
				if (CostantiGlobali.SistemaOp.equals("AIX")) {
					if (System.getProperty("os.name").regionMatches(true, 0,
							"linux", 0, 5)) {
						getDAttenzioneContinua1().setSize(530, 240);
					}
				}

				getDAttenzioneContinua1().setHelp(
						System.getProperty("user.dir") + FS + "help" + FS
								+ "prepara1.html");
				getDAttenzioneContinua1().show();
				getDAttenzioneContinua1().setFontLabel13(
						new Font("dialog", Font.PLAIN, 14));
				getButton11().setEnabled(true);
				getButton21().setEnabled(true);
				getBHelp1().setEnabled(true);
				if (getDAttenzioneContinua1().getRitorno() != 1) {
					esito = 0;
					if (getDAttenzioneContinua1().getRitorno() == 3) {
						deleteFileTempAut();

						dispose();

					} else if (getDAttenzioneContinua1().getRitorno() == 2) {
						getDialog1().setVisible(true);
					}
				}
			}
		}
		if (esito == 0) {
			getBHelp1().setEnabled(true);
			getButton11().setEnabled(true);
			getButton21().setEnabled(true);
			return;
		}

		if (errori.trim().equals("000") 
				|| esito != 0) {
			if (Aut.getFlagSaldo().equals("1"))
				flagSaldoFinale = false;
			if (tipoDoc.startsWith("V") && flagSaldoFinale
					|| tipoDoc.startsWith("L")) {
				getBHelp1().setEnabled(true);
				getButton11().setEnabled(true);
				getButton21().setEnabled(true);
				getDElaborazioneInCorso1().dispose();
				getDElaborazioneInCorso1().setCursor(new Cursor(0));
				showDialog2();

			} else {
				preparaAutentica();

				getBHelp1().setEnabled(true);
				getButton11().setEnabled(true);
				getButton21().setEnabled(true);
			}
		}

	}

	/**
	 * Esegue il modulo di controllo del file tramite reflection; restituisce
	 * true se il controllo e' stato eseguito.
	 * 
	 */
	public boolean chiamaControllo() {
		LogError.getLogError().debug("Prepara file - chiamaControllo: inizio");
		boolean esito = false;
		fine = false;
		codiceFornitura = leggiPrimoRecord(nameFileIn);

		CercaClasse classe = new CercaClasse();

		// esegue la ricerca delle classi
		String classeControllo = classe.getClasse(codiceFornitura, "C");
		String nomeGestoreClasse = classe.getNomeGestoreClasse();
		LogError.getLogError().debug(
				"Prepara file - chiamaControllo: classe <" + classeControllo
						+ ">");
		LogError.getLogError().debug(
				"Prepara file - chiamaControllo: nomeGestoreClasse <"
						+ nomeGestoreClasse + ">");

		// file di esito del controllo
		nomedgn = CurrentDirectory.getRoot() + "prog" + FS + "temp"
				+ codiceFornitura + ".dgn";
		String[] args = new String[2];
		args[0] = fileDaAutenticare;
		args[1] = nomedgn;

		deleteFileTemp();

		errorInvoke = false;

		// verifica che il pacchetto di controllo sia installato
		try {
			ClassRunner runner = new ClassRunner(loader, classeControllo,
					"setAutentica");

			runner.setNumberOfArguments(1);
			runner.setNumArgConstructor(0);

			runner.createInstance();

			runner.addArgument(new Boolean(true));

			runner.invokeMethod();
		} catch (Throwable e) {
			LogError.getLogError()
					.debug(
							"Prepara file - chiamaControllo: la classe non e' stata trovata : il pacchetto di \ncontrollo non risulta installato");
			e.printStackTrace();

			getDElaborazioneInCorso1().dispose();
			getDElaborazioneInCorso1().setCursor(new Cursor(0));
			return esito;
		}
		try {
			ClassRunner runner = new ClassRunner(loader, classeControllo, "main");

			runner.setNumberOfArguments(1);
			runner.setNumArgConstructor(0);

			runner.createInstance();

			runner.addArgument(args);

			runner.invokeMethod();

			// recupera la percentuale di esecuzione del controllo
			Integer percentuale = null;
			runner = new ClassRunner(loader, classeControllo,
					"getPercentuale");

			runner.setNumberOfArguments(0);
			runner.setNumArgConstructor(0);

			runner.createInstance();

			percentuale = (Integer) runner.invokeMethod();

			Integer esitoInvoke = null;
			runner = new ClassRunner(loader, classeControllo, "getEsito");

			runner.setNumberOfArguments(0);
			runner.setNumArgConstructor(0);

			runner.createInstance();

			esitoInvoke = (Integer) runner.invokeMethod();

			esito = true;
			esitoControllo = 1;
			LogError.getLogError().debug(
					"Prepara file - chiamaControllo: esito del controllo <"
							+ esitoInvoke.intValue() + ">  percentuale <"
							+ percentuale.intValue() + ">");
			if (percentuale.intValue() == 100 && esitoInvoke.intValue() == 0) {
				deleteFileTemp();
				LogError.getLogError().debug(
						"Prepara file - chiamaControllo: controllo OK");
				f_appl = "S";

				if (!controllaFlagInternet(2)) {
					fine = true;
					return esito;
				}

			} else {
				LogError.getLogError().debug(
						"Prepara file - chiamaControllo: controllo non OK");
				getDElaborazioneInCorso1().dispose();
				getDElaborazioneInCorso1().setCursor(new Cursor(0));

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
				}
				fine = true;
			}

			esitoInvoke = null;
			percentuale = null;
		}
		catch (Throwable e) {
			LogError.getLogError().debug(
					"Prepara file - chiamaControllo: riscontrata  eccezione  "
							+ "nel pacchetto di controllo");
			e.printStackTrace();

			getDElaborazioneInCorso1().dispose();
			getDElaborazioneInCorso1().setCursor(new Cursor(0));

			getDErrore51();
			ivjDErrore51.cancellaRighe();
			ivjDErrore51.setRiga2("Errore nella procedura ");
			ivjDErrore51.setRiga3("di controllo  del file.");
			ivjDErrore51.setRiga4("Errore: DOC - 02.");
			ivjDErrore51.setModal(true);
			centra(ivjDErrore51, 120, 30);
			getDErrore51().show();

			fine = true;
		} // end catch

		LogError.getLogError().debug(
				"Prepara file - chiamaControllo: fine esito <" + esito + ">");
		return esito;
	}

	/**
	 * Visualizza l'esito del controllo contenuto nel file nomedgn.
	 * 
	 */
	private void chiamaVisualizzazione() {
		try {

			getSeqEsito11().showDiretta(nomedgn);

			if (getSeqEsito11().getErrore()) {
				getDControk11().dispose();
			} else {
				getDControk11().setVisible(true);
			}

		} catch (Throwable e) {
			e.printStackTrace();

		}
	}

	private void chiusuraAlternativa() {

		if (tipoDocumento.startsWith("C")) {

			getDControk11().dispose();

			fine = true;
		}

	}

	/**
	 * Cifra il file da autenticare nella cartella di invio; restituisce
	 * l'esito della cifratura.
	 * 
	 */
	private int cifra() {
		LogError.getLogError().debug("Prepara file - cifra: inizio");

		int esito = 0;
		String attivazione = "";
		String giornata = "";

		String cartella = "";
		String estensione1 = "";

		if (tipoDoc.startsWith("V")) {
			estensione1 = ".fcf";
			cartella = "f24";
			if (System.getProperty("os.name").regionMatches(true, 0, "lin", 0, 3)) {
				cartella = "F24";
			}
		} else {
			estensione1 = ".ccf";
			cartella = "unico";
			if (System.getProperty("os.name").regionMatches(true, 0, "lin", 0, 3)) {
				cartella = "Unico";
			}
		}

		if (tipoDocumento.startsWith("L") || tipoDoc.startsWith("C")
				|| tipoDoc.startsWith("IN") || tipoDoc.startsWith("X")) {
			nameFileIn = originale;
		}

		elaboraNomeFile(nameFileIn);

		header = "";
		f_uff = Aut.getFlagUff();
		String path = CurrentDirectory.getRoot() + "invio" + FS + cartella + FS
				+ nFile8 + estensione1;
		CriptExecutor cripto = new CriptExecutor();
		header = Aut.scriviHeader(f_uff, f_appl);
		System.out.println("header: "+header);
		cripto.setHeader(header);
		cripto.setFilesName(fileDaAutenticare, path);
		esito = cripto.start();

		LogError.getLogError().debug(
				"Prepara file - cifra: fine esito <" + esito + ">");

		return esito;
	}

	private void clearTesto() {
	}

	private void conn0(WindowEvent e) {
		try {

			dispose();

		} catch (Throwable exc) {
			handleException(exc);
		}
	}

	private void conn23(WindowEvent e) {
		try {

			getDControk11().dispose();

		} catch (Throwable exc) {
			handleException(exc);
		}
	}

	private void conn40(ActionEvent e) {

		try {

			getDControk11().dispose();

		} catch (Throwable exc) {
			handleException(exc);
		}
	}

	private void conn42(ActionEvent e) {// Visualizza

		try {

			chiamaVisualizzazione();

		} catch (Throwable exc) {
			handleException(exc);
		}
	}

	private void conn55(WindowEvent e) {
		try {

			getBChiudi11().requestFocus();

		} catch (Throwable exc) {
			handleException(exc);
		}
	}

	private void connEtoC1(ActionEvent e) {
		try {
			controlloDatiInput();
		} catch (Throwable exc) {
			handleException(exc);
		}
	}// end connEtoC1

	private void connEtoC10(ActionEvent e) {
		try {
			help();
		} catch (Throwable exc) {
			handleException(exc);
		}
	}

	private void connEtoC11(ActionEvent e) {
		try {
			help();
		} catch (Throwable exc) {
			handleException(exc);
		}
	}// end connEtoC11

	private void connEtoC12(ActionEvent e) {

		try {
			annullaDatiVers();
		} catch (Throwable exc) {
			handleException(exc);
		}

	}

	private void connEtoC13(WindowEvent e) {
		try {
			deleteFileTemp();
		} catch (Throwable exc) {
			handleException(exc);
		}
	}

	private void connEtoC14(ActionEvent e) {

		try {
			help();
		} catch (Throwable exc) {
			handleException(exc);
		}

	}

	private void connEtoC15(ActionEvent e) {
		try {
			verificaFlagInternet();
		} catch (Throwable exc) {
			handleException(exc);
		}
	}

	private void connEtoC16(ActionEvent e) {
		try {
			deleteFileTemp();
		} catch (Throwable exc) {
			handleException(exc);
		}
	}

	private void connEtoC17(ActionEvent e) {
		try {
			help();
		} catch (Throwable exc) {
			handleException(exc);
		}
	}

	private void connEtoC18(ActionEvent e) {
		try {
			controlloDatiInput2();
		} catch (Throwable exc) {
			handleException(exc);
		}
	}

	private void connEtoC19(ActionEvent e) {// stampa i dettagli

		try {

			stampaDettagli();

		} catch (Throwable exc) {
			handleException(exc);
		}
	}

	private void connEtoC2(ActionEvent e) {
		try {
			show();

		} catch (Throwable exc) {
			handleException(exc);
		}
	}

	private void connEtoC20() {
		try {

			chiusuraAlternativa();

		} catch (Throwable exc) {
			handleException(exc);
		}
	}

	private void connEtoC21(ActionEvent e) {
		try {
			annulla();
		} catch (Throwable exc) {
			handleException(exc);
		}

	}

	private void connEtoC3(ActionEvent e) {// forward per selAvanti1()

		try {
			selAvanti1();
		} catch (Throwable exc) {
			handleException(exc);
		}
	}

	private void connEtoC4(WindowEvent e) {

		try {
			deleteFileTemp();
		} catch (Throwable exc) {
			handleException(exc);
		}
	}

	private void connEtoC5(ActionEvent e) {
		try {
			controlloDatiVersamenti();
		} catch (Throwable exc) {
			handleException(exc);
		}
	}

	private void connEtoC6(ActionEvent e) {

		try {
			deleteFileTemp();
		} catch (Throwable exc) {
			handleException(exc);
		}
	}

	private void connEtoC7(ActionEvent e) {// forward per selAvanti2()

		try {
			selAvanti2();
		} catch (Throwable exc) {
			handleException(exc);
		}
	}

	private void connEtoC8(ActionEvent e) {
		try {

			help();

		} catch (Throwable exc) {
			handleException(exc);
		}
	}

	private void connEtoC9(ActionEvent e) {
		try {
			help();
		} catch (Throwable exc) {
			handleException(exc);
		}
	}

	private void connEtoM1(ActionEvent e) {
		try {

			getFAutentica1().show();

		} catch (Throwable exc) {
			handleException(exc);
		}
	}

	private void connEtoM10(WindowEvent e) {
		try {

			getTAbi().requestFocus();

		} catch (Throwable exc) {
			handleException(exc);
		}
	}

	private void connEtoM11(ActionEvent e) {
		try {

			getDControk11().setVisible(false);

		} catch (Throwable exc) {
			handleException(exc);
		}
	}

	private void connEtoM12(WindowEvent e) {
		try {

			getTPin().requestFocus();

		} catch (Throwable exc) {
			handleException(exc);
		}
	}

	private void connEtoM13(ActionEvent e) {
		try {

			getDControk11().dispose();

		} catch (Throwable exc) {
			handleException(exc);

		}
	}

	private void connEtoM14(WindowEvent e) {
		try {

			getFAutentica1().dispose();

		} catch (Throwable exc) {
			handleException(exc);
		}
	}

	private void connEtoM15(ActionEvent e) {
		try {

			getFAutentica1().dispose();

		} catch (Throwable exc) {
			handleException(exc);
		}
	}

	private void connEtoM18(ActionEvent e) {
		try {

			dispose();

		} catch (Throwable exc) {
			handleException(exc);
		}
	}

	private void connEtoM2(ActionEvent e) {
		try {

			getDialog1().dispose();

		} catch (Throwable exc) {
			handleException(exc);
		}
	}

	private void connEtoM3(WindowEvent e) {
		try {

			getDialog1().dispose();

		} catch (Throwable exc) {
			handleException(exc);
		}
	}

	private void connEtoM4(ActionEvent e) {
		try {

			getDialog2().show();

		} catch (Throwable exc) {
			handleException(exc);
		}
	}

	private void connEtoM5(ActionEvent e) {
		try {

			getDialog11().dispose();

		} catch (Throwable exc) {
			handleException(exc);
		}
	}

}
