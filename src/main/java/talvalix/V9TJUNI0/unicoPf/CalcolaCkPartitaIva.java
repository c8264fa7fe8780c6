/*
 * Computes the check digit of an Italian VAT number from its first ten digits, Luhn style,
 * returning 999 when it cannot; the stored partitaiva field plays no part in the calculation.
 */
package talvalix.V9TJUNI0.unicoPf;

public class CalcolaCkPartitaIva
{
    private String partitaiva;
    
    
    /**
     * Calcola la cifra di controllo della partita IVA (999 se non valida)
     */
    public int controlPartIva(String partitaiva)
    {
        try
        {
            int somma=0;
            String appo;
            
            // An all-zero number gets the same 999 as malformed input.
            if (partitaiva.equals("00000000000"))
                return 999;

            // Digits at indexes 1, 3, 5, 7 and 9 are doubled and each decimal digit of the product
            // is added, so a 7 becomes 14 and adds 1+4=5.
            for (int i=1; i<=10; i+=2)
            {
                int moltiplica = Integer.valueOf(partitaiva.substring(i,i+1)).intValue() * 2;
                appo = String.valueOf(moltiplica);
                
                for (int j=0; j<appo.length(); j++)
                    somma += daStringaaIntero(appo.substring(j,j+1));
            }
            
            for (int i=0; i<=8; i+=2)
                somma += daStringaaIntero(partitaiva.substring(i,i+1));
            
            // A sum of 47 gives 10-7=3, while a sum ending in 0 gives 0 rather than 10.
            if ((somma % 10) == 0)
                return (somma % 10);
            else
                return (10 - (somma % 10));
        }
        catch (Exception e)
        {
            // A null, a string shorter than ten characters or a character that does not parse as a
            // number ends here.
            return 999;
        }
    }
    
    /**
     * Trasforma un carattere in numerico
     */
    public int daStringaaIntero(String numero)
    {
        return Integer.valueOf(numero).intValue();
    }
    
    public String getPartitaIva()
    {
        return partitaiva;
    }
    
    public void setPartitaIva(String partitaiva)
    {
        this.partitaiva = partitaiva;
    }
}
