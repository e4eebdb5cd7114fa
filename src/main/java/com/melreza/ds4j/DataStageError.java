package com.melreza.ds4j;

import com.melreza.asb.util.format.ErrorMessage;

/**
 * Class representing DataStage errors.
 */
public abstract class DataStageError extends java.lang.RuntimeException {
    /** Serial version information */
    private static final long serialVersionUID = 1L;

    /**
     * Construct a DataStageError.
     * @param exceptionCode the error code for this error
     */
    public DataStageError(ErrorMessage exceptionCode) {
        // Unchecked counterpart of DataStageException. The message text is resolved from the error
        // code at construction time.
        super(exceptionCode.getText());
    }

    /**
     * Construct a DataStageError.
     * @param exceptionCode the error code for this error
     * @param exceptionArgument an argument referred to in the error message.
     */
    public DataStageError(ErrorMessage exceptionCode, Object exceptionArgument) {
        // A single argument is wrapped as a one-element array. Passing an Object[] picks the array
        // overload instead, because it is more specific.
        super(exceptionCode.getText(new Object[]{exceptionArgument}));
    }

    /**
     * Construct a DataStageError.
     * @param exceptionCode the error code for this error
     * @param exceptionArguments arguments referred to in the error message.
     */
    public DataStageError(ErrorMessage exceptionCode, Object[] exceptionArguments) {
        // The array is handed to the error code as the full argument list.
        super(exceptionCode.getText(exceptionArguments));
    }

    /**
     * Construct a DataStageError.
     * @param originalException the exception that caused this error
     * @param exceptionCode the error code for this error
     */
    public DataStageError(Exception originalException, ErrorMessage exceptionCode) {
        // The original exception is kept as the cause, so getCause() and stack traces chain to it.
        super(exceptionCode.getText(), originalException);
    }

    /**
     * Construct a DataStageError.
     * @param originalException the exception that caused this error
     * @param exceptionCode the error code for this error
     * @param exceptionArgument an argument referred to in the error message.
     */
    public DataStageError(Exception originalException, ErrorMessage exceptionCode, Object exceptionArgument) {
        super(exceptionCode.getText(new Object[]{exceptionArgument}), originalException);
    }

    /**
     * Construct a DataStageError.
     * @param originalException the exception that caused this error
     * @param exceptionCode the error code for this error
     * @param exceptionArguments arguments referred to in the error message.
     */
    public DataStageError(Exception originalException, ErrorMessage exceptionCode, Object[] exceptionArguments) {
        super(exceptionCode.getText(exceptionArguments), originalException);
    }
}
