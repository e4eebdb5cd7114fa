/*
 * Signals that closing a session's connection failed. The message names the server's host and
 * user, and the cause is kept.
 */
package com.melreza.ds4j;

/**
 * Exception indicating that a session with the server could not be closed.
 *
 * @see Server
 */
public class SessionDisconnectException extends DataStageException {
    /** Serial version information */
    private static final long serialVersionUID = 1L;

    /**
     * Construct a session disconnect exception with the original failure cause.
     *
     * @param originalException exception that caused this exception
     * @param server the server of the session
     */
    public SessionDisconnectException(Exception originalException, Server server) {
        // Host and user are read from the server now, so a null server throws NullPointerException
        // here.
        super(originalException, Strings.E_SESSION_DISCONNECT, new Object[] {server.getHost(), server.getUser()});
    }
}
