/*
 * Signals that a project could not be attached, with a message argument that names the project.
 */
package com.melreza.ds4j;

/**
 * Exception indicating that a project could not be attached.
 *
 * @see Project#open() Project.open()
 */
public class ProjectOpenFailedException extends ProjectException {
    /** Serial version information */
    private static final long serialVersionUID = 1L;

    /**
     * Construct a project open failed exception with the original failure cause.
     *
     * @param originalException exception that caused this exception
     * @param project the project that could not be opened
     */
    public ProjectOpenFailedException(Exception originalException, Project project) {
        // The project name is read while the arguments are built, so a null project throws
        // NullPointerException instead of producing this exception.
        super(originalException, project, Strings.E_PROJECT_OPEN_FAILED, new Object[] {project.getName()});
    }
}
