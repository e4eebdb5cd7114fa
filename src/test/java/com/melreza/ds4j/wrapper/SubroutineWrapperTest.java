/*
 * Checks how SubroutineWrapper turns failure codes into exception texts, talking to a peer on a
 * loopback socket instead of an engine. The peer takes one connection, reads one request before
 * each reply, and sends each reply as one string written with DataOutputStream.writeUTF.
 */
package com.melreza.ds4j.wrapper;

import com.melreza.ds4j.impl.SubroutineException;
import org.junit.Test;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

public class SubroutineWrapperTest {
    /** Answers each request on one connection with the next of the given replies. */
    private static SubroutineWrapper.ConnectionHandle connectionAnswering(String... replies) throws Exception {
        // The listener is bound before the thread starts, with a backlog of 1, so ConnectionHandle
        // can connect even before accept runs.
        ServerSocket listener = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        Thread peer = new Thread(() -> {
            // The try-with-resources closes the listener and the socket after the last reply, so
            // any call beyond the given replies finds the connection closed, and any I/O failure
            // just ends the thread.
            try (ServerSocket l = listener; Socket socket = l.accept()) {
                DataInputStream input = new DataInputStream(socket.getInputStream());
                DataOutputStream output = new DataOutputStream(socket.getOutputStream());
                for (String reply : replies) {
                    input.readUTF();
                    output.writeUTF(reply);
                }
            } catch (Exception e) {
                // the test ended
            }
        });
        // As a daemon, a peer left waiting does not keep the JVM alive.
        peer.setDaemon(true);
        peer.start();
        return new SubroutineWrapper.ConnectionHandle("localhost", listener.getLocalPort());
    }

    @Test
    public void mapsFailureCodesToTheirTexts() throws Exception {
        // Three replies answer three calls: -99 and -21 have texts, while -42 has none and is
        // reported as an unknown code.
        SubroutineWrapper.ConnectionHandle handle = connectionAnswering("-99", "-42", "-21");
        String[] expected = {
            "The call JOB INFO failed with code -99: the repository failed.",
            "The call JOB INFO failed with the unknown code -42.",
            "The call JOB INFO failed with code -21: the command failed."
        };
        for (String text : expected) {
            try {
                SubroutineWrapper.JOB_INFO.call(handle, "1");
                fail();
            } catch (SubroutineException e) {
                assertEquals(text, e.getMessage());
            }
        }
        // The peer has already used up its replies, so closing the handle just ends the
        // connection.
        handle.close();
    }
}
