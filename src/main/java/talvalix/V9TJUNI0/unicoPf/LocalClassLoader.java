/*
 * Class loader that reads .class files from a fixed directory. It first returns a class that is
 * already loaded, then tries the system loader, and only then reads the file and defines the class
 * from its bytes.
 */
package talvalix.V9TJUNI0.unicoPf;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;

public class LocalClassLoader extends ClassLoader {

  private String directory;


  public LocalClassLoader( String theDir ) { super();
    directory = theDir; }


  public Class loadClass( String theClass )
      throws ClassNotFoundException { 
      // Always resolves the class.
      return loadClass( theClass, true );  }


  public Class loadClass( String theClass, boolean resolveIt )
      throws ClassNotFoundException {

    try {
      Class result;
      byte  classData[];
      result = findLoadedClass( theClass );
      if ( result == null ) {
        // Errors from the system loader are ignored, so the directory is tried next.
        try{ result = findSystemClass( theClass ); }
        catch( Exception e ) {} }
      if ( result == null ) {
        // For example, a.b.C becomes a/b/C.class on Unix, taken relative to directory.
        String    theFile = theClass.replace( '.', File.separatorChar )+ ".class";
        File      classF  = new File( directory, theFile );
        int       size    = (int)( classF.length() );
        classData         = new byte[ size ];
        DataInputStream in= new DataInputStream( new FileInputStream( classF ) );
        in.readFully( classData );
        in.close();
        result = defineClass( theClass, classData, 0, classData.length ); }
      if ( resolveIt ) {
        resolveClass( result ); }
      return result; }
    catch( Exception e ) {
      // Any failure, such as a missing file or bad bytes, is rethrown as ClassNotFoundException.
      throw new ClassNotFoundException(e.toString()); } }



  }//LocalClassLoader
