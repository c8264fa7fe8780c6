package talvalix.V9TJUNI0.unicoPf;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

/**
 * Classe che esegue a tempo di runtime una classe Java di una jar.
 * 
 */
public class ClassRunner {
  /**
   * setNumArgConstructor must precede addArgConstructor, setNumberOfArguments must precede
   * addArgument, and createInstance must precede invokeMethod.
   */
  private String classToInstance, methodToInvoke;
  private Class serviceClass;
  private Object serviceObject;
  private Object arguments[], argConstructor[];
  private talvalix.V9TJUNI0.unicoPf.LocalClassLoader localLoader;
  private int objectIndex, indexArgConstructor;
public ClassRunner(LocalClassLoader loader, String className,String methodName)
{
    classToInstance = className;                           
    methodToInvoke = methodName;
    localLoader = loader;
    objectIndex = 0;     
    indexArgConstructor = 0;  
}
/**
 * Aggiunge un argomento del costruttore.
 * 
 * @param arg java.lang.Object
 */
public void addArgConstructor(Object arg) {
    // Adding more arguments than declared overflows the array.
    argConstructor[indexArgConstructor++] = arg;
}
/**
 * Aggiunge un argomento del metodo da invocare.
 * 
 * @param arg java.lang.Object
 */
public void addArgument(Object arg) {
    arguments[objectIndex++] = arg;
}
/**
 * Instanzia la classe runner.
 * 
 * @exception <code>Throwable</code>
 */
public void createInstance() throws Throwable {
    
	try{
    	// crea la istanza di serviceObject
        serviceClass = localLoader.loadClass(classToInstance);
        // discover constructor argument types
        Class argType[] = new Class[indexArgConstructor];
        // Only the arguments actually added are used; a null argument fails at getClass().
        for (int i=0;i<indexArgConstructor;i++)
            {
            	 // Constructors are matched on exact parameter types, so for this class the
            	 // superclass is used to find one declared with the parent type.
            	 if (argConstructor[i].getClass().getName().equals("talvalix.V9TJU000.utility.Schermo1")){
            		 argType[i] = argConstructor[i].getClass().getSuperclass();
            		 }
            	 else{
            		 argType[i] = argConstructor[i].getClass();
            		 }
            }
        
         Constructor constructor = serviceClass.getConstructor(argType);
         // instantiate constructor
         serviceObject = constructor.newInstance(argConstructor);
     
        }
    catch(Throwable t)
    {
        throw t;
    }
}

/**
 * invoca il metodo dell'oggetto istanziato.
 * 
 * @return <code>Object</code>: il valore restituito dal metodo invocato
 * @exception <code>Throwable</code>:  
 */
public Object invokeMethod() throws Throwable{
    Object ret=null;                    
    try{
        // discover parameter types
        Class argType[] = new Class[objectIndex];
        for (int i=0;i<objectIndex;i++)
        {
            // Types come from the runtime classes, so getMethod does not find a method declared
            // with a primitive or a supertype parameter.
            argType[i] = arguments[i].getClass();
        }               
        // getmethod su serviceClass
        Method m = serviceClass.getMethod(methodToInvoke, argType); 
        // invoke
        ret =  m.invoke(serviceObject, arguments);              
    }
    catch(Throwable t)
    {
        throw t;
    }
    
    return ret;
}

/**
 * definisce  numero di argomenti del costruttore.
 * 
 * @param <code>n</code>tipo <code>int</code>:  numero degli argomenti.
 */
public void setNumArgConstructor(int n) {
    argConstructor = new Object[n];
}

/**
 * definisce  numero di argomenti del metodo da invocare.
 * 
 * @param <code>n</code>tipo <code>int</code>:  numero degli argomenti.
 */
public void setNumberOfArguments(int n) {
    arguments = new Object[n];
}
}
