package talvalix.V9TJUNI0.unicoPf;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.Vector;

public class CounterPages {
	/**
	 * VPagine, VHeader and VNoRighe are indexed by the same section number. They stay empty until
	 * setSubHeader is called.
	 */
	protected                  Vector  VPagine    	= new        Vector (0)        ;
	protected                  Vector  VHeader     = new        Vector (0)        ;
	protected                  Vector  VNoRighe    = new        Vector (0)        ;
	protected                  String  sectionSeparator  = "@#"     ; /* carattere speciale che indica l'inizio
	                                                                                         di un nuovo ciclo di pagine */

	/**
	 * Calcola il numero di pagine del modulo considerando eventuali sotto-intestazioni
	 *
	 * @param NomeFile String: percorso completo del file contenente l'immagine del modulo come layout
	 * @param righe    int   : numero di righe per pagina, indipendentemente dalle intestazioni
	 *
	 * @return int: numero di pagine con le sotto-intestazioni
	 */
	public  int getNumberPages(String NomeFile, int righe ) {
		// Starts at 1, so a file with no breaks counts as one page.
		int contapagine=1  ;  // conta le pagine che via via sono completate
		int contarighe=0   ;  // conta le righe scritte nella pagina corrente
		int contatipo=0    ;  // conta i cicli di sottointestazioni :puo' essere zero se non ci sono
		int contapagtipo=1 ;  // conta le pagine del tipo corrente
		String linea_s     = "";
		BufferedReader is = null;
		try
		{
		     is = new BufferedReader( new FileReader(NomeFile) );
		     while ( (linea_s = is.readLine()) != null )
		     {
		         contarighe++ ; //ogni riga letta deve essere contata
		         // Character 12 is the form feed. It starts a new page inside the current section.
		         // A line that also holds "@#" adds two pages.
		         if (linea_s.indexOf( 12         )!=-1)  { contapagine++ ; contarighe=1; contapagtipo=1 ;} /* salto pagina */
		         // Each "@#" starts a new section. It forces a page break and restarts the page
		         // count of that section.
		         if (linea_s.indexOf( sectionSeparator )!=-1)  { contatipo++ ; contapagtipo=1; contarighe=1  ; /* azzero conteggi pagine per sotto-intestaz*/
		                                                   contapagine++;}/* deve spezzare la pagina */
		         // A page overflows when it passes righe lines or when a line holds the "@*"
		         // marker.
		         if ((contarighe>righe) || (linea_s.indexOf("@*")!=-1)) {

		        	    contarighe=1        ; contapagine++ ; contapagtipo++; /* azzero conteggi pagine per corpo */
		             // contatipo is 0 before the first "@#", so entry 0 describes the opening
		             // section.
		             if (contatipo   < VHeader.size())    {            /* la tipologia corrente esiste*/
		                if (VHeader.elementAt(contatipo)!=null) {      /* l'intestazione corrente esiste */
		                   // Once the section has reached its VPagine count, the new page starts
		                   // with that section's header lines already counted. For example, a
		                   // 3-line header makes contarighe 4. VPagine entries must be Integer.
		                   if ((contapagtipo)>=((Integer)VPagine.elementAt(contatipo)).intValue())  /* la pagina  era di sotto-intestazo */
		                      contarighe+=(Integer)VNoRighe.elementAt(contatipo); /* ci sono le righe in questo ciclo */
		            } }
		         }
		      }
		}
		catch ( IOException e) { System.out.println( e );
		}
		try
		{
		      if (is != null) is.close();
		}
		catch
		( IOException e  ) { System.out.println( e ); }

		return contapagine;
		}

		/**
		 * Lines are counted as newlines plus one, so "A\nB" gives 2. Inserting at indice keeps
		 * VNoRighe aligned only if indices are filled in order.
		 */
		private void setNoRigheH2(int indice, String rige)
		{
		      int conta=1;
		      int where=0;
		      while ((where=rige.indexOf( "\n" ,where ))!=-1) {where++;conta++;};
		      VNoRighe.insertElementAt(new Integer(conta), indice);
		}

		//-------------------------------------------------------------------------------
		// notificare le sotto-intestazioni
		/*
		*  i due vector passati come parametro devono avere l'indice corrispondente
		*  VPagine.length == VHeader.length corrispondentemente vanno riempiti
		*  se uno dei due e' null non viene fatto nulla
		*  OSSERVAZIONI: se arriva un oggetto VPagine successivamente al setSubHeader() bisogna rinotificare le intestazioni p(i)
		*                se arriva un oggetto VHeader   successivamente al setSubHeader() bisogna rinotificare le pagine     p(i)
		*/
		public  void  setSubHeader(Vector VPagine, Vector VHeader)
		{
		   // If either vector is null, the previous vectors and counts stay in force.
		   if ((VPagine==null)||(VHeader==null)) return;

		   this.VPagine =  VPagine ;
		   this.VHeader =  VHeader ;
		   // Header line counts are rebuilt on every call, because they depend only on VHeader.
		   VNoRighe  = new Vector(VHeader.size());
		   for ( int i=0; i<VHeader.size(); i++)
		         {if(this.VHeader.elementAt(i)!=null) {setNoRigheH2(i, (String)this.VHeader.elementAt(i));}
		         else                         {VNoRighe.insertElementAt(null, i);}
		         }
		}
}
