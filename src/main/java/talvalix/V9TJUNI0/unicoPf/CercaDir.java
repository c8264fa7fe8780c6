package talvalix.V9TJUNI0.unicoPf;

import java.io.File;
import java.util.Vector;

public class CercaDir
{  
    private static String FS =  File.separator;
    /**
     * Cerca sotto dir tutte le directory con il nome indicato (senza distinzione maiuscole/minuscole)
     */
    public Vector controllaDir(String dir, String stringaDaCercare)
    {
        String path = dir;
        String [] children = new File(dir).list();
        Vector vDir = new Vector();
        Vector vIndici = new Vector();
        Vector vDirTrovate = new Vector();
        int livello = 0;
        Integer indiceInt0 = new Integer(0);
        
        try 
        {
        
            vDir.addElement(children);
            vIndici.addElement(indiceInt0);
            
            while (livello >= 0)
            {
                //Prendo gli elementi del livello corrente
                children = (String []) vDir.elementAt(livello);
                Integer indiceInt = (Integer) vIndici.elementAt(livello);
                
                //Livello esaurito: torno al livello superiore
                if (children == null || indiceInt.intValue() >= children.length) 
                {
                    vDir.removeElementAt(livello);
                    vIndici.removeElementAt(livello);
                    livello--;
                    if (livello >= 0)
                    {
                        // Drops the last component, so path is back at the parent folder.
                        path = path.substring(0, path.lastIndexOf(FS));
                        indiceInt = (Integer) vIndici.elementAt(livello);
                        // The parent's index moves past a subfolder only here, once that subfolder
                        // is done.
                        vIndici.setElementAt(new Integer(indiceInt.intValue()+1), livello);   
                    }
                    continue;
                }
                
                //Elemento corrente
                String nomeDir = children[indiceInt.intValue()];
                
                String pathTmp = path + FS + nomeDir;
                File pathFileTmp = new File(pathTmp);
                if (pathFileTmp.isDirectory()) 
                {
                    //Se trovo la directory cercata
                    if (nomeDir.toUpperCase().equals(stringaDaCercare.toUpperCase())) 
                    {
                        vIndici.setElementAt(new Integer(indiceInt.intValue()+1), livello);
                        vDirTrovate.addElement((path + FS + nomeDir));
                    }
                    //Entro nella sottodirectory
                    else
                    {
                        // The index is not advanced here; that happens on the way back up.
                        livello++;
                        path += FS + nomeDir;
                        vDir.addElement(pathFileTmp.list());
                        vIndici.addElement(indiceInt0);
                    }                                        
                }
                else //File
                {
                    vIndici.setElementAt(new Integer(indiceInt.intValue()+1), livello);     
                }
    
            }
        }
        catch (Exception e)
        {
            System.out.println(e); 
        }
        
        return vDirTrovate;
    }
}
