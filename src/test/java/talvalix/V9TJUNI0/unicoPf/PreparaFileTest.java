/*
 * Drives the real main window through the Prepare file flow with the actual dialogs. scegli picks
 * the file, types the PIN and selects the document type; conferma enters the tax code and
 * confirms; finale and errore read and close the last dialog. The window is started once and kept
 * in the static finestra, so each test must leave no dialog open. salva and ripristina save and
 * restore the flogaut log and prog/linuxPDF.cfg around each test, and ripristina also deletes the
 * outputs under invio. verificaPredisposto decrypts a prepared file and recomputes its check code.
 */
package talvalix.V9TJUNI0.unicoPf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Choice;
import java.awt.Dialog;
import java.awt.EventQueue;
import java.awt.FileDialog;
import java.awt.Frame;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import javax.print.PrintServiceLookup;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import talvalix.V9TJUNI1.autentica.HashCodeRipemd;

/**
 * Prepara file dalla finestra principale, con i dialoghi veri, sull'installazione di prova.
 */
public class PreparaFileTest {
	/**
	 * Shared by all tests: salva starts Schermo1 only while this is null.
	 */
	static Frame finestra;
	static final String INVIO = FileProva.ROOT + "invio" + File.separator;
	/**
	 * flogaut is relative to the working directory. The PDF configuration is overwritten by
	 * fileConErroriMostraLEsitoDelControllo, hence the saved copy.
	 */
	private File log = new File("flogaut"), cfgPdf = new File(FileProva.ROOT + "prog" + File.separator + "linuxPDF.cfg");
	private byte[] logPrima, cfgPdfPrima;

	@Before
	public void salva() throws Exception {
		// null records that the log did not exist, so ripristina deletes it instead of restoring
		// it.
		logPrima = log.exists() ? Files.readAllBytes(log.toPath()) : null;
		cfgPdfPrima = Files.readAllBytes(cfgPdf.toPath());
		if (finestra == null) {
			Schermo1.main(new String[0]);
			// Waits for a Schermo1 window titled File Internet.
			finestra = Finestre.attendi(Schermo1.class, "File Internet");
		}
	}
	@After
	public void ripristina() throws Exception {
		if (logPrima == null)
			log.delete();
		else
			Files.write(log.toPath(), logPrima);
		Files.write(cfgPdf.toPath(), cfgPdfPrima);
		new File("wripdf.pdf").delete();
		new File("tempUff").delete();
		for (String f : new String[] { "Unico/UNICOPF.ccf", "Unico/ERRATO.ccf", "F24/F24.fcf", "Unico/ALTRO.ccf" })
			new File(INVIO + f).delete();
		// Disposes leftover dialogs on the event thread; invokeAndWait blocks until that is done,
		// so the next test starts with only the main window.
		EventQueue.invokeAndWait(new Runnable() {
			public void run() {
				for (java.awt.Window w : java.awt.Window.getWindows())
					if (w instanceof Dialog && w.isShowing())
						try {
							w.dispose();
						} catch (IllegalStateException e) {
							// dialogo del test fallito ancora in uso: lo chiude il suo chiamante
						}
			}
		});
	}

	/** Prepara file: sceglie il file, indica PIN e tipo documento e preme Avanti */
	static Dialog scegli(final File file, String pin, int tipo) throws Exception {
		// Setting the file and hiding the file dialog on the event thread stands for the user's
		// choice.
		Finestre.premi(finestra, "Prepara file");
		final FileDialog fd = Finestre.attendi(FileDialog.class, "Prepara file - Scegli il file");
		EventQueue.invokeAndWait(new Runnable() {
			public void run() {
				fd.setDirectory(file.getParent() + File.separator);
				fd.setFile(file.getName());
				fd.setVisible(false);
			}
		});
		// The next dialog is titled with the chosen file's name.
		final Dialog d = Finestre.attendi(DAutenticaFile1.class, file.getName());
		Finestre.scrivi(d, "TPin", pin);
		// Index 1 is used for Unico returns and 2 for F24 in the tests below.
		final Choice scelta = (Choice) Finestre.componente(d, "Choice1");
		EventQueue.invokeAndWait(new Runnable() {
			public void run() {
				scelta.select(tipo);
			}
		});
		Finestre.premi(d, "Avanti");
		// Returned so a caller can retype the PIN after an error, as the wrong-PIN test does.
		return d;
	}
	/** indica il codice fiscale del contribuente e conferma il file */
	static void conferma(String cf) throws Exception {
		Dialog d = Finestre.attendi(Dialog.class, "FAutentica1");
		Finestre.scrivi(d, "TCF11", cf);
		Finestre.premi(d, "Avanti");
		// Dialog1 follows the tax-code step in every flow here, including before the bank data for
		// F24.
		Finestre.premi(Finestre.attendi(Dialog.class, "Dialog1"), "Avanti");
	}
	/** testo del dialogo finale; lo chiude */
	static String finale() throws Exception {
		DInvia fine = Finestre.attendi(DInvia.class, "");
		String testo = Finestre.testo(fine);
		Finestre.premi(fine, "Chiudi");
		// Waits for the closing so the next scegli cannot find this dialog still showing.
		Finestre.attendiChiusura(fine);
		return testo;
	}
	/** testo del dialogo di errore della classe data; lo chiude con OK */
	static String errore(Class<? extends Dialog> classe) throws Exception {
		Dialog d = Finestre.attendi(classe, "Errore");
		String testo = Finestre.testo(d);
		Finestre.premi(d, "OK");
		Finestre.attendiChiusura(d);
		return testo;
	}
	/** il file decifrato deve essere quello scelto con il codice di riscontro calcolato con il PIN */
	static void verificaPredisposto(File scelto, File predisposto, String intestazione, String pin) throws Exception {
		assertTrue(predisposto.getPath(), predisposto.exists());
		// The prepared file starts with a plain header, for example the 7 characters UNI26IS, and
		// decifra skips that many bytes.
		assertEquals(intestazione, new String(Arrays.copyOf(Files.readAllBytes(predisposto.toPath()), intestazione.length())));
		String chiaro = new String(FileProva.decifra(predisposto, intestazione.length()), "ISO-8859-1");
		String originale = new String(Files.readAllBytes(scelto.toPath()), "ISO-8859-1");
		String codice = chiaro.substring(1720, 1760);
		// The PIN itself must not survive in clear.
		assertFalse(chiaro.contains(pin));
		assertEquals("FI", chiaro.substring(1811, 1813));
		// il codice di riscontro: RIPEMD-160 del file con il PIN al suo posto e senza la versione
		File conPin = File.createTempFile("pin", ".txt");
		// Rebuilds the hashed form: the PIN padded to 40 characters in the code slot (1720 + 40 =
		// 1760), and 16 spaces in place of the version (1811 + 16 = 1827).
		Files.write(conPin.toPath(), (chiaro.substring(0, 1720) + String.format("%-40s", pin) + chiaro.substring(1760, 1811)
				+ "                " + chiaro.substring(1827)).getBytes("ISO-8859-1"));
		assertEquals(new HashCodeRipemd(conPin.getPath()).computeHash(), codice);
		conPin.delete();
		// il resto dei dati e' quello del file scelto
		assertEquals(originale.substring(1900), chiaro.substring(1900));
		assertEquals(originale.substring(0, 1720), chiaro.substring(0, 1720));
	}

	@Test(timeout = 180000)
	public void preparaUnaDichiarazioneControllataDalModulo() throws Exception {
		// Placed under ROOT; the prepared name UNICOPF.ccf follows from the base name.
		File f = FileProva.unico(new File(FileProva.ROOT, "UNICOPF.txt"), FileProva.CF);
		scegli(f, FileProva.PIN, 1);
		conferma(FileProva.CF);
		DInvia fine = Finestre.attendi(DInvia.class, "");
		String testo = Finestre.testo(fine);
		File predisposto = new File(INVIO + "Unico" + File.separator + "UNICOPF.ccf");
		assertTrue(testo, testo.contains("Modello Unico Persone Fisiche 2026") && testo.contains("UNICOPF.ccf"));
		verificaPredisposto(f, predisposto, "UNI26IS", FileProva.PIN);
		// The code is read again to find it in the details window.
		String codice = new String(FileProva.decifra(predisposto, 7), "ISO-8859-1").substring(1720, 1760);
		Finestre.premi(fine, "Dettagli");
		FVisual dettagli = Finestre.attendi(FVisual.class, "");
		testo = Finestre.testo(dettagli);
		assertTrue(testo, testo.contains("Codice di riscontro del documento: " + codice) && testo.contains(predisposto.getPath()));
		// stampa del testo: il dialogo di stampa del sistema, poi la finestra torna attiva
		if (PrintServiceLookup.lookupDefaultPrintService() != null) {
			dettagli.InvioTesto();
			MenuTest.dialogoDiStampa(true);
			// Waits for the printing thread, up to ATTESA, before checking that Chiudi is enabled
			// again.
			dettagli.runner1.join(Finestre.ATTESA);
			assertTrue(Finestre.pulsante(dettagli, "Chiudi").isEnabled());
		}
		Finestre.premi(dettagli, "Chiudi");
		Finestre.premi(fine, "Chiudi");
		Finestre.attendiChiusura(fine);
		// Fields of the last log line are separated by @: 0 is the chosen file, 3 to 7 the type,
		// both tax codes, the header and the prepared path, and 11 to 13 follow.
		String riga = new String(Files.readAllBytes(log.toPath())).trim();
		riga = riga.substring(riga.lastIndexOf('\n') + 1);
		String[] campi = riga.split("@");
		assertEquals(f.getPath(), campi[0]);
		assertEquals("UNI26 " + FileProva.CF + " " + FileProva.CF + " UNI26IS " + predisposto.getPath(),
				campi[3] + " " + campi[4] + " " + campi[5] + " " + campi[6] + " " + campi[7]);
		assertEquals("010000 01032026 FI01000010122026", campi[11] + " " + campi[12] + " " + campi[13]);
		// The marked copy is removed from the working directory once the flow ends.
		assertFalse(new File("tempAut").exists());
		f.delete();
	}

	@Test(timeout = 180000)
	public void preparaUnF24ConSaldoEDatiBancari() throws Throwable {
		// An amount of 123456 is shown in the dialog as 1.234,56 EUR; the file is marked as
		// controlled before it is chosen.
		File f = FileProva.controllato(FileProva.f24(new File(FileProva.ROOT, "F24.txt"), FileProva.CF, 123456));
		scegli(f, FileProva.PIN, 2);
		conferma(FileProva.CF);
		Dialog banca = Finestre.attendi(Dialog.class, "Dialog2");
		assertTrue(Finestre.testo(banca), Finestre.testo(banca).contains("Saldo a debito del 16/06/2026 di 1.234,56 EUR"));
		Finestre.scrivi(banca, "TAbi", "03069");
		Finestre.scrivi(banca, "TCab", "09606");
		Finestre.scrivi(banca, "TConto1", "123456");
		// CIN errato: Check_Cin lo segnala, Annulla torna ai dati bancari
		Finestre.scrivi(banca, "TCin1", "B");
		Finestre.premi(banca, "Avanti");
		// The CIN warning offers Annulla, which returns to Dialog2 with the fields kept, so only
		// TCin1 is retyped.
		Dialog cin = Finestre.attendi(DAttenzioneContinua.class, "");
		assertTrue(Finestre.testo(cin), Finestre.testo(cin).contains("La verifica del CIN ha evidenziato un errore"));
		Finestre.premi(cin, "Annulla");
		banca = Finestre.attendi(Dialog.class, "Dialog2");
		Finestre.scrivi(banca, "TCin1", "A");
		Finestre.premi(banca, "Avanti");
		// Dialog11 is the confirmation after the bank data.
		Finestre.premi(Finestre.attendi(Dialog.class, "Dialog11"), "Avanti");
		String testo = finale();
		File predisposto = new File(INVIO + "F24" + File.separator + "F24.fcf");
		assertTrue(testo, testo.contains("F24.fcf"));
		verificaPredisposto(f, predisposto, "F2400IS", FileProva.PIN);
		String recordA = new String(FileProva.decifra(predisposto, 7), "ISO-8859-1").substring(0, 1900);
		// 24 characters: a "0", ABI (5), CAB (5), the account padded to 12, and CIN (1); 1 + 5 + 5
		// + 12 + 1 = 24.
		assertEquals("0" + "03069" + "09606" + "123456      " + "A", recordA.substring(1760, 1784));
		f.delete();
	}

	@Test(timeout = 180000)
	public void fileConErroriMostraLEsitoDelControllo() throws Exception {
		Visualizzatore visualizzatore = new Visualizzatore();
		// Points the PDF viewer configuration at the recording script, so Visualizza logs its
		// argument instead of opening a viewer.
		Files.write(cfgPdf.toPath(), (visualizzatore.comando + "@\n" + visualizzatore.comando + "@\n").getBytes());
		// A tax code different from FileProva.CF inside the return makes the control report
		// errors.
		File f = FileProva.unico(new File(FileProva.ROOT, "ERRATO.txt"), "RSSMRA80A01H501V");
		scegli(f, FileProva.PIN, 1);
		conferma(FileProva.CF);
		Dialog riepilogo = Finestre.attendi(Dialog.class, "DControk11");
		assertTrue(Finestre.testo(riepilogo), Finestre.testo(riepilogo).contains("sono stati riscontrati alcuni errori"));
		Finestre.premi(riepilogo, "Visualizza");
		// Waits for one launch; the viewer receives the report wripdf.pdf.
		assertEquals("wripdf.pdf\n", visualizzatore.registrati(1));
		String esito = Visualizzatore.pdf("wripdf.pdf");
		assertTrue(esito, esito.contains("E012") && esito.contains("RSSMRA80A01H501V"));
		// nessun visualizzatore PDF: errore, e la finestra principale torna attiva
		Files.write(cfgPdf.toPath(), "false@\n".getBytes());
		Finestre.premi(Finestre.attendi(Dialog.class, "DControk11"), "Visualizza");
		assertTrue(errore(DErrore.class).contains("visualizzatore PDF"));
		Dialog controllo = Finestre.attendi(Dialog.class, "DControk11");
		// After the error the main window's Prepare file button is usable again.
		assertTrue(Finestre.pulsante(finestra, "Prepara file").isEnabled());
		Finestre.premi(controllo, "Annulla");
		// Cancelling after a failed control writes no prepared file.
		assertFalse(new File(INVIO + "Unico" + File.separator + "ERRATO.ccf").exists());
		f.delete();
		visualizzatore.elimina();
	}

	@Test(timeout = 180000)
	public void pinCodiceFiscaleCodiceFornituraEFileGiaPredisposto() throws Throwable {
		File f = FileProva.controllato(FileProva.unico(new File(FileProva.ROOT, "ALTRO.txt"), FileProva.CF));
		// The wrong PIN is rejected on the first dialog, which stays open to be corrected.
		Dialog d = scegli(f, "1234567824", 1);
		assertTrue(errore(DErrore.class).contains("Errore nella verifica\ndel PINCODE"));
		Finestre.scrivi(d, "TPin", FileProva.PIN);
		Finestre.premi(d, "Avanti");
		Dialog cf = Finestre.attendi(Dialog.class, "FAutentica1");
		Finestre.scrivi(cf, "TCF11", "RSSMRA80A01H501V");
		Finestre.premi(cf, "Avanti");
		assertTrue(errore(DErrore.class).contains("Errore nella verifica del codice\nfiscale del contribuente."));
		Finestre.premi(cf, "Annulla");
		// Cancelling steps back through the file dialog, which is then closed.
		Finestre.premi(Finestre.attendi(DAutenticaFile1.class, "ALTRO.txt"), "Annulla");
		Finestre.chiudi(Finestre.attendi(FileDialog.class, "Prepara file - Scegli il file"));

		// esiste gia' il file predisposto: l'utente e' avvisato prima di sovrascriverlo
		new File(INVIO + "Unico" + File.separator + "ALTRO.ccf").createNewFile();
		scegli(f, FileProva.PIN, 1);
		conferma(FileProva.CF);
		Dialog avviso = Finestre.attendi(DAttenzioneContinua.class, "Attenzione");
		assertTrue(Finestre.testo(avviso), Finestre.testo(avviso).contains("Esiste  già  un  file  con il nome"));
		Finestre.premi(avviso, "Continua");
		finale();
		// A non-empty file shows that the empty placeholder was overwritten after Continua.
		assertTrue(new File(INVIO + "Unico" + File.separator + "ALTRO.ccf").length() > 0);
		new File(INVIO + "Unico" + File.separator + "ALTRO.ccf").delete();

		// area riservata gia' occupata: errore, e l'attesa si chiude
		FileProva.controllato(FileProva.scrivi(f, FileProva.record('A', 15, "UNI26", 22, FileProva.CF, 1720, "X"),
				FileProva.record('B', 1, FileProva.CF), FileProva.record('Z')));
		// The file now has "X" at 1720 in record A, where the check code goes, so preparation
		// stops with AREA RISERVATA ERRATA.
		scegli(f, FileProva.PIN, 1);
		conferma(FileProva.CF);
		assertTrue(errore(DErrore.class).contains("AREA RISERVATA ERRATA"));
		// Gives the busy dialog time to close before checking that it is gone.
		Thread.sleep(500);
		assertEquals(null, Finestre.cerca(DElaborazioneInCorso.class, ""));
		assertFalse(new File("tempAut").exists());

		// An unknown document type; the error names it.
		FileProva.scrivi(f, FileProva.record('A', 15, "XYZ99"), FileProva.record('B', 1, FileProva.CF), FileProva.record('Z'));
		scegli(f, FileProva.PIN, 1);
		conferma(FileProva.CF);
		assertTrue(errore(DErrore.class).contains("contiene un tipo documento (XYZ99) che non"));
		f.delete();
	}

	@Test(timeout = 180000)
	public void programmaDiCifraturaSenzaEsito() throws Throwable {
		// The encryption program is replaced by shell scripts and restored in the finally block,
		// even if an assertion fails.
		File macro = new File(FileProva.ROOT + "prog" + File.separator + "exe" + File.separator + "macro.o");
		byte[] originale = Files.readAllBytes(macro.toPath());
		File f = FileProva.controllato(FileProva.unico(new File(FileProva.ROOT, "CIFRA.txt"), FileProva.CF));
		try {
			// il programma di cifratura termina senza scrivere l'esito, poi lo scrive vuoto
			for (String script : new String[] { "exit 1", ": > \"$2\"" }) {
				// A missing result file and an empty one both end in error -1111.
				Files.write(macro.toPath(), ("#!/bin/sh\n" + script + "\n").getBytes());
				scegli(f, FileProva.PIN, 1);
				conferma(FileProva.CF);
				String testo = errore(DErroreTesto.class);
				assertTrue(testo, testo.contains("Errore n. -1111."));
			}
		} finally {
			Files.write(macro.toPath(), originale);
		}
		f.delete();
	}

	@Test(timeout = 180000)
	public void ufficioConChiaveDiAccesso() throws Throwable {
		File f = FileProva.controllato(FileProva.unico(new File(FileProva.ROOT, "UFFICIO.txt"), FileProva.CF));
		// With the office PIN the tax code field comes prefilled and the access key goes in TCF21,
		// so conferma is not used.
		scegli(f, FileProva.PIN_UFFICIO, 1);
		Dialog cf = Finestre.attendi(Dialog.class, "FAutentica1");
		assertEquals(FileProva.CF, ((java.awt.TextField) Finestre.componente(cf, "TCF11")).getText());
		Finestre.scrivi(cf, "TCF21", FileProva.CHIAVE_UFFICIO);
		Finestre.premi(cf, "Avanti");
		Finestre.premi(Finestre.attendi(Dialog.class, "Dialog1"), "Avanti");
		finale();
		File predisposto = new File(INVIO + "Unico" + File.separator + "UFFICIO.ccf");
		String recordA = new String(FileProva.decifra(predisposto, 7), "ISO-8859-1").substring(0, 1900);
		// The office key is written in record A at 22 to 38, 16 characters.
		assertEquals(FileProva.CHIAVE_UFFICIO, recordA.substring(22, 38));
		// The header marks the office with U where a plain user gets I, as in UNI26IS.
		assertEquals("UNI26US", new String(Files.readAllBytes(predisposto.toPath()), "ISO-8859-1").substring(0, 7));
		predisposto.delete();
		f.delete();
		// PIN e chiave dell'ufficio non restano in chiaro su disco
		assertFalse(new File("tempUff").exists());
	}
}
