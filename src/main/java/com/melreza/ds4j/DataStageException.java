package com.melreza.ds4j;

import com.melreza.asb.util.format.ErrorMessage;

/**
 * Class representing DataStage exception.
 */
public abstract class DataStageException extends java.lang.Exception {
    /** Serial version information */
    private static final long serialVersionUID = 1L;

    /**
     * Construct a DataStageException.
     * @param exceptionCode the error code for this exception
     */
    public DataStageException(ErrorMessage exceptionCode) {
        // Checked base for this package's exceptions. The message text is fixed from the error
        // code when the exception is built.
        super(exceptionCode.getText());
    }

    /**
     * Construct a DataStageException.
     * @param exceptionCode the error code for this exception
     * @param exceptionArgument an argument referred to in the error message.
     */
    public DataStageException(ErrorMessage exceptionCode, Object exceptionArgument) {
        // A single argument is wrapped as a one-element array. An Object[] argument selects the
        // array overload below instead.
        super(exceptionCode.getText(new Object[]{exceptionArgument}));
    }

    /**
     * Construct a DataStageException.
     * @param exceptionCode the error code for this exception
     * @param exceptionArguments arguments to apply to the error message.
     */
    public DataStageException(ErrorMessage exceptionCode, Object[] exceptionArguments) {
        // The array is passed through as the full argument list of the message.
        super(exceptionCode.getText(exceptionArguments));
    }

    /**
     * Construct a DataStageException.
     * @param originalException the exception that caused this error
     * @param exceptionCode the error code for this exception
     */
    public DataStageException(Exception originalException, ErrorMessage exceptionCode) {
        // Constructors taking originalException record it as the cause, so stack traces chain to
        // the underlying failure.
        super(exceptionCode.getText(), originalException);
    }

    /**
     * Construct a DataStageException.
     * @param originalException the exception that caused this error
     * @param exceptionCode the error code for this exception
     * @param exceptionArgument an argument referred to in the error message.
     */
    public DataStageException(Exception originalException, ErrorMessage exceptionCode, Object exceptionArgument) {
        super(exceptionCode.getText(new Object[] {exceptionArgument}), originalException);
    }

    /**
     * Construct a DataStageException.
     * @param originalException the exception that caused this error
     * @param exceptionCode the error code for this exception
     * @param exceptionArguments arguments referred to in the error message.
     */
    public DataStageException(Exception originalException, ErrorMessage exceptionCode, Object[] exceptionArguments) {
        super(exceptionCode.getText(exceptionArguments), originalException);
    }
}
