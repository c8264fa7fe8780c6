package talvalix.V9TJUNI1.autentica;

import java.io.FileInputStream;
import java.io.IOException;

import org.bouncycastle.crypto.digests.RIPEMD160Digest;
import org.bouncycastle.util.encoders.Hex;

/**
 * Codice di riscontro del file: RIPEMD-160 del file con il PIN scritto nel campo
 * del codice di riscontro del record A; il codice sostituisce poi il PIN.
 */
public class HashCodeRipemd {
	private String fileIn;
	private GestoreListaAutentica GLA = new GestoreListaAutentica();

public HashCodeRipemd(String file) {
	fileIn = file;
}
public void writePIN(String pin) throws IOException {
	GLA.scriviCampoRecordA(fileIn, GestoreListaAutentica.CODICE_RISCONTRO, pin);
}
public void writeHash(String hash) throws IOException {
	GLA.scriviCampoRecordA(fileIn, GestoreListaAutentica.CODICE_RISCONTRO, hash);
}
/**
 * RIPEMD-160 del file: 40 caratteri esadecimali maiuscoli
 */
public String computeHash() throws IOException {
	RIPEMD160Digest digest = new RIPEMD160Digest();
	byte[] dati = new byte[65536];
	FileInputStream fis = new FileInputStream(fileIn);
	try {
		int letti;
		while ((letti = fis.read(dati)) > 0)
			digest.update(dati, 0, letti);
	} finally {
		fis.close();
	}
	byte[] risultato = new byte[digest.getDigestSize()];
	digest.doFinal(risultato, 0);
	return Hex.toHexString(risultato).toUpperCase();
}
}
