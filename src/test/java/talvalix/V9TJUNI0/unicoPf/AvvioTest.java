/*
 * Starts the program the way a user would, with Schermo1.main in the test JVM, and waits for its
 * main window. It checks the window's title, its three menus and its buttons. It checks that the
 * startup installation check raised no warning and that CheckTree.exec succeeds. It then reads the
 * control-module list through the Aiuto menu and presses Esci. A SecurityManager is installed only
 * around the final step, so that System.exit records its status instead of stopping the JVM.
 */
package talvalix.V9TJUNI0.unicoPf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Dialog;
import java.awt.MenuBar;
import java.security.Permission;

import org.junit.Test;

/**
 * Avvio di File Internet come dal README (cartella di lavoro <root>/prog, jar del programma):
 * finestra principale, struttura dell'installazione (CheckTree), moduli di controllo, Esci.
 */
public class AvvioTest {
	/** intercetta System.exit, chiamata da Esci */
	static class Uscita extends SecurityManager {
		/**
		 * Written by whichever thread calls System.exit and polled by the test thread, so it is
		 * volatile; it stays null until exit is attempted.
		 */
		volatile Integer stato = null;
		/**
		 * Left empty so that every permission other than exit is granted.
		 */
		public void checkPermission(Permission perm) {
		}
		/**
		 * Throwing after recording the status stops the JVM from terminating, so the test can
		 * still assert the exit code.
		 */
		public void checkExit(int status) {
			stato = status;
			throw new SecurityException("exit " + status);
		}
	}

	@Test(timeout = 120000)
	public void avvioModuliDiControlloEdEsci() throws Exception {
		Schermo1.main(new String[0]);
		Schermo1 finestra = Finestre.attendi(Schermo1.class, "File Internet");
		assertEquals("Agenzia delle Entrate - File Internet", finestra.getTitle().trim());
		MenuBar mb = finestra.getMenuBar();
		assertEquals(3, mb.getMenuCount());
		assertEquals("Operazioni Applicazioni Aiuto", mb.getMenu(0).getLabel().trim() + " " + mb.getMenu(1).getLabel().trim() + " "
				+ mb.getMenu(2).getLabel().trim());
		for (String p : new String[] { "Prepara file", "Vai al sito web", "Esci" })
			assertTrue(p, Finestre.pulsante(finestra, p) != null);
		// CheckTree trova tutta l'installazione: nessun "ATTENZIONE"
		assertNull(Finestre.visibili(), Finestre.cerca(DErroreControllo.class, ""));
		// exec returns true when the installation check finds every expected folder and file.
		assertTrue(new CheckTree().exec());

		Finestre.menu(finestra, "Aiuto", "Versione", "Moduli di controllo");
		Dialog versione = Finestre.attendi(DVersione.class, "Versione moduli di controllo");
		String elenco = Finestre.testo(versione);
		assertTrue(elenco, elenco.contains("Controllo Unico PF 2026 e F24") && elenco.contains("1.0.0") && elenco.contains("01/03/2026"));
		Finestre.premi(versione, "OK");
		// The version dialog must be gone before Esci is pressed, so that only the main window's
		// close and exit are observed.
		Finestre.attendiChiusura(versione);

		Uscita uscita = new Uscita();
		// Installed only now, so System.exit stays blocked for as short a time as possible.
		System.setSecurityManager(uscita);
		try {
			Finestre.premi(finestra, "Esci");
			Finestre.attendiChiusura(finestra);
			// System.exit segue la chiusura della finestra
			long fine = System.currentTimeMillis() + Finestre.ATTESA;
			while (uscita.stato == null && System.currentTimeMillis() < fine)
				Thread.sleep(100);
		} finally {
			// Removed in finally so that exit is not left blocked for later tests in the same JVM
			// when an assertion fails.
			System.setSecurityManager(null);
		}
		// A null status, meaning exit was never called within ATTESA, fails here as well as a
		// nonzero one.
		assertEquals(Integer.valueOf(0), uscita.stato);
	}
}
