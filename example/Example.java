/*
 * Connects to a server, taking host, port, user and password from four command-line arguments or
 * falling back to built-in defaults, and prints its project names. It then opens project "Dev" and
 * job "Load" and prints the job's status, parameters, log events and the status of one active
 * stage. The job is opened before any read and locked last. Closing the job also releases that
 * lock, and the project is closed through the same server that opened it.
 */
import com.melreza.ds4j.ActiveStage;
import com.melreza.ds4j.JobInfo;
import com.melreza.ds4j.JobLogIterator;
import com.melreza.ds4j.JobParam;
import com.melreza.ds4j.Project;
import com.melreza.ds4j.Server;
import com.melreza.ds4j.Strings;
import com.melreza.ds4j.impl.ActiveStageImpl;
import com.melreza.ds4j.impl.JobImpl;
import com.melreza.ds4j.impl.ServerImpl;

/**
 * Reads a job through ds4j: java -cp target/classes example/Example.java [host port user password]
 */
public class Example {
    public static void main(String[] args) throws Exception {
        // Only exactly four arguments are used. Any other count, including one or two, falls back
        // to the three-argument constructor. A port that is not a number makes Integer.parseInt
        // throw NumberFormatException.
        Server server = args.length == 4
            ? new ServerImpl(args[0], Integer.parseInt(args[1]), args[2], args[3])
            : new ServerImpl("localhost", "dsadm", "secret");
        System.out.println("Projects on " + server + ": " + String.join(", ", server.getProjectNames()));

        Project project = server.openProject("Dev");
        JobImpl job = new JobImpl(project, "Load", null);
        job.open();

        JobInfo info = job.getInfo();
        System.out.println(job + ": " + info.getStatusText() + ", category " + info.getCategoryPath()
            + ", ran " + info.getElapsedTime() + " s");
        for (JobParam param : job.getParams()) {
            System.out.println("  " + param.getName() + " (" + param.getTypeText() + ") = " + param.getValue());
        }
        JobLogIterator log = job.getEngineRec();
        while (log.hasNext()) {
            System.out.println("  " + log.next());
        }
        ActiveStage stage = new ActiveStageImpl(job, "Load.Transform");
        // The wave number from the job information tells the stage which run to report. Strings
        // then turns the integer status into text.
        System.out.println("  stage " + stage.getName() + ": " + Strings.getStageStatusText(stage.getStatus(info.getWaveNumber())));

        job.lock();
        System.out.println("Locked: " + job.isLocked());
        job.close();
        server.closeProject(project);
    }
}
