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
 * @param <code>pin</code>tipo <code>String</code>: PINCODE.
 * @param <code>cfContribuente</code>tipo <code>String</code>: codice fiscale del contribuente.
 * @param <code>cfDichiarante</code>tipo <code>String</code>: codice fiscale di chi firma o versa, o chiave di accesso dell'ufficio.
 * @param <code>nomeFile</code>tipo <code>String</code>: percorso del file da predisporre.
 * @param <code>abi</code>tipo <code>String</code>: codice ABI.
 * @param <code>cab</code>tipo <code>String</code>: codice CAB.
 * @param <code>numConto</code>tipo <code>String</code>: conto corrente.
 * @param <code>cin</code>tipo <code>String</code>: codice CIN.
 * @param <code>tipoDocumento</code>tipo <code>String</code>: tipo documento.
 * @param <code>forzatura</code>tipo <code>boolean</code>: accetta un CIN non coerente con i dati bancari.
 */
public String controllaCreaCCF(String pin, String cfContribuente, String cfDichiarante, String nomeFile,
                                String abi, String cab, String numConto, String cin, String tipoDocumento,
                                boolean forzatura);
/**
 *Verifica che il file telematico soddisfi determinate regole.
 * 
 * @return il valore di ritorno, che indica il risultato del controllo.
 * @param <code>codiceFornitura</code>tipo <code>String</code>: codice fornitura.
 * @param <code>filePath</code>tipo <code>String</code> percorso del file.
 */
public String controllaFileTelematico(String codiceFornitura, String filePath);
/**
 *Elimina i  files temporanei eventualmente prodotti durante il controllo degli allegati.
 * 
 * @return il valore di ritorno, indica l'esito dell'operazione.
 * 
 */
public boolean deleteFileTempControlloAllegati();

/**
 * The signature is the same as in ColloquioPreparaFileJws. This interface has no init or
 * setJwsPath, and its isControlliInstalled takes no codiceFornitura.
 */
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
/**
 * Overloaded: the second form also takes chiaveUfficio, matching the office access key that
 * cfDichiarante may carry in controllaCreaCCF.
 */
public String controllaCodPin(String pin);
public String controllaCodPin(String pin, String chiaveUfficio);
/**
 * Takes the bank fields and the forzatura flag that controllaCreaCCF also receives, so bank data
 * can be checked on its own.
 */
public String controllaCodBanca(String p_codiceAbi,String p_codiceCab,String p_contoCorrente,String p_codiceCin,boolean p_forzatura);

}
