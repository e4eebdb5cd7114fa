package com.melreza.ds4j;

/**
 * Exception indicating that a log operation on a job failed.
 *
 * @see Job
 */
public class JobLogOpenFailedException extends JobException {
    /** Serial version information */
    private static final long serialVersionUID = 1L;

    /**
     * Construct a job log operation failed exception.
     *
     * @param job the job
     * @param eventId the event ID
     * @param cause the actual failure exception
     */
    public JobLogOpenFailedException(Job job, int eventId, Exception cause) {
        // cause comes last in this signature but is passed first to the super constructor. The
        // event id is boxed into the message after the job name.
        super(cause, job, Strings.E_JOB_LOG_OPEN_FAILED, new Object[] {job.getName(), new Integer(eventId)});
    }

    /**
     * Construct a job log operation failed exception.
     *
     * @param job the job
     * @param cause the actual failure exception
     */
    public JobLogOpenFailedException(Job job, Exception cause) {
        // Without an event id the message gets only the job name.
        super(cause, job, Strings.E_JOB_LOG_OPEN_FAILED, new Object[] {job.getName()});
    }
}
