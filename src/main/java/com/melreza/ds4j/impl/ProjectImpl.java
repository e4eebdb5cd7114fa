package com.melreza.ds4j.impl;

import com.melreza.ds4j.HostNotRespondingException;
import com.melreza.ds4j.Project;
import com.melreza.ds4j.ProjectOpenFailedException;
import com.melreza.ds4j.Server;
import com.melreza.ds4j.SessionConnectException;
import com.melreza.ds4j.SessionDisconnectException;
import com.melreza.ds4j.wrapper.ServerWrapper;
import com.melreza.ds4j.wrapper.SubroutineWrapper;

/**
 * A DataStage project.
 */
public class ProjectImpl extends Project {
    /** The connection handle to the remote project on the server. */
    private SubroutineWrapper.ConnectionHandle connectionHandle;

    /**
     * Creates a <code>Project</code> instance.
     * @param server The server to which this project belongs.
     * @param projectName The name of the DataStage project.
     */
    public ProjectImpl(Server server, String projectName) {
        this.server = server;
        this.projectName = projectName;
        // A new project holds no handle, so isOpened() stays false until an open stores one.
        setConnectionHandle(null);
    }

    /**
     * Returns the connection handle associated with this project.
     * @return The connection handle: if the project has not been opened yet, <code>null</code> is returned.
     */
    public final SubroutineWrapper.ConnectionHandle getConnectionHandle() {
        return this.connectionHandle;
    }

    /**
     * Stores the current connection handle to this project.
     * @param connectionHandle The connection handle, or <code>null</code> if the project is not opened.
     */
    public final void setConnectionHandle(SubroutineWrapper.ConnectionHandle connectionHandle) {
        // Storing null marks the project as closed. isOpened() reads its state from this handle
        // alone.
        this.connectionHandle = connectionHandle;
    }

    public boolean isOpened() {
        // The open state is not tracked separately; it is the presence of a handle.
        return getConnectionHandle() != null;
    }

    /**
     * Logs in to the server and attaches this project.
     * @throws HostNotRespondingException If the host is not responding.
     * @throws ProjectOpenFailedException If the project could not be attached.
     * @throws SessionConnectException If the login was refused.
     */
    public void open() throws HostNotRespondingException, ProjectOpenFailedException, SessionConnectException {
        SubroutineWrapper.ConnectionHandle handle = ServerWrapper.connect(server);
        try {
            SubroutineWrapper.SESSION_ATTACH.call(handle, projectName);
        } catch (SubroutineException e) {
            try {
                ServerWrapper.disconnect(server, handle);
            } catch (SessionDisconnectException disconnectFailure) {
                e.addSuppressed(disconnectFailure);
            }
            throw new ProjectOpenFailedException(e, this);
        }
        setConnectionHandle(handle);
    }

    /**
     * Disconnects from the server.
     * @throws SessionDisconnectException If the connection could not be closed.
     */
    public void close() throws SessionDisconnectException {
        ServerWrapper.disconnect(server, getConnectionHandle());
        setConnectionHandle(null);
    }
}
