/*
 * Finds running processes whose `ps aux` line contains the given name by running a shell pipeline
 * through grep, then turns each matching line into a map of user, pid, start, time and command.
 * The constructor rejects an empty name, and each `getRunningProccess` call starts a new shell.
 */
package ec.telconet.sqa.utitlities;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;

public class LinuxProccess 
{
    private String processName;
    
 
    public LinuxProccess(String processName) throws Exception 
    {
        // A null name fails here with a NullPointerException instead.
        if ( processName.length() == 0 )
        {
            throw new IllegalArgumentException("Empty parameter proccessName");
        }
        this.processName = processName;
    }
    
    public ArrayList<HashMap> getRunningProccess() throws Exception{
        ArrayList<HashMap> linuxProcess = new ArrayList();
        String line = null;
        
        // Quote the name so the shell treats it as a single literal argument
        String quotedName = "'" + processName.replace("'", "'\\''") + "'";
        
        //Get running Proccess in Linux
        String[] command = { 
            "/bin/sh", 
            "-c", 
           "ps aux | grep " + quotedName + " | grep -v grep | grep -v /bin/sh"
        };
        
        Process p = Runtime.getRuntime().exec(command);
        try (BufferedReader in = new BufferedReader(new InputStreamReader(p.getInputStream())))
        {
            while ((line = in.readLine()) != null) 
            {
                // Runs of spaces collapse to one so the split gives one field per column, e.g.
                // "root    1" becomes "root 1".
                line = line.trim().replaceAll(" +", " ");
                HashMap proccess = new HashMap();
                String[]arrayLine = line.split(" ");
                proccess.put("usuario", arrayLine[0]);
                proccess.put("pid", arrayLine[1]); 
                // Indexes 8, 9 and 10 are the START, TIME and COMMAND columns of `ps aux`; only
                // the command's first word is kept.
                proccess.put("horaInicio", arrayLine[8]); 
                proccess.put("tiempoEjecucion", arrayLine[9]);
                proccess.put("comando", arrayLine[10]);
                linuxProcess.add(proccess);
            }
        }
        finally
        {
            p.getOutputStream().close();
            p.getErrorStream().close();
            // The exit status is ignored.
            p.waitFor();
        }
        
        return linuxProcess;
    }
    
    
    
}
