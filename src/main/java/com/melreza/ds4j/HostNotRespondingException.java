package com.melreza.ds4j;

/**
 * Exception indicating that connection could not be made with the host.
 *
 * @see Server
 */
public class HostNotRespondingException extends DataStageException {
    /** Serial version information */
    static final long serialVersionUID = 1L;

    /** The connected server. */
    private Server server;

    /**
     * Construct a host not responding exception with the original failure cause
     * and the connected user and host.
     *
     * @param originalException exception that caused this exception
     * @param server the server that identified the failure
     */
    public HostNotRespondingException(Exception originalException, Server server) {
        // server must not be null: its host and user are read into the message text before the
        // field is assigned.
        super(originalException, Strings.E_HOST_NOT_RESPONDING, new Object[] {server.getHost(), server.getUser()});
        // Kept so handlers can reach the server, not only the host and user text.
        this.server = server;
    }

    /**
     * Get the server that identified the failure.
     *
     * @return the server that identified the failure
     */
    public Server getServer() {
        return server;
    }
}
