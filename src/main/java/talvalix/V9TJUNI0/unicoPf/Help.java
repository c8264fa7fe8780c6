/*
 * Opens a file in an external viewer. visualizza chooses how to launch it from
 * CostantiGlobali.SistemaOp and os.name, and every launch goes through handleExt, which runs a
 * command and waits for it to end. On Linux the candidate commands come from prog/linux.cfg and
 * are tried in turn. On older Mac systems the path reaches the browse program through the
 * exe/browserPage file rather than as an argument.
 */
package talvalix.V9TJUNI0.unicoPf;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

public class Help{

	private static BufferedReader In = null;
	private static final String FS=java.io.File.separator;
	
/**
 * Returns the process exit code, -1111 if the process cannot start, or 0 if the wait is
 * interrupted.
 */
public static int handleExt(String comando_dos, String... file){
       Process processo=null;
       boolean procstart=false;
       // il comando con le sue opzioni, poi i file: ognuno un solo argomento anche con gli spazi
       java.util.List<String> cmd=new java.util.ArrayList<String>(java.util.Arrays.asList(comando_dos.trim().split("\\s+")));
       cmd.addAll(java.util.Arrays.asList(file));

      	try{
			processo=new ProcessBuilder(cmd).start();
            procstart=true;
        }catch(IOException e) { return -1111;}
        if (procstart)  {
            try {
				  int retVal = processo.waitFor();
                  if(System.getProperty("os.name").regionMatches(true, 0, "win",0, 3)){
                  processo.destroy();
                  }
                  return retVal;
            } catch (InterruptedException e) { e.printStackTrace(); }
		}return 0;
}
/**
 * Returns 1 when s does not exist, 2 when a launch or the Mac page file fails, -1 when no command
 * in linux.cfg succeeds, and 0 otherwise.
 */
public static int visualizza(String s){
    File f = new File(s);
    if(!f.exists()){ return 1;}
	if(CostantiGlobali.SistemaOp.equals("WIN") || (CostantiGlobali.SistemaOp.equals("AIX") && !(System.getProperty(
             "os.name" ).regionMatches(true, 0, "linux",0, 5)))){
             if(handleExt("exe"+FS+"browse \""+s+"\"")!=0){return 2;}}
    else if (CostantiGlobali.SistemaOp.equals("AIX") && (System.getProperty(
            "os.name" ).regionMatches(true, 0, "linux",0, 5))){
        File ff = new File(CurrentDirectory.getRoot()+"prog"+FS+"linux.cfg");
            boolean trovato=false;
            String ris="";
            String rig="";
            try{
                    In = new BufferedReader(
                        new FileReader(ff));
                    rig=In.readLine();
                    // The command on each line is the text before its first '@', and the page path
                    // is passed to it as a separate argument.
                    ris=rig.substring(0,rig.indexOf("@"));
                    while(rig!=null && (!trovato)){
                        if (handleExt(ris, s)==0){trovato=true;}
                        rig=In.readLine();
                        // At the end of the file this step throws on the null line, so the loop
                        // usually ends in the catch below, which returns -1 only if no command
                        // succeeded.
                        ris=rig.substring(0,rig.indexOf("@"));
                    }
                    In.close();In=null;
            }catch(Exception e){ try {      
                              e.printStackTrace();
                              In.close(); In=null; 
                              }catch(Exception e1) { e1.printStackTrace(); }
                              if(!trovato){ System.out.println("Non \u00e8 stato trovato nessun Browser nel file di configurzione linux.cfg");
                              return -1;}
            }
    }
    else if(System.getProperty( "os.name" ).regionMatches(true, 0, "mac",0, 3)){
    
    	if(!System.getProperty( "os.name" ).toLowerCase().regionMatches(true, 0, "mac os x",0, 8))
    	{
    	
        // Uses ':' as the separator, turns each %20 into a space and drops the leading character,
        // so /a%20b/x.htm becomes "a b:x.htm", which is written to exe/browserPage.
        String aux= s.replace(FS.charAt(0),':');
        int indice;
        StringBuffer pp= new StringBuffer("");
        String st= "";
        try{
            for(indice=0;indice<aux.length();indice++){
                if(aux.charAt(indice)=='%'){
                    if(aux.regionMatches(indice,"%20",0,3)){pp.append(' ');indice+=2;}
                    else pp.append(aux.charAt(indice));
                    }
                else pp.append(aux.charAt(indice));
            }
            st= pp.toString();
            FileWriter ffw= new FileWriter("exe"+FS+"browserPage");
            String sg=st.substring(1);
            ffw.write(sg);
            ffw.close();
            ffw=null;

        }catch(Exception err){ return 2;}
        // The exit code is not checked here, so this branch returns 0 once the page file is
        // written.
        handleExt("exe"+FS+"browse ");
    	}
    	else
        if(System.getProperty( "os.name" ).toLowerCase().regionMatches(true, 0, "mac os x",0, 8))
        {
        		if(handleExt("open", s)!=0){return 2;}
        	
        }
    
    }
        return 0;
    }
}
