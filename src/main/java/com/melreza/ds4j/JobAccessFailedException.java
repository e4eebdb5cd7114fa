package com.melreza.ds4j;

/**
 * Exception indicating that the call to the package function
 * <B>DSAccessJob</B> failed.
 *
 * @see Job#access() Job.access()
 */
public class JobAccessFailedException extends JobException {
    /** Serial version information */
    static final long serialVersionUID = 1L;

    /**
     * Construct a job access failed exception with the original failure cause.
     *
     * @param originalException exception that caused this exception
     * @param job the associated job
     */
    public JobAccessFailedException(Exception originalException, Job job) {
        // job must not be null; its name is the only message argument, and the cause is kept for
        // chaining.
        super(originalException, job, Strings.E_JOB_ACCESS_FAILED, job.getName());
    }
}
