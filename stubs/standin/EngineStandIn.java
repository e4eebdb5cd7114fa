/*
 * Stand-in for a DataStage engine, which cannot be had here. It speaks the engine's wire to ds4j
 * and serves the projects, jobs, job records and stage records of a data file; its own work is the
 * login, the attached project, the job handles and the job locks.
 *
 * Run: java -cp target/classes standin.EngineStandIn [port] [data.properties]
 */
package standin;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.Reader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * A stand-in DataStage engine on a loopback port, one thread per connection.
 * <p>
 * Its data: <code>user</code> and <code>password</code>, the one login it accepts;
 * <code>projects=Dev,Test</code>; <code>Dev.jobs=Load,Extract</code>; and the reply bodies
 * <code>Dev.Load.info</code>, <code>Dev.Load.params</code>, <code>Dev.Load.log</code> and
 * <code>Dev.Load.stage.Name</code>, written with <code>|</code>, <code>;</code> and <code>~</code>
 * for the field, value and subvalue marks.
 */
public final class EngineStandIn implements Runnable {
    private static final char FIELD_MARK = 254;
    private static final char VALUE_MARK = 253;
    private static final char SUBVALUE_MARK = 252;

    private final Properties data;
    private final ServerSocket serverSocket;
    private final AtomicLong lastHandle = new AtomicLong();
    /** The lock of each locked job ("Project.Job"): the handle that locked it. */
    private final Map<String, Long> locks = new ConcurrentHashMap<>();

    /**
     * Binds the engine to a loopback port.
     *
     * @param port the port, or 0 for a free one
     * @param data what the engine serves
     * @throws IOException if the port can't be bound
     */
    public EngineStandIn(int port, Properties data) throws IOException {
        this.data = data;
        serverSocket = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
    }

    /**
     * Starts an engine on a free loopback port in a daemon thread.
     *
     * @param data what the engine serves
     * @return the running engine
     * @throws IOException if no port can be bound
     */
    public static EngineStandIn start(Properties data) throws IOException {
        EngineStandIn engine = new EngineStandIn(0, data);
        Thread thread = new Thread(engine, "engine stand-in");
        thread.setDaemon(true);
        thread.start();
        return engine;
    }

    /**
     * Reads a data file.
     *
     * @param path the file
     * @return its properties
     * @throws IOException if it can't be read
     */
    public static Properties load(String path) throws IOException {
        Properties data = new Properties();
        try (Reader reader = Files.newBufferedReader(Paths.get(path), StandardCharsets.UTF_8)) {
            data.load(reader);
        }
        return data;
    }

    /**
     * @return the port the engine listens on
     */
    public int getPort() {
        return serverSocket.getLocalPort();
    }

    /**
     * Accepts connections until the engine is closed.
     */
    @Override
    public void run() {
        try {
            while (true) {
                Socket socket = serverSocket.accept();
                Thread thread = new Thread(() -> serve(socket), "engine stand-in connection");
                thread.setDaemon(true);
                thread.start();
            }
        } catch (IOException e) {
            // closed
        }
    }

    /**
     * Stops accepting connections.
     *
     * @throws IOException if the port can't be closed
     */
    public void close() throws IOException {
        serverSocket.close();
    }

    private void serve(Socket socket) {
        Session session = new Session();
        try (Socket s = socket;
             DataInputStream input = new DataInputStream(s.getInputStream());
             DataOutputStream output = new DataOutputStream(s.getOutputStream())) {
            while (true) {
                output.writeUTF(session.answer(input.readUTF().split(String.valueOf(FIELD_MARK), -1)));
                output.flush();
            }
        } catch (EOFException e) {
            // the client disconnected
        } catch (IOException e) {
            // the connection broke
        } finally {
            session.handles.forEach((handle, job) -> locks.remove(job, handle));
        }
    }

    private List<String> list(String key) {
        return Arrays.asList(data.getProperty(key, "").split(","));
    }

    private static String reply(String body) {
        if (body == null || body.isEmpty()) {
            return "0";
        }
        return "0" + FIELD_MARK + body.replace('|', FIELD_MARK).replace(';', VALUE_MARK).replace('~', SUBVALUE_MARK);
    }

    /** The state of one connection. */
    private final class Session {
        private boolean loggedIn;
        private String project;
        /** The jobs ("Project.Job") this connection opened, by handle. */
        private final Map<Long, String> handles = new HashMap<>();

        String answer(String[] request) {
            String call = request[0] + " " + (request.length > 1 ? request[1] : "");
            if (call.equals("SESSION LOGIN")) {
                loggedIn = request[2].equals(data.getProperty("user")) && request[3].equals(data.getProperty("password"));
                return loggedIn ? "0" : "-16";
            }
            if (!loggedIn) {
                return "-16";
            }
            switch (call) {
                case "SESSION PROJECTS":
                    return reply(data.getProperty("projects", "").replace(',', '|'));
                case "SESSION ATTACH":
                    if (!list("projects").contains(request[2])) {
                        return "-12";
                    }
                    project = request[2];
                    return "0";
                case "JOB OPEN":
                    if (project == null || !list(project + ".jobs").contains(request[2])) {
                        return "-12";
                    }
                    long opened = lastHandle.incrementAndGet();
                    handles.put(opened, project + "." + request[2]);
                    return "0" + FIELD_MARK + opened;
                default:
                    return answerJob(call, request);
            }
        }

        private String answerJob(String call, String[] request) {
            Long handle;
            try {
                handle = Long.valueOf(request[2]);
            } catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
                return "-1";
            }
            String job = handles.get(handle);
            if (job == null) {
                return "-1";
            }
            switch (call) {
                case "JOB CLOSE":
                    handles.remove(handle);
                    locks.remove(job, handle);
                    return "0";
                case "JOB INFO":
                    return reply(data.getProperty(job + ".info"));
                case "JOB PARAMS":
                    return reply(data.getProperty(job + ".params"));
                case "JOB LOG":
                    return reply(data.getProperty(job + ".log"));
                case "JOB LOCK":
                    Long owner = locks.putIfAbsent(job, handle);
                    return (owner == null || handles.containsKey(owner)) ? "0" : "-10";
                case "JOB STAGE":
                    String stage = data.getProperty(job + ".stage." + request[3]);
                    return stage == null ? "-7" : reply(stage);
                default:
                    return "-21";
            }
        }
    }

    /**
     * Runs the engine until it is killed.
     *
     * @param args the port (default 31538) and the data file (default stubs/engine.properties)
     * @throws IOException if the data can't be read or the port can't be bound
     */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 31538;
        EngineStandIn engine = new EngineStandIn(port, load(args.length > 1 ? args[1] : "stubs/engine.properties"));
        System.out.println("Engine stand-in listening on port " + engine.getPort());
        engine.run();
    }
}
