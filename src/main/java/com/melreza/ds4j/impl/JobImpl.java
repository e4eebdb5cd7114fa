package com.melreza.ds4j.impl;

import com.melreza.ds4j.Job;
import com.melreza.ds4j.JobAccessFailedException;
import com.melreza.ds4j.Project;

/**
 * Represents a job within a DataStage project.
 */
public final class JobImpl extends Job {
    /** The server job handle, stored as a <code>long</code>. */
    private long serverJobHandle;
    /** The locked status for the job. */
    private boolean locked;
    
    /**
     * Creates a new uninitialized job instance.
     * @param project The project that is parent to this job.
     * @param jobName The name of the job.
     * @param invocationId The optional invocation ID (<code>null</code> if absent).
     */
    public JobImpl(Project project, String jobName, String invocationId) {
        this.project = project;
        this.jobName = jobName;
        this.invocationId = invocationId;
        // A new job starts with no server handle and unlocked, so isOpened() is false until open()
        // stores a handle.
        resetServerJobHandle();
        setLocked(false);
    }

    /**
     * Retrieves the server job handle.
     * @return The server job handle.
     */
    public final long getServerJobHandle() {
        return serverJobHandle;
    }

    /**
     * Resets the server job handle to the value {@link Long#MIN_VALUE}.
     */
    public final void resetServerJobHandle() {
        // Long.MIN_VALUE marks "no handle". isOpened() treats any value of 0 or below as closed.
        this.serverJobHandle = Long.MIN_VALUE;
    }
    
    /**
     * Sets the server job handle to the given value.
     * @param serverJobHandle The new server job handle.
     */
    public final void setServerJobHandle(long serverJobHandle) {
        this.serverJobHandle = serverJobHandle;
    }
    
    /**
     * Retrieves the <code>locked</code> status of the job.
     * @return <code>true</code> if the job is locked, <code>false</code> otherwise.
     */
    public final boolean isLocked() {
        return locked;
    }

    /**
     * Sets the <code>locked</code> status to the job.
     * @param locked <code>true</code> if the job is locked, <code>false</code> otherwise.
     */
    public final void setLocked(boolean locked) {
        this.locked = locked;
    }

    /**
     * Tests is the job is currently opened.
     * @return <code>true</code> if the job is already opened, <code>false</code> otherwise.
     */
    public final boolean isOpened() {
        // Only a positive handle counts as open. A handle of 0, or the reset marker, reads as
        // closed.
        return getServerJobHandle() > 0l;
    }

    /**
     * Acquires the job. If the job is already open, nothing is done.
     * @return <code>true</code> if the job has been opened by this call, <code>false</code> otherwise.
     */
    public final boolean acquire() throws JobAccessFailedException {
        // Pass the returned flag to release(). Only the call that actually opened the job will
        // then close it, and nested acquire/release pairs leave an outer opening in place.
        boolean createSkip = isOpened();
        if (createSkip) {
            return false;
        }
        open();
        return true;
    }
    /**
     * Releases the job.
     * @param acquired Was the job opened by {@link #acquire()} and should it be closed?
     */
    public final void release(boolean acquired) throws JobAccessFailedException {
        // With false, the job is left open, because an earlier caller opened it and owns the
        // close.
        if (acquired) {
            close();
        }
    }
}
