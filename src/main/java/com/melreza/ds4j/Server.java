package com.melreza.ds4j;

/**
 * Interface to a DataStage <B>Server</B>.
 */
public interface Server {
    /**
     * Retrieves the server host.
     * @return The server host.
     */
    String getHost();

    /**
     * Retrieves the RPC port used for connecting to the DataStage server.
     * @return The RPC port used for connecting to the DataStage server, or 0 if unspecified.
     */
    int getPort();

    /**
     * Retrieves the user used for connecting to the DataStage server.
     * @return The user used for connecting to the DataStage server.
     */
    String getUser();

    /**
     * Retrieves the user password.
     * @return The user password.
     */
    String getPassword();

    /**
     * Retrieves the names of the projects on the server.
     * @return The project names.
     * @throws HostNotRespondingException If the host is not responding.
     * @throws SessionConnectException If the session could not be opened.
     * @throws SessionDisconnectException If the session could not be closed.
     */
    String[] getProjectNames() throws HostNotRespondingException, SessionConnectException, SessionDisconnectException;

    /**
     * Opens the specified project on this server.
     * @param name The name of the project to open.
     * @return The project object.
     * @throws HostNotRespondingException If the host is not responding.
     * @throws ProjectOpenFailedException If the project could not be opened.
     * @throws SessionConnectException If the session could not be opened.
     */
    Project openProject(String name) throws HostNotRespondingException, ProjectOpenFailedException, SessionConnectException;

    /**
     * Closes an opened project.
     * @param project The project to close.
     * @throws SessionDisconnectException if an error occurs while closing the project.
     */
    void closeProject(Project project) throws SessionDisconnectException;
}
