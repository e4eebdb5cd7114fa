package com.melreza.ds4j;

/**
 * Used to thrown when a subroutine is called with an arbitrary command and a list
 * of arguments and an exception is thrown by the DataStage API.
 */
public class SubroutineCallException extends ProjectException {
    private static final long serialVersionUID = 1L;
    /**
     * Creates the exception.
     * @param originalException The original exception thrown by the DataStage API.
     * @param routineName The name of the routine called.
     * @param project The project in which the routine was called.
     */
    public SubroutineCallException(Exception originalException, String routineName, Project project) {
        // project.getName() is evaluated while the argument array is built, so a null project
        // throws NullPointerException before the superclass constructor runs. The routine name
        // fills the first message slot and the project name the second.
        super(originalException, project, Strings.E_PROJECT_SUBROUTINE_CALL_FAILED, 
                new String[] {routineName, project.getName()});
    }
}
