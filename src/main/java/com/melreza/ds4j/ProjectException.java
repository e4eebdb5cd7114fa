/*
 * Base for errors tied to a project. It passes the cause, message code and message arguments on to
 * DataStageException and keeps the project, so a handler can ask which project failed.
 */
package com.melreza.ds4j;

import com.melreza.asb.util.format.ErrorMessage;

/**
 * Class representing DataStage exceptions associated to a project.
 */
public abstract class ProjectException extends DataStageException {
    /** Serial version information */
    private static final long serialVersionUID = 1L;

    /** associated Project object */
    private Project project;

    /**
     * Construct a ProjectException.
     * @param originalException the exception that caused this exception
     * @param project the associated project
     * @param exceptionCode the error code for this exception
     * @param exceptionArguments arguments referred to in the error message.
     */
    public ProjectException(Exception originalException, Project project, ErrorMessage exceptionCode, Object[] exceptionArguments) {
        // The superclass must be built first, so the message code and arguments chosen by the
        // subclass are fixed before the project is stored.
        super(originalException, exceptionCode, exceptionArguments);
        // Stored as given; getProject returns this same reference.
        this.project = project;
    }

    /**
     * Get the associated Project object
     *
     * @return the associated Project object
     */
    public Project getProject() {
        return project;
    }
}
