package com.melreza.ds4j.impl;

import com.melreza.ds4j.HostNotRespondingException;
import com.melreza.ds4j.Project;
import com.melreza.ds4j.ProjectOpenFailedException;
import com.melreza.ds4j.Server;
import com.melreza.ds4j.SessionConnectException;
import com.melreza.ds4j.SessionDisconnectException;
import com.melreza.ds4j.Strings;
import com.melreza.ds4j.wrapper.ServerWrapper;

/**
 * Represents a DataStage server.
 * @see Server
 */
public final class ServerImpl implements Server {
    /** The server host name or IP. */
    private String host;
    /** The user name to use when connecting to the server. */
    private String user;
    /** The user password. */
    private String password;
    /** The RPC port to use to connect to the server (0 if unspecified). */
    private int port;

    /**
     * Creates a new server connection.
     * @param host The server host or IP.
     * @param user The connection user name.
     * @param password The user password.
     */
    public ServerImpl(String host, String user, String password) {
        this.host = host;
        // 0 stands for "no port given". getPort() reports it unchanged.
        this.port = 0;
        this.user = user;
        // The password is kept as given and handed out by getPassword().
        this.password = password;
    }
    /**
     * Creates a new server connection.
     * @param host The server host or IP.
     * @param port The RPC port to use to connect to the server.
     * @param user The connection user name.
     * @param password The user password.
     */
    public ServerImpl(String host, int port, String user, String password) {
        this.host = host;
        // The port is stored without range checks. Passing 0 here has the same meaning as the
        // three-argument constructor.
        this.port = port;
        this.user = user;
        this.password = password;
    }


    /**
     * Retrieves the server host.
     * @return The server host.
     */
    public String getHost() {
        return host;
    }

    /**
     * Retrieves the RPC port used for connecting to the DataStage server.
     * @return The RPC port used for connecting to the DataStage server, or 0 if unspecified.
     */
    public int getPort() {
        return port;
    }

    /**
     * Retrieves the user used for connecting to the DataStage server.
     * @return The user used for connecting to the DataStage server.
     */
    public String getUser() {
        return user;
    }

    /**
     * Retrieves the user password.
     * @return The user password.
     */
    public String getPassword() {
        return password;
    }

    public String[] getProjectNames() throws HostNotRespondingException, SessionConnectException, SessionDisconnectException {
        // Each call goes through ServerWrapper with this server; no project names are cached here.
        return ServerWrapper.getProjectNames(this);
    }
    /**
     * Retrieves a string representation of this server connection to DataStage.
     * @return The string describing the DataStage server and connection user name.
     */
    @Override
    public String toString() {
        // Only the user and host go into this text. The password and port never appear.
        return Strings.SERVER_STRING_REPRESENTATION.getText(new Object[] {getUser(), getHost()});
    }

    /**
     * Opens the specified project on this server.
     * @param name The name of the project to open.
     * @return The project object.
     * @throws HostNotRespondingException If the host is not responding.
     * @throws ProjectOpenFailedException If the project could not be opened.
     */
    public Project openProject(String name) throws HostNotRespondingException,
    ProjectOpenFailedException, SessionConnectException {
        // The project is opened before it is returned. If open() throws, no project object reaches
        // the caller.
        Project project = new ProjectImpl(this, name);
        project.open();
        return project;
    }

    /**
     * Closes an opened project.
     * @param project The project to close.
     * @throws SessionDisconnectException if an error occurs while closing the project.
     */
    public void closeProject(Project project) throws SessionDisconnectException {
        // Closing goes to the project itself. This server keeps no list of the projects it opened.
        project.close();
    }

}
