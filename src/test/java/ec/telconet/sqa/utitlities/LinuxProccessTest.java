/*
 * Starts a real sleep child, checks that LinuxProccess reports exactly one match with its pid,
 * user and command, and checks that an empty name throws IllegalArgumentException.
 */
package ec.telconet.sqa.utitlities;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.HashMap;
import org.junit.Test;

public class LinuxProccessTest 
{
    @Test
    public void listsTheMatchingProcess() throws Exception 
    {
        // The odd duration keeps other processes from matching, so exactly one entry is expected.
        Process child = new ProcessBuilder("sleep", "987654").start();
        try 
        {
            ArrayList<HashMap> found = new LinuxProccess("sleep 987654").getRunningProccess();
            assertEquals(1, found.size());
            assertEquals(String.valueOf(child.pid()), found.get(0).get("pid"));
            assertEquals(System.getProperty("user.name"), found.get(0).get("usuario"));
            assertEquals("sleep", found.get(0).get("comando"));
        } 
        finally 
        {
            // Kills the child even when an assertion fails.
            child.destroy();
        }
    }

    @Test(expected = IllegalArgumentException.class)
    public void refusesAnEmptyName() throws Exception 
    {
        new LinuxProccess("");
    }
}
