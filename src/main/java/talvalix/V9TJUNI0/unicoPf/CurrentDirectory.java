/*
 * Finds the application base directory and rewrites backslash paths with doubled separators. A
 * non-empty jwsPath wins; otherwise the working directory decides.
 */
package talvalix.V9TJUNI0.unicoPf;

import java.util.StringTokenizer;

public class CurrentDirectory
{
	private static final String root = System.getProperty("user.dir") ;
	private static final String FS   = System.getProperty("file.separator");
	private static String pathEntratel ="";
	private static boolean stato=false;

	public static String convertiPath(String percorso)
	{
		String separatore="\\\\";
		StringBuffer item=new StringBuffer("");
		// Empty tokens are dropped, so "C:\\a" becomes C, colon, two backslashes, a, two
		// backslashes; repeated backslashes collapse and a trailing pair is always added.
		StringTokenizer st2=new StringTokenizer(percorso , "\\");
		while (st2.hasMoreTokens())
		{
			item.append(st2.nextToken()+separatore);
		}
   	return item.toString();

	}

	public static String getRoot() {
		if (NewAutenticaFileJws.jwsPath.length()>0) {
			return NewAutenticaFileJws.jwsPath;
		} else {
			// "prog" anywhere in the path counts; without it the working directory itself is the
			// base and stato becomes true.
			if(root.lastIndexOf("prog")==-1)
			{
				pathEntratel = root;
				stato=true;
				return pathEntratel+FS;
			}
			else
			{
			int lastFile = root.lastIndexOf(FS);
			// Keeps the parent with its separator, so "/opt/x/prog" yields "/opt/x/".
			pathEntratel = root.substring(0,lastFile+1);

			if (root.startsWith("D:\\IBMVJava"))
				pathEntratel = "D:\\entratel\\";
			return pathEntratel;
			}
		}
	}
	/**
	 * Reports whether the "prog"-less branch ran; it is never reset to false.
	 */
	public static boolean getStato() {return stato;}
}
