/*
 * Copies a file byte for byte through a buffer, in three variants: a plain copy, one that first
 * takes a fixed-length leading record and returns it as a string, and one that prepends given
 * bytes. Each opens the source named at construction and a per-call destination, reading until the
 * byte count reaches the source length taken up front.
 */
package talvalix.V9TJUNI0.unicoPf;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileCopy {

  	private String fileIn = "";
  
  	private String fileOut = "";


  	public FileCopy(String file) {
    	
		this.fileIn = file;
	}

  	/**
  	 * Returns 0 on success and -1 when opening, reading or writing fails. A 100000-byte source is
  	 * read in chunks of at most bufferSize bytes, e.g. 65335 then 34665.
  	 */
  	public int copyInto(String fileNameOut) {

    	this.fileOut = fileNameOut;
	    int bufferSize = 65335;
    	byte[] data = new byte[bufferSize];

	    File fileIn2 = new File(fileIn);
    	File fileOut2 = new File(fileOut);

	    int fileSize = (int) fileIn2.length();

    	FileInputStream streamIn;
		FileOutputStream streamOut;
    
	    int totBytesRead = 0;
    	try {
      		streamIn = new FileInputStream(fileIn2);
	        streamOut = new FileOutputStream(fileOut2);
      
    	  	while (totBytesRead < fileSize) {
        		int bytesRead = streamIn.read(data, 0, bufferSize);
				totBytesRead +=bytesRead;
				// Writes a chunk only while the running total stays within the length sampled at
				// the start.
				if (totBytesRead <= fileSize){
					streamOut.write(data, 0, bytesRead);
				}
      		}
      
		 streamIn.close();
		 streamOut.close();
		 
    	}
    	catch (IOException iox) {
			return -1;
    	}
		return 0;	 
  	}

	/**
	 * IOExceptions reach the caller. The first actualRecLen bytes become the id in the platform
	 * default charset; only the rest is copied: with 10 and a 25-byte file, 15 bytes are written.
	 */
	public String copyIntoGet(String fileNameOut, int actualRecLen) throws IOException {

	    this.fileOut = fileNameOut;
    	int bufferSize = 65335;
	    byte[] data = new byte[bufferSize];
	    byte[] dataId = new byte[actualRecLen];
	    String idIn = "";

	    File fileIn2 = new File(fileIn);
    	File fileOut2 = new File(fileOut);

	    int fileSize = (int) fileIn2.length();

    	FileInputStream streamIn;
		FileOutputStream streamOut;
    
    	int totBytesRead = 0;

    	try {
	    	streamIn = new FileInputStream(fileIn2);
			streamOut = new FileOutputStream(fileOut2);
    	}
    	catch (IOException iox) {
	    	throw iox;
    	}
		
		try {	
			// Math.max turns the -1 of an empty file into 0, giving an empty id.
			int bytesRead = Math.max(streamIn.read(dataId, 0, actualRecLen), 0);
			// get id
			idIn = new String(dataId,0, bytesRead);
			// i byte dell'id sono gia' stati letti dal file
			totBytesRead = bytesRead;
		 	while (totBytesRead < fileSize) {
	 	  	     	bytesRead = streamIn.read(data, 0, bufferSize);
				  	totBytesRead +=bytesRead;
					if (totBytesRead <= fileSize){
						streamOut.write(data, 0, bytesRead);
					}
	    	}
		  	streamIn.close();
			streamOut.close();
		   
	  	}
	    catch (IOException iox) {
   		 	throw iox;
	    }
		return idIn;	 
    
  	}

  	/**
  	 * Writes the first actualRecLen bytes of datai, then the whole source; datai must hold at
  	 * least that many bytes.
  	 */
  	public int copyIntoPut(String fileNameOut, byte[] datai, int actualRecLen) {

		this.fileOut = fileNameOut;
   	 	int bufferSize = 65335;
	    byte[] data = new byte[bufferSize];

	    File fileIn2 = new File(fileIn);
	    File fileOut2 = new File(fileOut);

	    int fileSize = (int) fileIn2.length();

    	FileInputStream streamIn;
		FileOutputStream streamOut;
    
	    int totBytesRead = 0;
    	try {
      		streamIn = new FileInputStream(fileIn2);
	        streamOut = new FileOutputStream(fileOut2);
		    streamOut.write(datai, 0, actualRecLen);
		   
	    	while (totBytesRead < fileSize) {
	
        		int bytesRead = streamIn.read(data, 0, bufferSize);
				totBytesRead +=bytesRead;
				if (totBytesRead <= fileSize){
					streamOut.write(data, 0, bytesRead);
				}
      		}
      
		    streamIn.close();
		    streamOut.close();
		 
		}
    	catch (IOException iox) {
			return -1;
    	}
		
		return 0;
  }

}
