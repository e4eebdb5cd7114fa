/*
 * Abstract base for a project on a server. Subclasses log in and attach the project on open and
 * disconnect on close. The name and the owning server are stored in protected fields. toString
 * pairs the project name with the server's own text.
 */
package com.melreza.ds4j;

/**
 * Interface to a DataStage <B>Project</B>.
 *
 * @see Server#openProject(String) Server.openProject()
 */
public abstract class Project {
    /** The server that the project is on. */
    protected Server server;

    /** The name of the project. */
    protected String projectName;

    /**
     * Get the name of the project.
     *
     * @return the name of the project
     */
    public String getName() {
        return projectName;
    }

    /**
     * Log in to the server and attach the project.
     *
     * @throws HostNotRespondingException if the host is not responding
     * @throws ProjectOpenFailedException if the project could not be attached
     * @throws SessionConnectException if the login was refused
     */
    public abstract void open() throws HostNotRespondingException, ProjectOpenFailedException, SessionConnectException;

    /**
     * Disconnect from the server.
     *
     * @throws SessionDisconnectException if the session could not be closed
     */
    public abstract void close() throws SessionDisconnectException;

    /**
     * Get the string representation of the project.
     *
     * @return the project name and the server
     */
    @Override
    public String toString() {
        // The server object is passed as is, so the message shows it through its own toString. The
        // project's text therefore follows however that server prints itself.
        return Strings.PROJECT_STRING_REPRESENTATION.getText(new Object[] {getName(), server});
    }
}
