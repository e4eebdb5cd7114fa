package com.melreza.ds4j;

/**
 * Exception indicating that the call to the package function
 * <B>DSAddEngineRec</B> failed.
 *
 * @see Job#addEngineRec() Job.addEngineRec()
 */
public class JobLogAddException extends JobException {
    /** Serial version information */
    static final long serialVersionUID = 1L;

    /**
     * Construct a job add engine log exception with the original failure cause.
     *
     * @param originalException exception that caused this exception
     * @param job the associated job
     */
    JobLogAddException(Exception originalException, Job job) {
        // Package-private, so only this package raises it. job must not be null because its name
        // is read.
        super(originalException, job, Strings.E_JOB_LOG_ADD, job.getName());
    }
}
