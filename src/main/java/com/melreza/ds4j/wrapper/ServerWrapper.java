/*
 * Static helpers for sessions on a server. connect opens a socket and logs in, disconnect closes
 * the socket, and getProjectNames runs connect, one SESSION_PROJECTS call, then disconnect. A
 * socket failure becomes HostNotRespondingException, a refused login or call becomes
 * SessionConnectException, and a failed close becomes SessionDisconnectException. The caller owns
 * any handle that connect returns and must hand it to disconnect.
 */
package com.melreza.ds4j.wrapper;

import com.melreza.ds4j.HostNotRespondingException;
import com.melreza.ds4j.Server;
import com.melreza.ds4j.SessionConnectException;
import com.melreza.ds4j.SessionDisconnectException;
import com.melreza.ds4j.impl.SubroutineException;

import java.io.IOException;

/**
 * The session calls of a DataStage server.
 */
public final class ServerWrapper {
    /**
     * The private constructor blocks instances; every member is static.
     */
    private ServerWrapper() {
    }

    /**
     * Connects to the server and logs in.
     *
     * @param server the server
     * @return the connection, logged in
     * @throws HostNotRespondingException if nothing answers at the server's host and port
     * @throws SessionConnectException if the login was refused
     */
    public static SubroutineWrapper.ConnectionHandle connect(Server server) throws HostNotRespondingException, SessionConnectException {
        SubroutineWrapper.ConnectionHandle handle;
        try {
            // A port of 0 is replaced by the default inside ConnectionHandle.
            handle = new SubroutineWrapper.ConnectionHandle(server.getHost(), server.getPort());
        } catch (IOException e) {
            throw new HostNotRespondingException(e, server);
        }
        try {
            // The login reply fields are discarded; only a failure matters here.
            SubroutineWrapper.SESSION_LOGIN.call(handle, server.getUser(), server.getPassword());
        } catch (SubroutineException e) {
            try {
                // A refused login closes the socket before throwing, so no connection stays open.
                // A failure while closing is attached as suppressed to the login error instead of
                // replacing it.
                handle.close();
            } catch (IOException closeFailure) {
                e.addSuppressed(closeFailure);
            }
            throw new SessionConnectException(e, server);
        }
        return handle;
    }

    /**
     * Disconnects from the server.
     *
     * @param server the server
     * @param handle the connection
     * @throws SessionDisconnectException if the connection could not be closed
     */
    public static void disconnect(Server server, SubroutineWrapper.ConnectionHandle handle) throws SessionDisconnectException {
        try {
            handle.close();
        } catch (IOException e) {
            throw new SessionDisconnectException(e, server);
        }
    }

    /**
     * Logs in, reads the names of the server's projects and disconnects.
     *
     * @param server the server
     * @return the project names
     * @throws HostNotRespondingException if nothing answers at the server's host and port
     * @throws SessionConnectException if the login or the call was refused
     * @throws SessionDisconnectException if the connection could not be closed
     */
    public static String[] getProjectNames(Server server) throws HostNotRespondingException, SessionConnectException, SessionDisconnectException {
        SubroutineWrapper.ConnectionHandle handle = connect(server);
        String[] names;
        try {
            // Each project name arrives as one result field, and an empty field comes back as
            // null.
            names = SubroutineWrapper.SESSION_PROJECTS.call(handle);
        } catch (SubroutineException e) {
            throw new SessionConnectException(e, server);
        } finally {
            // The connection is closed after both success and failure. If closing fails after a
            // refused call, the SessionDisconnectException from the finally block replaces the
            // SessionConnectException.
            disconnect(server, handle);
        }
        return names;
    }
}
