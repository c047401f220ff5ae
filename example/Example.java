/*
 * Prints, one per line, each process map LinuxProccess returns for the name in the first argument.
 */
import ec.telconet.sqa.utitlities.LinuxProccess;
import java.util.HashMap;

public class Example 
{
    public static void main(String[] args) throws Exception 
    {
        for (HashMap proccess : new LinuxProccess(args[0]).getRunningProccess()) 
        {
            System.out.println(proccess);
        }
    }
}
