package talvalix.V9TJUNI0.unicoPf;

import java.awt.Button;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Label;
import java.awt.List;
import java.awt.Menu;
import java.awt.MenuBar;
import java.awt.MenuComponent;
import java.awt.MenuItem;
import java.awt.TextComponent;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;

/**
 * Guida le finestre AWT del programma nei test: cerca finestre, pulsanti e voci di menu,
 * li preme come farebbe l'utente (sul thread degli eventi, cosi' i dialoghi modali non
 * bloccano il test) e legge i testi mostrati.
 */
public class Finestre {
	/**
	 * The maximum wait, in milliseconds, for every poll in this class.
	 */
	public static final long ATTESA = 20000;

	/** la finestra visibile della classe data il cui titolo contiene titolo, o con quel nome (setName) */
	public static <T extends Window> T attendi(Class<T> classe, String titolo) throws InterruptedException {
		long fine = System.currentTimeMillis() + ATTESA;
		// Polls every 100 ms until the deadline, then fails with the list of visible windows.
		while (System.currentTimeMillis() < fine) {
			T w = cerca(classe, titolo);
			if (w != null)
				return w;
			Thread.sleep(100);
		}
		throw new AssertionError("Finestra " + classe.getSimpleName() + " \"" + titolo + "\" non visibile; visibili: " + visibili());
	}
	public static <T extends Window> T cerca(Class<T> classe, String titolo) {
		for (Window w : Window.getWindows())
			if (classe.isInstance(w) && w.isShowing() && (titolo(w).contains(titolo) || titolo.equals(w.getName())))
				return classe.cast(w);
		return null;
	}
	/** attende che la finestra non sia piu' visibile */
	public static void attendiChiusura(Window w) throws InterruptedException {
		long fine = System.currentTimeMillis() + ATTESA;
		while (w.isShowing() && System.currentTimeMillis() < fine)
			Thread.sleep(100);
		if (w.isShowing())
			throw new AssertionError("Finestra ancora visibile: " + titolo(w));
	}
	public static String visibili() {
		StringBuffer sb = new StringBuffer();
		for (Window w : Window.getWindows())
			if (w.isShowing())
				sb.append(w.getClass().getSimpleName()).append(" \"").append(titolo(w)).append("\" ");
		return sb.toString();
	}
	private static String titolo(Window w) {
		// Only Frame and Dialog have titles. A null title is treated as "".
		String t = w instanceof Frame ? ((Frame) w).getTitle() : w instanceof Dialog ? ((Dialog) w).getTitle() : "";
		return t == null ? "" : t;
	}
	public static Button pulsante(Container c, String etichetta) {
		for (Component comp : c.getComponents()) {
			// Labels are compared trimmed. Hidden buttons are skipped, and the first match in
			// depth-first order wins.
			if (comp instanceof Button && comp.isVisible() && etichetta.equals(((Button) comp).getLabel().trim()))
				return (Button) comp;
			if (comp instanceof Container) {
				Button b = pulsante((Container) comp, etichetta);
				if (b != null)
					return b;
			}
		}
		return null;
	}
	/** il componente con il nome dato (setName) */
	public static Component componente(Container c, String nome) {
		for (Component comp : c.getComponents()) {
			if (nome.equals(comp.getName()))
				return comp;
			if (comp instanceof Container) {
				Component trovato = componente((Container) comp, nome);
				if (trovato != null)
					return trovato;
			}
		}
		return null;
	}
	/** scrive il testo nel campo con il nome dato, come se lo digitasse l'utente */
	public static void scrivi(final Container c, final String nome, final String testo) throws Exception {
		// invokeAndWait returns only after the text is set, so the next step sees it.
		EventQueue.invokeAndWait(new Runnable() {
			public void run() {
				((TextComponent) componente(c, nome)).setText(testo);
			}
		});
	}
	/** preme il pulsante del contenitore con l'etichetta data */
	public static void premi(Container c, String etichetta) {
		Button b = pulsante(c, etichetta);
		if (b == null)
			throw new AssertionError("Pulsante \"" + etichetta + "\" assente in " + testo(c));
		// The action is queued and this method returns at once. A modal dialog it opens does not
		// block the test, and callers wait for results with attendi.
		azione(b, b.getActionCommand());
	}
	/** sceglie la voce di menu indicata dal percorso di etichette, es. "Aiuto", "Versione", "Moduli di controllo" */
	public static void menu(Frame f, String... percorso) {
		MenuBar mb = f.getMenuBar();
		MenuItem voce = null;
		// The search stops at the first top-level menu whose path matches.
		for (int i = 0; i < mb.getMenuCount() && voce == null; i++)
			voce = voce(mb.getMenu(i), percorso, 0);
		if (voce == null)
			throw new AssertionError("Voce di menu assente: " + String.join(" > ", percorso));
		azione(voce, voce.getActionCommand());
	}
	private static MenuItem voce(MenuItem m, String[] percorso, int livello) {
		// Each level must match its trimmed label. Only the item at the last level of the path is
		// returned.
		if (!m.getLabel().trim().equals(percorso[livello]))
			return null;
		if (livello == percorso.length - 1)
			return m;
		if (m instanceof Menu)
			for (int i = 0; i < ((Menu) m).getItemCount(); i++) {
				MenuItem v = voce(((Menu) m).getItem(i), percorso, livello + 1);
				if (v != null)
					return v;
			}
		return null;
	}
	private static void azione(final Object sorgente, final String comando) {
		// Queued on the event thread, like a real click.
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				ActionEvent e = new ActionEvent(sorgente, ActionEvent.ACTION_PERFORMED, comando);
				if (sorgente instanceof Component)
					((Component) sorgente).dispatchEvent(e);
				else
					((MenuComponent) sorgente).dispatchEvent(e);
			}
		});
	}
	/** chiude la finestra come il pulsante di chiusura del sistema */
	public static void chiudi(final Window w) {
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				// WINDOW_CLOSING lets the window's own listeners decide what happens, as with the
				// system close button.
				w.dispatchEvent(new WindowEvent(w, WindowEvent.WINDOW_CLOSING));
			}
		});
	}
	/** i testi mostrati nel contenitore: etichette, campi, aree di testo, liste e pulsanti */
	public static String testo(Container c) {
		StringBuffer sb = new StringBuffer();
		for (Component comp : c.getComponents()) {
			// Hidden components are skipped together with everything inside them.
			if (!comp.isVisible())
				continue;
			if (comp instanceof Label)
				sb.append(((Label) comp).getText()).append('\n');
			else if (comp instanceof TextComponent)
				sb.append(((TextComponent) comp).getText()).append('\n');
			else if (comp instanceof Button)
				sb.append('[').append(((Button) comp).getLabel().trim()).append("]\n");
			else if (comp instanceof List)
				for (String riga : ((List) comp).getItems())
					sb.append(riga).append('\n');
			// Nested containers are added after their parent's own text, in component order.
			if (comp instanceof Container)
				sb.append(testo((Container) comp));
		}
		return sb.toString();
	}
}
