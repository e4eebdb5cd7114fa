package com.melreza.ds4j;

import com.melreza.asb.util.format.ErrorMessage;

/**
 * Class representing DataStage exceptions associated to a job.
 */
public abstract class JobException extends DataStageException {
    /** Serial version information */
    private static final long serialVersionUID = 1L;

    /** associated Job object */
    private Job job;

    /**
     * Construct a JobException.
     * @param job the associated job
     * @param exceptionCode the error code for this exception
     */
    public JobException(Job job, ErrorMessage exceptionCode) {
        // Every constructor stores the job after super(). Nothing here dereferences it, so getJob
        // returns whatever was passed, null included.
        super(exceptionCode);
        this.job = job;
    }

    /**
     * Construct a JobException.
     * @param job the associated job
     * @param exceptionCode the error code for this exception
     * @param exceptionArgument an argument referred to in the error message.
     */
    public JobException(Job job, ErrorMessage exceptionCode, Object exceptionArgument) {
        // The single argument is wrapped into a one-element array by DataStageException.
        super(exceptionCode, exceptionArgument);
        this.job = job;
    }

    /**
     * Construct a JobException.
     * @param job the associated job
     * @param exceptionCode the error code for this exception
     * @param exceptionArguments arguments referred to in the error message.
     */
    public JobException(Job job, ErrorMessage exceptionCode, Object[] exceptionArguments) {
        // The array overload passes all entries to the message, for subclasses that report more
        // than the job name.
        super(exceptionCode, exceptionArguments);
        this.job = job;
    }

    /**
     * Construct a JobException.
     * @param originalException the exception that caused this exception
     * @param job the associated job
     * @param exceptionCode the error code for this exception
     */
    public JobException(Exception originalException, Job job, ErrorMessage exceptionCode) {
        // These constructors chain originalException as the cause in addition to recording the
        // job.
        super(originalException, exceptionCode);
        this.job = job;
    }

    /**
     * Construct a JobException.
     * @param originalException the exception that caused this exception
     * @param job the associated job
     * @param exceptionCode the error code for this exception
     * @param exceptionArgument an argument referred to in the error message.
     */
    public JobException(Exception originalException, Job job, ErrorMessage exceptionCode, Object exceptionArgument) {
        super(originalException, exceptionCode, exceptionArgument);
        this.job = job;
    }

    /**
     * Construct a JobException.
     * @param originalException the exception that caused this exception
     * @param job the associated job
     * @param exceptionCode the error code for this exception
     * @param exceptionArguments arguments referred to in the error message.
     */
    public JobException(Exception originalException, Job job, ErrorMessage exceptionCode, Object[] exceptionArguments) {
        super(originalException, exceptionCode, exceptionArguments);
        this.job = job;
    }

    /**
     * Get the associated Job object
     *
     * @return the associated Job object
     */
    public Job getJob() {
        return job;
    }
}
