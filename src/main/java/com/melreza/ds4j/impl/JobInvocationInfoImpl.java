package com.melreza.ds4j.impl;

import com.melreza.ds4j.JobInvocationInfo;

/**
 * Represents a job invocation.
 */
public final class JobInvocationInfoImpl extends JobInvocationInfo {

    /**
     * Instantiates a new job invocation info container.
     *
     * @param name The job name.
     * @param status The job status.
     * @param invocationIds The invocation IDs.
     * @param invocationStatus The invocation statuses.
     */
    public JobInvocationInfoImpl(String name, int status, String[] invocationIds, int[] invocationStatus) {
        // Both arrays are kept by reference. Nothing here checks that invocationIds and
        // invocationStatus have the same length.
        this.name = name;
        this.status = status;
        this.invocationIds = invocationIds;
        this.invocationStatus = invocationStatus;
    }

}
