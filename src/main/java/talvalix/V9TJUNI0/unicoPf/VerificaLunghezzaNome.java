package talvalix.V9TJUNI0.unicoPf;

/**
 * Riduce un percorso di file per la visualizzazione.
 */
public class VerificaLunghezzaNome {
/**
 * Restituisce il percorso se non supera max caratteri, altrimenti una forma
 * ridotta di max caratteri: inizio del percorso + "..." + nome del file.
 * @param path percorso del file
 * @param max lunghezza massima
 */
public String controllaLunghezza(String path, int max) {
	if (path.length() <= max)
		return path;
	// nome del file con il separatore che lo precede
	int sep = Math.max(path.lastIndexOf('/'), path.lastIndexOf('\\'));
	String nome = path.substring(Math.max(sep, 0));
	if (nome.length() + 3 > max)
		return "..." + path.substring(path.length() - (max - 3));
	return path.substring(0, max - 3 - nome.length()) + "..." + nome;
}
}
