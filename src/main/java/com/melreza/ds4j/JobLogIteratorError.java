package com.melreza.ds4j;

/**
 * Exception indicating that an exception occured while iterating a
 * {@link JobLogIterator JobLogIterator}.
 *
 * @see JobLogIterator
 */
public class JobLogIteratorError extends DataStageError {
    /** Serial version information */
    private static final long serialVersionUID = 1L;

    /* The log iterator of the error */
    private JobLogIterator jobLogIterator;

    /**
     * Construct a job log iterator error.
     *
     * @param originalException the exception which caused the failure
     * @param jobLogIterator the iterator containing the event that failed
     */
    JobLogIteratorError(Exception originalException, JobLogIterator jobLogIterator) {
        // jobLogIterator and its job must both be non-null, because the job name is read for the
        // message before the field is set.
        super(originalException, Strings.E_JOB_LOG_ITERATOR, jobLogIterator.getJob().getName());
        this.jobLogIterator = jobLogIterator;
    }

    /**
     * Get the iterator containing the event that failed.
     *
     * @return the iterator containing the event that failed
     */
    public JobLogIterator getJobLogIterator() {
        // Returned so handlers can inspect the iterator's job and position.
        return jobLogIterator;
    }
}
