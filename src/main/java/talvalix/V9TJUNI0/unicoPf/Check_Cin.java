package talvalix.V9TJUNI0.unicoPf;

/**
 * Classe che esegue il controllo del carattere di controllo (CIN) delle coordinate bancarie.
 * 
 */
public class Check_Cin {
/**
 * Controlla il carattere di controllo delle coordinate bancarie.
 * 
 * @return il valore di ritorno, che indica se le coordinate sono corrette ("0") o il tipo di errore.
 * @param <code>cin</code>tipo <code>String</code>: coordinate bancarie da controllare.
 */
public String isCorrect(String cin)
{
	// Returns "0" when correct. Otherwise the first character gives the kind of error, followed by
	// the message: 1 for length or character, 2 for a control character mismatch, 9 for an
	// exception such as a null input.
	String esito = "0";
	try
	{
        if (cin.length()!=23){
        		esito = "1Lunghezza errata attesi 23 caratteri" ;
			}
        else{
              // Both tables are indexed by a character's position in this string, so each must
              // keep 39 entries in the same order.
              String carattereCin = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. ";
              int posizioneCarattere = 0;
              int[] valorePari =new int[] {0, 1, 2, 3, 4, 5, 6, 7, 8, 9,
                                                 0, 1, 2, 3, 4, 5, 6, 7, 8, 9,
                                                 10, 11, 12, 13, 14, 15, 16, 17, 18, 19,
                                                 20, 21, 22, 23, 24, 25, 26, 27, 28};
              int[] valoreDispari =new int[] {1, 0, 5, 7, 9, 13, 15, 17, 19, 21,
                                                 1, 0, 5, 7, 9, 13, 15, 17, 19, 21,
                                                 2, 4, 18, 20, 11, 3, 6, 8, 12, 14,
                                                 16, 10, 22, 25, 24, 23, 27, 28, 26};
              int sommatoria=0;
              int test=1;
              for (int i=0;i<22 & test==1 ;i++)
                {   posizioneCarattere=carattereCin.indexOf(cin.charAt(i)) ;
                    if (posizioneCarattere>=0) {
                    	// i is zero-based, so even i are odd positions and use valoreDispari.
                    	switch ( ((i+1)%2)) {
  												case 0:sommatoria+=valorePari[posizioneCarattere];
                    							break;
  												case 1:sommatoria+=valoreDispari[posizioneCarattere];
  												break;
                    							}
                    }    else {
                    		esito = "1Carattere '"+cin.charAt(i) +"' non ammesso.";
                    		test = 0;
                    }
                }
              // The remainder picks a letter A..Z. A sum of 53 gives 53%26 = 1, index 11, so the
              // 23rd character must be 'B'.
              if (test==1 && cin.charAt(22)!= carattereCin.charAt((sommatoria%26) + 10)) 
              	esito = "2I dati non risultano corretti:\rle coordinate bancarie da\rindicare sono quelle riportate\rdalla banca sugli estratti conto.";
        }
	}
	catch (Throwable e) {
		esito = "9"+e.toString();
	}
	return esito;	
}
}
