/*
 * Signals a refused login or session call. The message arguments are the server's host and user,
 * and the cause is kept.
 */
package com.melreza.ds4j;

/**
 * Exception indicating that a session with the server could not be opened.
 *
 * @see Server
 */
public class SessionConnectException extends DataStageException {
    /** Serial version information */
    private static final long serialVersionUID = 1L;

    /**
     * Construct a session connect exception with the original failure cause.
     *
     * @param originalException exception that caused this exception
     * @param server the server that refused the session
     */
    public SessionConnectException(Exception originalException, Server server) {
        // Only host and user go into the message, never the password. A null server throws
        // NullPointerException while the arguments are built.
        super(originalException, Strings.E_SESSION_CONNECT, new Object[] {server.getHost(), server.getUser()});
    }
}
