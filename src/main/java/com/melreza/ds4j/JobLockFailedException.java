package com.melreza.ds4j;

/**
 * Exception indicating that the call to the package function
 * <B>DSLockJob</B> failed.
 *
 * @see Job#lock() Job.lock()
 */
public class JobLockFailedException extends JobException {
    /** Serial version information */
    static final long serialVersionUID = 1L;

    /**
     * Construct a job lock failed exception with the original failure cause.
     *
     * @param originalException exception that caused this exception
     * @param job the associated job
     */
    public JobLockFailedException(Exception originalException, Job job) {
        // job must not be null: its name is read for the message before the super constructor
        // runs.
        super(originalException, job, Strings.E_JOB_LOCK_FAILED, job.getName());
    }
}
