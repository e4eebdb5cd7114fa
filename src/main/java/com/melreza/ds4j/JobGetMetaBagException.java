package com.melreza.ds4j;

/**
 * Exception indicating that obtaining the MetaBag associated with an owner
 * for the named Job failed.
 */
public class JobGetMetaBagException extends JobException {
    /** Serial version information */
    static final long serialVersionUID = 1L;

    /**
     * Construct a job get metabag exception.
     *
     * @param job the associated job
     * @param owner the owner of the metabag
     */
    public JobGetMetaBagException(Job job, String owner) {
        // job must not be null because its name is read. Arguments are the job name followed by
        // the owner.
        super(job, Strings.E_JOB_GET_METABAG, new Object[] {job.getName(), owner});
    }

    /**
     * Construct a job get metabag exception.
     *
     * @param originalException exception that caused this exception
     * @param job the associated job
     * @param owner the owner of the metabag
     */
    public JobGetMetaBagException(Exception originalException, Job job, String owner) {
        // Same argument order as above, with the cause attached.
        super(originalException, job, Strings.E_JOB_GET_METABAG, new Object[] {job.getName(), owner});
    }
}
