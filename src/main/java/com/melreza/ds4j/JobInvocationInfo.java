package com.melreza.ds4j;

/**
 * Information about a particular invocation of a job.
 */
public abstract class JobInvocationInfo {
    /** The name of the job */
    protected String   name;

    /** The basic status of this job (<CODE>0</CODE> <=> <CODE>DSJS.RUNNING</CODE>) */
    protected int      status;

    /** The list of invocation IDs */
    protected String[] invocationIds;

    /** The status of each job invocation */
    protected int[]    invocationStatus;

    /**
     * Get the name of the job.
     *
     * @return the name of the job
     */
    public String getName() {
        return name;
    }

    /**
     * Get the status of the job.
     *
     * @return the status of the job
     */
    public int getStatus() {
        // Plain int, so there is no absent sentinel here, unlike JobInfo.
        return status;
    }

    /**
     * Get the invocation identifiers of the job.
     *
     * @return the invocation identifiers of the job
     */
    public String[] getInvocationIds() {
        // The stored array is returned as is; caller changes are visible to this object.
        return invocationIds;
    }

    /**
     * Get the status of each job invocation.
     *
     * @return the status of each job invocation
     */
    public int[] getInvocationStatus() {
        // Returned as stored, not copied, like the invocation ids.
        return invocationStatus;
    }
}
