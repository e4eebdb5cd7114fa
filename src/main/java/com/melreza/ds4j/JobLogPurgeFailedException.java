package com.melreza.ds4j;

/**
 * Exception indicating that purging the log of a job failed.
 */
public class JobLogPurgeFailedException extends JobException {
    /** Serial version information */
    private static final long serialVersionUID = 1L;

    /**
     * Construct a job log purge failed exception with the original failure cause.
     *
     * @param originalException exception that caused this exception
     * @param job the associated job
     */
    public JobLogPurgeFailedException(Exception originalException, Job job) {
        // job must not be null; its name is the single message argument and the cause is kept for
        // chaining.
        super(originalException, job, Strings.E_JOB_LOG_PURGE_FAILED, job.getName());
    }
}
