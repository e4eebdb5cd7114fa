package com.melreza.ds4j;

import com.melreza.asb.util.format.ErrorMessage;

/**
 * Exception indicating that the <B>repository</B> {@link Command} operation
 * failed.
 *
 * @see Command
 */
public class CommandException extends DataStageException {
    /** Serial version information */
    private static final long serialVersionUID = 1L;

    /**
     * Construct a command exception with the original failure cause and the
     * failed command text.
     *
     * @param originalException exception that caused this exception
     * @param command the failed command
     * @param projectName the name of the project
     */
    public CommandException(Exception originalException, String command, String projectName) {
        // Message arguments are the command followed by the project name; keep this order if
        // either argument changes.
        super(originalException, Strings.E_COMMAND_FAILED, new String[]{command, projectName});
    }

    /**
     * Construct a command exception with the preformated error.
     * @param exceptionCode the code to use as the cause.
     * @param exceptionArguments arguments for the error message.
     */
    public CommandException(ErrorMessage exceptionCode, Object[] exceptionArguments) {
        // For callers that already chose the error code and arguments; no cause is attached.
        super(exceptionCode, exceptionArguments);
    }
}
