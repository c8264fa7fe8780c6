package talvalix.V9TJUNI0.unicoPf;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Vector;

public class SectionSeparator
{
	protected Vector VPagine = new Vector(0); //vector contenente i numeri pagina di ogni sezione
	protected Vector VHeader = new Vector(0); //array di header abbinati a ogni relativa sezione
	protected Vector VNoRighe = new Vector(0);
	protected String sectionSeparator = "@#"; //Contiene il separatore di sezioni
	protected String subSectionSeparator = "~S"; //Contiene il separatore di sottosezioni
	protected String nomeFile = "";
	protected String fileTemp = "ftvis"; //nome file temporaneo usato durante gli step di elaborazione

	protected boolean scriviFile = false;
	
	public SectionSeparator(String nome, Vector vPagine, Vector vHeader, boolean scrivi)
	{
		setSubHeader(vPagine, vHeader);
		nomeFile = nome;
		scriviFile = scrivi;
	}
	
	public String exec()
	{
		int rowsForPage = 0,
			nSubSections = 1,
			li2 = 0,
			li = 0,
			nSections = 0,
			nPage = 1;
		
		String lineaSuFile = "";
		String lineaInvertita = "";
	
		BufferedReader fileDaModificare = null;
		
		String toReturn = "";
		StringBuffer tr = new StringBuffer();
		boolean primaVolta = true, letto = false;

		//file temporaneo
		BufferedWriter scriviFIle = null;
		
		try
		{
			rowsForPage = PrinterInfo.getRowsForPage();
			fileDaModificare = new BufferedReader(new FileReader(nomeFile));
			
			if (scriviFile)
				scriviFIle = new BufferedWriter(new FileWriter(fileTemp));
			
			while ((lineaSuFile = fileDaModificare.readLine()) != null)
			{
				if (lineaSuFile.indexOf(sectionSeparator) != -1)
				{	
					nSections++;
					nPage = 1;
					li2 = 0;
					nSubSections++;
				}
				if (lineaSuFile.indexOf(subSectionSeparator) != -1)
				{
					if (lineaInvertita.length() > 0)
					{
						if (!primaVolta && (li2 + li >= rowsForPage))
						{
							nPage++;
							li2 = 0;
							if (scriviFile)
								scriviFIle.write("@*\n");
							else tr.append("@*\n");
							if (nSections < VHeader.size())
								if (VHeader.elementAt(nSections) != null)
									if (nPage >= ((Integer)VPagine.elementAt(nSections)).intValue())
									{
										if (!scriviFile)
											tr.append((String)VHeader.elementAt(nSections));
										li2 = ((Integer)VNoRighe.elementAt(nSections)).intValue();
									}
						}
						if (scriviFile)
							scriviFIle.write(lineaInvertita);
						else tr.append(lineaInvertita);
						li2 += li;
					}
					primaVolta = false;
					lineaInvertita=lineaSuFile.substring(2) + "\n";
					li=1;
				}
				else 
				{
					lineaInvertita += lineaSuFile + "\n";
					li++;
				}
				if ((li2 >= rowsForPage) || (lineaSuFile.indexOf(12) != -1))
				{
					primaVolta = true;
					if (lineaSuFile.indexOf(12) != -1)
					{
						// le righe prima del salto pagina restano sulla pagina che finisce
						String prima = lineaInvertita.substring(0, Math.max(lineaInvertita.indexOf(12), 0));
						if (!prima.equals("") && !prima.endsWith("\n"))
							prima += "\n";
						if (scriviFile)
							scriviFIle.write(prima);
						else tr.append(prima);
						lineaInvertita = lineaSuFile.substring(lineaSuFile.indexOf(12) + 1) + "\n";
					}
					li = 1;
					li2 = 0;
					nSubSections++;
					nPage++;
					if (scriviFile)
						scriviFIle.write("@*\n");
					else tr.append("@*\n");
					if (nSections < VHeader.size())
						if (VHeader.elementAt(nSections) != null)
							if (nPage >= ((Integer)VPagine.elementAt(nSections)).intValue())
							{
								if (!scriviFile)
									tr.append((String)VHeader.elementAt(nSections));
								li2 = ((Integer)VNoRighe.elementAt(nSections)).intValue();
							}
				}
			}
			// l'ultima sottosezione
			if (scriviFile)
				scriviFIle.write(lineaInvertita);
			else tr.append(lineaInvertita);
			letto = true;
		}
		catch(Throwable t) {System.out.println(t);}
		try
		{
			if (fileDaModificare != null)
				fileDaModificare.close();
			if (scriviFIle != null)
			{
				//riscrive i dati sul file originale, se l'elaborazione e' terminata
				File f1 = new File(nomeFile);
				scriviFIle.close();
				File f2r = new File(fileTemp);
				if (letto)
					java.nio.file.Files.move(f2r.toPath(), f1.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
			}
			else
				toReturn += tr.toString();
		}
		catch (IOException io) {System.out.println(io);}
		return toReturn;
	}

	public int getNumberPages(String nomeFile, int rowsForPage)
	{
		int nPage = 1;
		int li2 = 0;
		int nSections = 0, nPageSection = 1;
		String lineaSuFile = "";

		BufferedReader fileDaStampare = null;
		
		try
		{
			fileDaStampare = new BufferedReader(new FileReader(nomeFile));
			while ((lineaSuFile = fileDaStampare.readLine()) != null)
			{
				li2++;
				if (lineaSuFile.indexOf(12) != -1)
				{
					nPage++;
					li2 = 1;
					nPageSection = 1;
				}
				if (lineaSuFile.indexOf(sectionSeparator) != -1)
				{
					nSections++;
					nPageSection = 1;
					li2 = 1;
					nPage++;
				}
				if(li2>rowsForPage)
				{
					li2=1;
					nPage++;
					nPageSection++;
					if (nSections < VHeader.size())
						if (VHeader.elementAt(nSections) != null)
							if (nPageSection >= ((Integer)VPagine.elementAt(nSections)).intValue())
								li2 = li2 + ((Integer)VNoRighe.elementAt(nSections)).intValue();
				}
			}
		}
		catch (IOException io) {System.out.println(io);}
		try
		{
			if (fileDaStampare != null)
				fileDaStampare.close();
		}
		catch (IOException io) {System.out.println(io);}

		return nPage;
	}
	private void setNoRigheH2(int index, String stringa)
	{
		int nRighe = 1;
		int offset=0;
		while ((offset = stringa.indexOf("\n", offset)) != -1)
		{
			nRighe++;
			offset++;
		}
		VNoRighe.insertElementAt(new Integer(nRighe), index);
		return;
	}
	private void setSubHeader(Vector vPagine, Vector vHeader)
	{
		if ((vPagine == null) || (vHeader == null))
			return;

		VPagine = vPagine;
		VHeader = vHeader;
		
		VNoRighe = new Vector(VHeader.size());
		for (int i = 0; i < VHeader.size(); i++)
			if ((VHeader.elementAt(i)) != null)
				setNoRigheH2(i, (String)VHeader.elementAt(i));
			else
				VNoRighe.insertElementAt(null, i);

		return;
	}
}
