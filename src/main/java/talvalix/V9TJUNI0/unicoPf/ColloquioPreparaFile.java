package talvalix.V9TJUNI0.unicoPf;

import java.util.Vector;

/**
 * Interfaccia di colloquio con la classe <code>PreparaFile</code>.
 * 
 */
public interface ColloquioPreparaFile {
/**
 *Controlla i dati anagrafici e fiscali.
 * 
 * @return il valore di ritorno, che indica il risultato del controllo.
 * @param <code>codiceFiscale</code>tipo <code>String</code>: codice fiscale.
 * @param <code>cognome</code>tipo <code>String</code>: cognome.
 * @param <code>nome</code>tipo <code>String</code>: nome.
 * @param <code>dataNascita</code>tipo <code>String</code>: data di nascita.
 * @param <code>sesso</code>tipo <code>String</code>: sesso.
 * @param <code>comune</code>tipo <code>String</code>: comune.
 * @param <code>provincia</code>tipo <code>String</code>: provincia.
 * @param <code>cap</code>tipo <code>String</code>: cap.
 * @param <code>telefono</code>tipo <code>String</code>: telefono.
 * @param <code>controllaPf1</code>tipo <code>boolean</code>: tipo di controllo da eseguire.
 */
public String controllaCreaCCF(String codiceFiscale, String cognome, String nome, String dataNascita,
                                String sesso, String comune, String provincia, String cap, String telefono,
                                boolean controllaPf1);
/**
 *Verifica che il file telematico soddisfi determinate regole.
 * 
 * @return il valore di ritorno, che indica il risultato del controllo.
 * @param <code>fileName</code>tipo <code>String</code>: nome del file.
 * @param <code>filePath</code>tipo <code>String</code> percorso del file.
 */
public String controllaFileTelematico(String fileName, String filePath);
/**
 *Elimina i  files temporanei eventualmente prodotti durante il controllo degli allegati.
 * 
 * @return il valore di ritorno, indica l'esito dell'operazione.
 * 
 */
public boolean deleteFileTempControlloAllegati();

public String getURL();
/**
 * Verifica se i controlli sono installati.
 * 
 * @return il valore di ritorno, che indica la presenza dei controlli.
 */
public boolean isControlliInstalled();
/**
 * Verifica la presenza dei file elencati.
 * 
 * @return il valore di ritorno, che indica l'esito della verifica.
 * @param <code>richAllegatiPresenti</code>tipo <code>Vector</code>: elenco dei files.
 */
public boolean isPresente(Vector richAllegatiPresenti);
public String controllaCodPin(String pin);
public String controllaCodPin(String pin, String macroPinInputPin);
public String controllaCodBanca(String p_codiceIban,String p_codiceAbi,String p_codiceCab,String p_contoCorrente,boolean p_richiamo);

}
