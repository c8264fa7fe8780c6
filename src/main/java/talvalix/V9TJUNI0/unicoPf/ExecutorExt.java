/*
 * Runs an external command and returns an integer outcome, using one of two strategies chosen by
 * CostantiGlobali.SistemaOp. On WIN the command line runs directly and its process exit code is
 * returned. On MAC, or on AIX when the JVM reports a Linux os.name, the command is split into an
 * executable and its arguments, the arguments are written to an input file, the executable runs
 * with the input and output file paths, and the first line of the output file is parsed as the
 * result. Any other SistemaOp returns 0 without running anything.
 */
package talvalix.V9TJUNI0.unicoPf;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.RandomAccessFile;

import talvalix.V9TJU000.utility.LogError;

public class ExecutorExt {

	/**
	 * Full command line whose first token is the executable; the non-Windows branch also parses
	 * the tokens after it.
	 */
	private String command = "";
	private String FS = System.getProperty("file.separator");

	public ExecutorExt(String command) {
		this.command = command;
	}

	public int exec() {

		LogError.getLogError().debug("-----------------------------------------------------"); 
		LogError.getLogError().debug("ExecutorExt: exec"); 

		// Stays 0 when SistemaOp matches neither branch; -1111 marks an I/O or result-reading
		// failure, -9999 an interruption or another launch failure.
		int retcod = 0;
		Runtime rt = null;
		Process proc = null;
		
		if (CostantiGlobali.SistemaOp.equals("WIN")) {
			try {
				
				rt = Runtime.getRuntime();
				LogError.getLogError().debug("ExecutorExt - command: "+command);
				proc = rt.exec(command);

				// Blocks until the process ends; its exit value becomes the result unchanged.
				int exitVal = proc.waitFor();
				LogError.getLogError().debug("ExecutorExt - exitCode: "+exitVal);
				proc.destroy();
				retcod = exitVal;

			} catch (IOException e) {
				e.printStackTrace();
				LogError.getLogError().debug("ExecutorExt - eccezione: -1111");
				retcod = -1111;
			} catch (InterruptedException e) {
				e.printStackTrace();
				proc.destroy();
				retcod = -9999;
			}
			
		} else {

			// && binds tighter than ||, so the test reads (AIX and os.name starting with "linux",
			// in any case) or MAC.
			if (CostantiGlobali.SistemaOp.equals("AIX")
					&& ((System.getProperty("os.name")).regionMatches(true, 0, "linux", 0, 5)) || (CostantiGlobali.SistemaOp.equals("MAC"))) {

				// eseguo una macro su linux
				String nomeFileIn = "";
				String nomeFileOut = "";
				String path = "";

				int indexF1 = 0, indexF2 = 0;
				String nameExe = "";
				String macroName = "";
				String paramMacro = "";
				String stream = "";

			
				// The exchange files live under "prog/exe" or under "exe", depending on
				// CurrentDirectory.getStato().
				if (CurrentDirectory.getStato()) {
					path = new StringBuffer("prog").append(FS).toString();
				}

				nomeFileIn = new StringBuffer(path).append("exe").append(FS).append("ext.in").toString();//ext.in
				nomeFileOut = new StringBuffer(path).append("exe").append(FS).append("ext.out").toString(); //ext.out

				LogError.getLogError().debug("ExecutorExt: exec - CurrentDirectory.getStato(): "+CurrentDirectory.getStato());
				File f1 = new File(nomeFileIn);
				File f2 = new File(nomeFileOut);
				// Removes files from an earlier run so that neither leftover bytes in ext.in nor
				// an old ext.out are taken as this run's data.
				f1.delete();
				f2.delete();

				// For "tool macro1 a b", indexF1 is 4 and indexF2 is 11, so nameExe is "tool",
				// macroName is "macro1" and paramMacro is "a b"; a command without a space makes
				// substring throw.
				indexF1 = command.indexOf(" ");
				indexF2 = command.indexOf(" ", indexF1 + 1);

				nameExe = command.substring(0, indexF1);
				// An executable whose name contains checkpin receives everything after its name as
				// one line; any other executable gets the macro name on the first line and the
				// parameters on the second.
				if (nameExe.indexOf("checkpin") != -1) {
					paramMacro = command.substring(indexF1 + 1);
					stream = paramMacro;
				} else {
					macroName = command.substring(indexF1 + 1, indexF2);
					paramMacro = command.substring(indexF2 + 1);
					stream = new StringBuffer(macroName).append(System.getProperty("line.separator")).append(paramMacro).toString();//ext.in
					LogError.getLogError().debug("macroName: "+macroName);
					LogError.getLogError().debug("paramMacro: "+paramMacro);
					LogError.getLogError().debug("nameExe: "+nameExe);
				}

				RandomAccessFile macroIn = null;

				try {
					// ext.in is opened for writing after being deleted, and writeBytes keeps only
					// the low byte of each char.
					macroIn = new RandomAccessFile(nomeFileIn, "rw");
					LogError.getLogError().debug("ExecutorExt: exec - inizio scrittura file ext.in");
					macroIn.writeBytes(stream);
					macroIn.close();
					LogError.getLogError().debug("ExecutorExt: exec - scrittura file ext.in OK ");
				} catch (IOException e) {
					retcod = -1111;
					LogError.getLogError().debug("ExecutorExt: exec - scrittura file ext.in non OK ");
					e.printStackTrace();
					f1.delete();
					f2.delete();
					return (retcod);
				}
				
				
				try {
					rt = Runtime.getRuntime();
					LogError.getLogError().debug("ExecutorExt: exec - inizio RUN");
					LogError.getLogError().debug("nameExe: "+nameExe);
					LogError.getLogError().debug("macro eseguita: "+nameExe+" "+nomeFileIn+" "+nomeFileOut);
					// The executable receives the two file paths instead of the original
					// arguments, which it reads from ext.in.
					proc = rt.exec(new StringBuffer(nameExe).append(" ").append(nomeFileIn).append(" ").append(nomeFileOut).toString());
					
				} catch (IOException e) {
					retcod = -1111;
					e.printStackTrace();
					f1.delete();
					f2.delete();
					LogError.getLogError().debug("macro non eseguita- errore: -1111");
					return (retcod);
				} catch (Exception e1) {
					retcod = -9999;
					e1.printStackTrace();
					f1.delete();
					f2.delete();
					LogError.getLogError().debug("macro non eseguita- errore: -9999");
					return (retcod);
				}

				try {

					int exitVal = proc.waitFor();
					// the macro writes its result to the output file
					if (!f2.exists()) {
						Thread.sleep(1000);
					}

					LogError.getLogError().debug("ExecutorExt: exec - lettura file esito - exitCode: "+exitVal);

					try {
						LogError.getLogError().debug("ExecutorExt: exec - lettura file esito : "+nomeFileOut);
						BufferedReader in = new BufferedReader(new FileReader(nomeFileOut));
						String rigaEsito = in.readLine();
						in.close();
						// The integer on the first line of ext.out replaces the process exit code;
						// a missing file, an empty file or a non-numeric line gives -1111.
						exitVal = Integer.parseInt(rigaEsito);
						LogError.getLogError().debug("ExecutorExt: exec - lettura file esito OK : "+exitVal);
					} catch (Exception e) {
						e.printStackTrace();
						exitVal = -1111;
						LogError.getLogError().debug("ExecutorExt: exec - lettura file esito non OK : "+exitVal);
					}

					// Both exchange files are removed after every attempt to read the result.
					f1.delete();
					f2.delete();

					retcod = exitVal;
				} catch (InterruptedException e) {
					f1.delete();
					f2.delete();
					e.printStackTrace();
					retcod = -9999;

				}
			}
		}// else
		return (retcod);
	}
}
