/*
 * Drives the main window's remaining menu items and dialogs against the test installation,
 * together with printing and the helper classes behind it. One Schermo1 window is shared by all
 * tests: prepara opens it on first use and no test closes it. Before each test, prepara saves the
 * config and log files the tests touch and points linux.cfg and linuxPDF.cfg at a Visualizzatore
 * command, so browser and PDF-viewer launches are recorded instead of run. ripristina then closes
 * leftover dialogs, renames moved installation items back and restores or deletes the saved files.
 * The printing tests run only when a default print service exists, and they count jobs through
 * lpstat.
 */
package talvalix.V9TJUNI0.unicoPf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Checkbox;
import java.awt.Dialog;
import java.awt.EventQueue;
import java.awt.FileDialog;
import java.awt.Frame;
import java.awt.List;
import java.awt.TextField;
import java.awt.Window;
import java.awt.event.ItemEvent;
import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;

import javax.print.PrintServiceLookup;
import javax.swing.JDialog;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.junit.After;
import org.junit.Assume;
import org.junit.Before;
import org.junit.Test;

import talvalix.V9TJU000.utility.LogError;

/**
 * Le altre voci di menu della finestra principale (Storico, Versione, pagine di aiuto, Visualizza
 * file), il controllo dell'installazione all'avvio e la stampa, sull'installazione di prova.
 * Il browser di prog/linux.cfg e il visualizzatore di prog/linuxPDF.cfg sono un comando che
 * registra i suoi argomenti.
 */
public class MenuTest {
	/**
	 * Static so that the window opened by the first test is reused by every later one.
	 */
	static Frame finestra;
	static final String PROG = FileProva.ROOT + "prog" + File.separator;
	/**
	 * The relative names resolve against the process working directory, where the program reads
	 * and writes these files.
	 */
	private final File log = new File("flogaut"), cfg = new File(PROG + "linux.cfg"), cfgPdf = new File(PROG + "linuxPDF.cfg"),
			logErrori = new File("logerror.txt");
	// file dell'installazione che i test cambiano, con il contenuto di prima (null se mancava)
	private final HashMap<File, byte[]> prima = new HashMap<File, byte[]>();
	/**
	 * Created anew in prepara and removed in ripristina, so each test sees only its own launches.
	 */
	private Visualizzatore visualizzatore;
	/**
	 * Items moved aside by sposta in the current test; ripristina renames each one back.
	 */
	private final ArrayList<File> spostati = new ArrayList<File>();

	@Before
	public void prepara() throws Exception {
		// Snapshot taken before anything is written; options.cfg is saved too, so whatever the
		// program writes to it is undone.
		for (File f : new File[] { log, cfg, cfgPdf, logErrori, new File("options.cfg") })
			prima.put(f, f.exists() ? Files.readAllBytes(f.toPath()) : null);
		visualizzatore = new Visualizzatore();
		File comando = visualizzatore.comando;
		// Both configs name the recording command, so the help pages (linux.cfg) and the generated
		// PDFs (linuxPDF.cfg) can be checked by file name.
		Files.write(cfg.toPath(), (comando + "@" + comando + "*\n").getBytes());
		Files.write(cfgPdf.toPath(), (comando + "@\n").getBytes());
		// Only the first test of the run starts the window; later tests find it already open.
		if (finestra == null) {
			Schermo1.main(new String[0]);
			finestra = Finestre.attendi(Schermo1.class, "File Internet");
		}
	}
	@After
	public void ripristina() throws Exception {
		// Reset after every test because stampaDelloStorico sets it to WIN for the DFileGiganti
		// branch.
		CostantiGlobali.SistemaOp = "AIX";
		// Disposed on the event thread. A dialog left open by a failed test would otherwise block
		// the next one, which finds windows by title.
		EventQueue.invokeAndWait(new Runnable() {
			public void run() {
				for (Window w : Window.getWindows())
					if (w instanceof Dialog && w.isShowing())
						try {
							w.dispose();
						} catch (IllegalStateException e) {
							// dialogo del test fallito ancora in uso: lo chiude il suo chiamante
						}
			}
		});
		// Moved items are put back first, before the saved files are restored.
		for (File f : spostati)
			via(f).renameTo(f);
		// A null snapshot means the file did not exist before the test, so it is deleted rather
		// than written empty.
		for (File f : prima.keySet())
			if (prima.get(f) == null)
				f.delete();
			else
				Files.write(f.toPath(), prima.get(f));
		// Output files the program generates in the working directory during these tests.
		for (String f : new String[] { "ricsel", "ricpdf.pdf", "filepdf.pdf", "logerror.pdf" })
			new File(f).delete();
		visualizzatore.elimina();
	}
	/** toglie temporaneamente un file o una cartella dell'installazione (in <root>, fuori da prog e invio) */
	private void sposta(String percorso) {
		File f = new File(FileProva.ROOT + percorso);
		// The rename is asserted, and the item is added to spostati only after it succeeds, so
		// ripristina never renames something that was not moved.
		assertTrue(f.getPath(), f.renameTo(via(f)));
		spostati.add(f);
	}
	private static File via(File f) {
		// The .via copy goes directly under ROOT whatever the original folder, so moved items need
		// distinct names. For example, prog/help/sommario.html becomes ROOT/sommario.html.via.
		return new File(FileProva.ROOT, f.getName() + ".via");
	}
	/** flogaut scritto a mano: 450 registrazioni di lunghezze diverse (3 sezioni da 200) */
	private void scriviLog() throws Exception {
		StringBuffer sb = new StringBuffer();
		// Gives 450 records, so the Storico shows sections of 200, 200 and 50. The folder name
		// "dichiar".substring(0, 1 + i % 7) varies in length, so records differ in length: i=1
		// gives "di", i=2 gives "dic", and i=7 gives "d".
		for (int i = 1; i <= 450; i++)
			sb.append(String.format("/home/mario/%s/UNICO%03d.txt@12/03/2026 10:15@12.345 bytes@UNI26@%s@%s@DICHIARAZIONE@"
					+ "/home/mario/invio/Unico/UNICO%03d.ccf@12/03/2026 10:16@12.400 bytes@0123456789ABCDEF0123456789ABCDEF01234567@"
					+ "010000@01032026@FI01020315032026@\n", "dichiar".substring(0, 1 + i % 7), i, FileProva.CF, FileProva.CF2, i));
		Files.write(log.toPath(), sb.toString().getBytes());
	}
	private static String errore() throws Exception {
		// An empty title matches any DErrore dialog, since every title contains the empty string.
		Dialog d = Finestre.attendi(DErrore.class, "");
		String testo = Finestre.testo(d);
		Finestre.premi(d, "OK");
		Finestre.attendiChiusura(d);
		return testo;
	}
	private static void cambia(final Checkbox c) throws Exception {
		EventQueue.invokeAndWait(new Runnable() {
			public void run() {
				// setState does not notify item listeners, so the matching ItemEvent is dispatched
				// by hand on the event thread, as a user click would be.
				c.setState(!c.getState());
				c.dispatchEvent(new ItemEvent(c, ItemEvent.ITEM_STATE_CHANGED, c, c.getState() ? ItemEvent.SELECTED : ItemEvent.DESELECTED));
			}
		});
	}
	/** attende che siano eseguiti gli eventi gia' in coda */
	private static void attendiEventi() throws Exception {
		// Because the event queue runs in order, an empty task run with invokeAndWait returns only
		// after the events queued before it have been handled.
		EventQueue.invokeAndWait(new Runnable() {
			public void run() {
			}
		});
	}
	private static void seleziona(final List l, final int riga) throws Exception {
		EventQueue.invokeAndWait(new Runnable() {
			public void run() {
				// Selecting on the event thread fires no event; the dialog reads the selection
				// when OK is pressed.
				l.select(riga);
			}
		});
	}

	@Test(timeout = 120000)
	public void storicoSezioniEDescrizioneInPdf() throws Exception {
		scriviLog();
		Finestre.menu(finestra, "Aiuto", "Storico");
		Dialog storico = Finestre.attendi(SeqLog.class, "Storico");
		List lista = (List) Finestre.componente(storico, "List1");
		// The first section holds records 1 to 200.
		assertEquals(200, lista.getItemCount());
		assertTrue(Finestre.testo(storico).contains("Sono stati trovati 450 elementi suddivisi in 3 sezioni"));
		assertTrue(lista.getItem(0), lista.getItem(0).startsWith(" " + FileProva.CF + "  12/03/2026 10:16  UNI26  /home/mario/")
				&& lista.getItem(0).endsWith("/UNICO001.ccf") && lista.getItem(199).endsWith("/UNICO200.ccf"));
		// le sezioni iniziano alla riga giusta anche se le registrazioni hanno lunghezze diverse
		Finestre.scrivi(storico, "TSezione", "3");
		Finestre.premi(storico, "Vai");
		attendiEventi();
		// Section 3 holds the remaining 450 - 400 = 50 records, starting with record 401.
		assertEquals(50, lista.getItemCount());
		assertTrue(lista.getItem(0), lista.getItem(0).endsWith("UNICO401.ccf"));
		// "<<" steps back one section, to records 201 to 400.
		Finestre.premi(storico, "<<");
		attendiEventi();
		assertTrue(lista.getItem(0), lista.getItem(0).endsWith("UNICO201.ccf"));
		// Only three sections exist, so 4 must give the error dialog.
		Finestre.scrivi(storico, "TSezione", "4");
		Finestre.premi(storico, "Vai");
		assertTrue(errore().contains("Indicare correttamente il"));
		Finestre.premi(storico, "<<");
		attendiEventi();
		// OK su una riga: la descrizione in PDF, aperta con il visualizzatore di linuxPDF.cfg
		seleziona(lista, 1);
		Finestre.premi(storico, "OK");
		// The PDF viewer must be launched once, with the description file as its only argument.
		assertEquals("ricpdf.pdf\n", visualizzatore.registrati(1));
		String testo = Visualizzatore.pdf("ricpdf.pdf");
		assertTrue(testo, testo.contains("/home/mario/dic/UNICO002.txt") && testo.contains("di tipo \"Modello Unico Persone Fisiche 2026\"")
				&& testo.contains("contribuente e': " + FileProva.CF) && testo.contains("riscontro e': " + FileProva.CF2)
				&& testo.contains("versione 1.0.0 del 01/03/2026") && testo.contains("/home/mario/invio/Unico/UNICO002.ccf")
				&& testo.contains("versione 1.2.3") && testo.contains("Tipo file: DICHIARAZIONE."));
		// The intermediate file used to build the PDF must be removed afterwards.
		assertFalse(new File("ricsel").exists());
		Finestre.premi(storico, "Annulla");
		Finestre.attendiChiusura(storico);
	}

	@Test(timeout = 120000)
	public void versioneApplicazioneLogEDettagli() throws Exception {
		// Starts with logging off and no log file, so the file read later holds only what this
		// test wrote.
		LogError.getLogError().setAttivaLog(false);
		logErrori.delete();
		Finestre.menu(finestra, "Aiuto", "Versione", "Applicazione File Internet");
		Dialog versione = Finestre.attendi(DVersioneAppl.class, "Versione applicazione File Internet");
		String testo = Finestre.testo(versione);
		// ROOT without its trailing separator, followed by a dot, is the installation folder as
		// the dialog prints it; "[Log]" must be missing because no log file exists yet.
		assertTrue(testo, testo.contains(VersioneApplicazione.getVersione()) && testo.contains("Run Time Java  ( vers. " + System.getProperty("java.version") + " )")
				&& testo.contains("Sistema operativo ( " + System.getProperty("os.name") + "  " + System.getProperty("os.version") + " )")
				&& testo.contains(FileProva.ROOT.substring(0, FileProva.ROOT.length() - 1) + ".") && !testo.contains("[Log]"));
		// "Abilita log" avvia e ferma il log degli errori
		Checkbox abilita = (Checkbox) Finestre.componente(versione, "CheckLog");
		cambia(abilita);
		assertTrue(LogError.getLogError().getAttivaLog());
		LogError.getLogError().debug("riga di prova");
		cambia(abilita);
		assertFalse(LogError.getLogError().getAttivaLog());
		// Written while logging is off, so it must not reach the file.
		LogError.getLogError().debug("riga scartata");
		String righe = new String(Files.readAllBytes(logErrori.toPath()));
		assertTrue(righe, righe.startsWith("Abilitazione debug in data: ") && righe.contains(VersioneApplicazione.getVersione().substring(2))
				&& righe.contains("Directory dell'applicazione: " + System.getProperty("user.dir")) && righe.contains("riga di prova\nCessazione debug")
				&& !righe.contains("scartata"));
		Finestre.premi(versione, "Chiudi");
		Finestre.attendiChiusura(versione);
		// "Log" mostra il log in PDF, una volta sola anche con una sola riga in linux.cfg
		Finestre.menu(finestra, "Aiuto", "Versione", "Applicazione File Internet");
		versione = Finestre.attendi(DVersioneAppl.class, "Versione applicazione File Internet");
		// Log closes the version dialog and opens the log as a PDF.
		Finestre.premi(versione, "Log");
		Finestre.attendiChiusura(versione);
		visualizzatore.registrati(1);
		// The extra second gives any duplicate launch time to show up before the record is checked
		// again.
		Thread.sleep(1000);
		assertEquals("logerror.pdf\n", visualizzatore.registrati(1));
		assertTrue(Visualizzatore.pdf("logerror.pdf").contains("riga di prova"));
		// "Dettagli": i tipi di documento di codaut.txt in PDF
		Finestre.menu(finestra, "Aiuto", "Versione", "Applicazione File Internet");
		versione = Finestre.attendi(DVersioneAppl.class, "Versione applicazione File Internet");
		Finestre.premi(versione, "Dettagli");
		// The record accumulates across the test, so it now holds the log PDF from before and the
		// new details PDF.
		assertEquals("logerror.pdf\nfilepdf.pdf\n", visualizzatore.registrati(2));
		testo = Visualizzatore.pdf("filepdf.pdf");
		assertTrue(testo, testo.contains("UNI26 - Modello Unico Persone Fisiche 2026") && testo.contains("F2400 - Modello F24"));
		// The temporary file behind the details PDF must be removed afterwards.
		assertFalse(new File("filetemp").exists());
		Finestre.premi(versione, "Chiudi");
		Finestre.attendiChiusura(versione);
	}

	@Test(timeout = 60000)
	public void pagineDiAiutoNelBrowser() throws Exception {
		Finestre.premi(finestra, "Vai al sito web");
		// Waiting for each launch before triggering the next keeps the recorded order fixed.
		visualizzatore.registrati(1);
		Finestre.menu(finestra, "Operazioni", "Vai al sito web");
		visualizzatore.registrati(2);
		Finestre.menu(finestra, "Aiuto", "Sommario");
		visualizzatore.registrati(3);
		Finestre.menu(finestra, "Aiuto", "Cosa fare se...");
		String aiuto = System.getProperty("user.dir") + File.separator + "help" + File.separator;
		// The button and the Operazioni menu item both open Home.html; the help pages are read
		// from the help folder of the working directory.
		assertEquals(aiuto + "Home.html\n" + aiuto + "Home.html\n" + aiuto + "sommario.html\n" + aiuto + "cosafarese.html\n", visualizzatore.registrati(4));
		// percorso con spazi: al browser (qui con un'opzione) arriva un solo argomento, il file
		File pagina = File.createTempFile("pagina di aiuto", ".html");
		// test -f exits 0 only when it receives one argument naming an existing file, so a path
		// split at its spaces would make the result nonzero.
		Files.write(cfg.toPath(), "test -f@test*\n".getBytes());
		assertEquals(0, Help.visualizza(pagina.getPath()));
		pagina.delete();
	}

	@Test(timeout = 60000)
	public void visualizzaFileMostraIlFileScelto() throws Exception {
		final File scelto = File.createTempFile("documento", ".txt");
		Files.write(scelto.toPath(), "Prima riga del documento\nSeconda riga\n".getBytes());
		Finestre.menu(finestra, "Applicazioni", "Visualizza file");
		// nel dialogo di scelta (quello AWT) scrive il percorso del file e preme OK
		final FileDialog fd = Finestre.attendi(FileDialog.class, "Visualizza file");
		EventQueue.invokeAndWait(new Runnable() {
			public void run() {
				// The last TextField among the file dialog's components receives the path.
				TextField nome = null;
				for (java.awt.Component c : fd.getComponents())
					if (c instanceof TextField)
						nome = (TextField) c;
				nome.setText(scelto.getPath());
			}
		});
		Finestre.premi(fd, "OK");
		Dialog vis = Finestre.attendi(Dialog.class, "Visualizzatore documenti");
		// The viewer's title ends with the chosen file's name, and its text starts with the file's
		// lines.
		assertTrue(vis.getTitle(), vis.getTitle().endsWith(scelto.getName()));
		assertTrue(Finestre.testo(vis), Finestre.testo(vis).startsWith("Prima riga del documento\nSeconda riga\n"));
		Finestre.premi(vis, "Chiudi");
		Finestre.attendiChiusura(vis);
		scelto.delete();
	}

	@Test(timeout = 120000)
	public void avvioSuInstallazioneIncompleta() throws Exception {
		// The Invio F24 folder and a certificate are moved aside before Schermo1 is built, so the
		// startup check finds them missing.
		sposta("invio" + File.separator + "F24");
		sposta("prog" + File.separator + "exe" + File.separator + "kceramm.att");
		final Schermo1[] avviato = new Schermo1[1];
		// Schermo1 is built on its own thread so the test thread stays free to drive the warning
		// dialog; it is joined only after the dialog closes.
		Thread avvio = new Thread() {
			public void run() {
				avviato[0] = new Schermo1();
			}
		};
		avvio.start();
		Dialog attenzione = Finestre.attendi(DErroreControllo.class, "Attenzione");
		assertTrue(Finestre.testo(attenzione).contains("ATTENZIONE"));
		Finestre.premi(attenzione, "Dettagli");
		assertEquals("filepdf.pdf\n", visualizzatore.registrati(1));
		// Runs of spaces are collapsed so that the report's padded columns compare as single
		// spaces.
		String report = Visualizzatore.pdf("filepdf.pdf").replaceAll(" +", " ");
		assertTrue(report, report.contains("invio/F24 ->> INESISTENTE <<-") && report.contains("invio/Unico - Cartella presente")
				&& report.contains("kceramm.att ->> INESISTENTE <<-") && report.contains("kcerute.att - File presente"));
		Finestre.premi(attenzione, "Chiudi");
		Finestre.attendiChiusura(attenzione);
		avvio.join(Finestre.ATTESA);
		// nasconde la finestra senza chiuderla: la chiusura termina il programma
		EventQueue.invokeAndWait(new Runnable() {
			public void run() {
				avviato[0].setVisible(false);
			}
		});
	}

	@Test(timeout = 120000)
	public void erroriDelleVociDiMenu() throws Exception {
		// Without flogaut, Storico has no records to show.
		log.delete();
		Finestre.menu(finestra, "Aiuto", "Storico");
		assertTrue(errore().contains("Non risulta alcuna registrazione"));
		// With the control-module folder gone, the version dialog lists no modules.
		sposta("prog" + File.separator + "modulocontrollo");
		Finestre.menu(finestra, "Aiuto", "Versione", "Moduli di controllo");
		Dialog moduli = Finestre.attendi(DVersione.class, "Versione moduli di controllo");
		assertTrue(Finestre.testo(moduli).contains(" Nessun modulo di controllo disponibile"));
		Finestre.premi(moduli, "OK");
		Finestre.attendiChiusura(moduli);
		sposta("prog" + File.separator + "help" + File.separator + "vis" + File.separator + "visdoc.html");
		Finestre.menu(finestra, "Applicazioni", "Visualizza file");
		assertTrue(errore().contains("La funzione non e' attiva."));
		sposta("prog" + File.separator + "help" + File.separator + "sommario.html");
		Finestre.menu(finestra, "Aiuto", "Sommario");
		assertTrue(errore().contains("L'opzione \"Aiuto\"> Sommario\nnon \u00e8 visualizzabile"));
		// None of these errors may launch the browser or the PDF viewer.
		assertEquals("", visualizzatore.registrati(0));
	}

	/**
	 * Stampa del dettaglio dello Storico da DFileGiganti (il ramo dei sistemi diversi da Linux):
	 * il dialogo di stampa del sistema, le pagine scelte, una seconda stampa dallo stesso dialogo
	 * e l'annullamento. Serve una stampante (es. la stampante PDF di CUPS, printer-driver-cups-pdf).
	 */
	@Test(timeout = 180000)
	public void stampaDelloStorico() throws Exception {
		// Skipped when no default print service exists.
		Assume.assumeTrue(PrintServiceLookup.lookupDefaultPrintService() != null);
		// The highest job number before printing; at least two newer jobs are expected by the end.
		int lavori = ultimoLavoro();
		scriviLog();
		// un nome di file che finisce con l'indicatore di carattere (~)
		Files.write(log.toPath(), new String(Files.readAllBytes(log.toPath())).replaceFirst("UNICO001.txt@", "UNICO001.txt~@").getBytes());
		CostantiGlobali.SistemaOp = "WIN";
		// Must be set before the Storico is opened.
		PrinterInfo.rowsForPage = -1;
		Finestre.menu(finestra, "Aiuto", "Storico");
		Dialog storico = Finestre.attendi(SeqLog.class, "Storico");
		seleziona((List) Finestre.componente(storico, "List1"), 0);
		Finestre.premi(storico, "OK");
		Dialog giganti = Finestre.attendi(DFileGiganti.class, "Storico");
		assertTrue(Finestre.testo(giganti), Finestre.testo(giganti).contains("/UNICO001.txt~\n"));
		Finestre.premi(giganti, "Stampa...");
		dialogoDiStampa(true);
		Dialog parziale = Finestre.attendi(DStampaParziale.class, "Storico");
		// One selected record fits on one page, so the "all" option reads one page.
		assertEquals("Tutto (1 pagina)", ((Checkbox) Finestre.componente(parziale, "Checkbox1")).getLabel());
		// Checkbox2 switches to a page range, which is then set to pages 1 to 1.
		cambia((Checkbox) Finestre.componente(parziale, "Checkbox2"));
		Finestre.scrivi(parziale, "TxtDaPag1", "1");
		Finestre.scrivi(parziale, "TxtAPag1", "1");
		// No system dialog is expected here: this print uses the job accepted just before.
		Finestre.premi(parziale, "Stampa...");
		attendiEventi();
		// la seconda stampa apre un nuovo lavoro di stampa
		Finestre.premi(parziale, "Stampa...");
		dialogoDiStampa(true);
		attendiEventi();
		// stampa annullata: il dialogo resta, pronto per un'altra stampa
		Finestre.premi(parziale, "Stampa...");
		// Closing the system dialog cancels the print.
		dialogoDiStampa(false);
		attendiEventi();
		assertTrue(parziale.isShowing() && Finestre.pulsante(parziale, "Stampa...").isEnabled());
		Finestre.premi(parziale, "Annulla");
		Finestre.attendiChiusura(parziale);
		long fine = System.currentTimeMillis() + 30000;
		// Polls for up to 30 seconds until two new jobs appear: the first and the second print.
		while (ultimoLavoro() < lavori + 2 && System.currentTimeMillis() < fine)
			Thread.sleep(500);
		assertTrue(ultimoLavoro() >= lavori + 2);
		// Closing DFileGiganti returns to the Storico list, which is then cancelled.
		Finestre.premi(giganti, "Chiudi");
		storico = Finestre.attendi(SeqLog.class, "Storico");
		Finestre.premi(storico, "Annulla");
		Finestre.attendiChiusura(storico);
	}
	/** il testo delle pagine scelte; le sottosezioni (~S) con il salto pagina, fino all'ultima */
	@Test
	public void pagineESottosezioniDelTestoDaStampare() throws Exception {
		String testo = "r1\nr2\fr3\nr4";
		// With 60 as the rows argument, page 1 ends with and includes the form feed, and page 2 is
		// the rest of the text.
		assertEquals("r1\nr2\f", new ExtractorPages().getTextExtracted(testo, 60, 1, 1));
		assertEquals("r3\nr4", new ExtractorPages().getTextExtracted(testo, 60, 2, 2));
		File f = File.createTempFile("sezioni", ".txt");
		Files.write(f.toPath(), "~Sa1\na2\n\fa3\n~Sb1\nb2\n".getBytes());
		int righe = PrinterInfo.rowsForPage;
		// SectionSeparator reads PrinterInfo.rowsForPage, so it is set for this call and put back
		// afterwards.
		PrinterInfo.rowsForPage = 60;
		// In this example the ~S markers disappear and the form feed inside the first subsection
		// comes out as the line "@*".
		assertEquals("a1\na2\n@*\na3\nb1\nb2\n", new SectionSeparator(f.getPath(), null, null, false).exec());
		PrinterInfo.rowsForPage = righe;
		f.delete();
	}
	/** il visualizzatore dei file grandi su un file vuoto non mostra righe */
	@Test(timeout = 60000)
	public void fileVuotoNelVisualizzatore() throws Exception {
		final File vuoto = File.createTempFile("vuoto", ".txt");
		// Built and shown through invokeLater, because show() on a modal dialog does not return
		// until it closes and would hold the test thread.
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				DFileGiganti d = new DFileGiganti(finestra);
				d.setNomeFile(vuoto.getPath());
				d.setTitle("File vuoto");
				d.show();
			}
		});
		Dialog d = Finestre.attendi(DFileGiganti.class, "File vuoto");
		assertFalse(Finestre.testo(d), Finestre.testo(d).contains("Label"));
		Finestre.premi(d, "Chiudi");
		Finestre.attendiChiusura(d);
		vuoto.delete();
	}
	/** una pagina piena seguita dal salto pagina: nessuna pagina vuota in mezzo */
	@Test(timeout = 120000)
	public void paginaPienaESaltoPagina() throws Exception {
		Assume.assumeTrue(PrintServiceLookup.lookupDefaultPrintService() != null);
		// la cartella della stampante PDF nasce con la prima stampa
		File cartella = new File(System.getProperty("user.home"), "PDF");
		// Removes earlier output of this job title, which the printer folder holds under the
		// prefix Pagine_piene.
		for (File f : elenco(cartella))
			if (f.getName().startsWith("Pagine_piene"))
				f.delete();
		final Stampa[] stampa = new Stampa[1];
		// The Stampa constructor shows the system print dialog, so it runs on its own thread while
		// dialogoDiStampa accepts the dialog. If the print is cancelled, the exception is caught
		// and stampa[0] stays null.
		Thread apri = new Thread() {
			public void run() {
				try {
					stampa[0] = new Stampa(finestra, "Pagine piene", 10, 0.3, 0.3, 1.0, 0.6);
				} catch (PrintCanceledException e) {
				}
			}
		};
		apri.start();
		dialogoDiStampa(true);
		apri.join();
		StringBuffer testo = new StringBuffer();
		// Exactly getLinesPerPage lines fill page 1 completely. The form feed after them must
		// start page 2 and must not leave an empty page in between, so two pages are expected, not
		// three.
		for (int i = 0; i < stampa[0].getLinesPerPage(); i++)
			testo.append("riga " + i + "\n");
		testo.append("\fultima riga\n");
		// Closing the writer sends the job to the printer.
		PrintWriter pw = new PrintWriter(stampa[0]);
		pw.print(testo);
		pw.close();
		long fine = System.currentTimeMillis() + 30000;
		int pagine = 0;
		while (pagine == 0 && System.currentTimeMillis() < fine) {
			Thread.sleep(500);
			for (File f : elenco(cartella))
				if (f.getName().startsWith("Pagine_piene"))
					try {
						// A PDF that is still being written fails to load; the loop then waits and
						// retries until a page count is read or 30 seconds pass.
						PDDocument doc = Loader.loadPDF(f);
						pagine = doc.getNumberOfPages();
						doc.close();
					} catch (IOException e) {
						// ancora in scrittura
					}
		}
		assertEquals(2, pagine);
		// lo stesso testo da un file, stampato su file: la riga dopo il salto pagina resta
		File file = File.createTempFile("pagine", ".txt"), copia = new File(file.getPath() + ".stf");
		Files.write(file.toPath(), testo.toString().getBytes());
		// Prints pages 1 to 99 of the file into copia, reusing the Stampa settings; the line after
		// the form feed must end the copy.
		new PagesPrinter().printPages(file.getPath(), copia.getPath(), null, stampa[0], 1, 99);
		assertTrue(new String(Files.readAllBytes(copia.toPath())).endsWith("\nultima riga\n"));
		file.delete();
		copia.delete();
	}
	/** i file di una cartella, nessuno se la cartella non c'e' ancora */
	private static File[] elenco(File cartella) {
		File[] file = cartella.listFiles();
		// listFiles gives null for a missing folder; an empty array lets callers loop without a
		// check.
		return file == null ? new File[0] : file;
	}
	/** accetta o annulla il dialogo di stampa del sistema */
	static void dialogoDiStampa(final boolean stampa) throws Exception {
		long fine = System.currentTimeMillis() + Finestre.ATTESA;
		while (System.currentTimeMillis() < fine) {
			for (final Window w : Window.getWindows())
				if (w.isShowing() && w.getClass().getName().endsWith("ServiceDialog")) {
					// Clicked or closed through invokeLater, because the dialog is modal and its
					// caller waits for it; the test thread then waits for it to close.
					EventQueue.invokeLater(new Runnable() {
						public void run() {
							if (stampa)
								((JDialog) w).getRootPane().getDefaultButton().doClick();
							else
								Finestre.chiudi(w);
						}
					});
					Finestre.attendiChiusura(w);
					return;
				}
			Thread.sleep(100);
		}
		throw new AssertionError("Dialogo di stampa non visibile; visibili: " + Finestre.visibili());
	}
	/** il numero dell'ultimo lavoro di stampa di CUPS */
	private static int ultimoLavoro() throws Exception {
		// lpstat lists the jobs, one per line, starting with printer-number. A line starting
		// "stampante-17 " gives 17, and the largest number found is returned.
		Process p = new ProcessBuilder("lpstat", "-W", "all", "-o").start();
		int ultimo = 0;
		for (String riga : new String(p.getInputStream().readAllBytes()).split("\n"))
			if (riga.matches("\\S+-\\d+\\s.*"))
				ultimo = Math.max(ultimo, Integer.parseInt(riga.replaceAll("^\\S+-(\\d+)\\s.*", "$1")));
		// The output is read before waitFor, so a full output pipe cannot stall the process.
		p.waitFor();
		return ultimo;
	}
}
