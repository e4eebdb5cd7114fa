/*
 * Gives the tests one shared engine and a ServerImpl logged in as the engine's user. port starts
 * the engine on first use while holding the class lock, so concurrent callers get the same engine,
 * and the engine runs in a daemon thread until the JVM ends. The data path is relative to the
 * working directory.
 */
package com.melreza.ds4j;

import com.melreza.ds4j.impl.ServerImpl;
import standin.EngineStandIn;

import java.io.IOException;

/** Starts the stand-in engine once, on a free port, with the default data. */
final class TestEngine {
    private static EngineStandIn engine;

    private TestEngine() {
    }

    static synchronized int port() throws IOException {
        if (engine == null) {
            engine = EngineStandIn.start(EngineStandIn.load("stubs/engine.properties"));
        }
        return engine.getPort();
    }

    static Server server() throws IOException {
        return new ServerImpl("localhost", port(), "dsadm", "secret");
    }

    /** The message of the engine's failure that caused the exception. */
    static String engineFailure(Exception e) {
        // The exception must have a cause, or getCause() gives null and this throws
        // NullPointerException.
        return e.getCause().getMessage();
    }
}
