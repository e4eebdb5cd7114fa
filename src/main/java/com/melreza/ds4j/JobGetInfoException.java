package com.melreza.ds4j;

/**
 * Exception indicating that the call to the package function
 * <B>DSGetJobInfo</B> failed.
 *
 * @see Job#getInfo() Job.getInfo()
 */
public class JobGetInfoException extends JobException {
    /** Serial version information */
    static final long serialVersionUID = 1L;

    /**
     * Construct a job get info failed exception.
     *
     * @param job the associated job
     * @param fieldId the identifier of the requested info field
     */
    public JobGetInfoException(Job job, int fieldId) {
        // job must not be null because its name is read. The field id is boxed into the message
        // after the job name.
        super(job, Strings.E_JOB_GET_INFO, new Object[] {job.getName(), new Integer(fieldId)});
    }

    /**
     * Construct a job get info failed exception with the original failure cause.
     *
     * @param originalException exception that caused this exception
     * @param job the associated job
     */
    public JobGetInfoException(Exception originalException, Job job) {
        // When no field is known, 0 is reported as the field id.
        this(originalException, job, 0);
    }

    /**
     * Construct a job get info failed exception with the original failure cause.
     *
     * @param originalException exception that caused this exception
     * @param job the associated job
     * @param fieldId the identifier of the requested info field
     */
    public JobGetInfoException(Exception originalException, Job job, int fieldId) {
        // Same argument order as the constructor without a cause: job name, then field id.
        super(originalException, job, Strings.E_JOB_GET_INFO, new Object[] {job.getName(), new Integer(fieldId)});
    }
}
