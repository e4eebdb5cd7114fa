/*
 * Abstract base for a job of a project, addressed by name and an optional invocation ID.
 * Subclasses supply opening, closing, reading status, parameters and log, locking, and the
 * protected call that runs an engine subroutine against the job's handle. Other classes of the
 * package, such as Stage, reach the engine through call, and call opens the job itself when it is
 * not open. A lock lives only as long as the job stays open, so close ends both.
 */
package com.melreza.ds4j;

import com.melreza.ds4j.impl.SubroutineException;
import com.melreza.ds4j.wrapper.SubroutineWrapper;

/**
 * Interface to a DataStage <B>Job</B>.
 */
public abstract class Job {
    /** The project that the job belongs to. */
    protected Project project;

    /** The name of the job. */
    protected String jobName;

    /** The invocation ID (<CODE>null</CODE> if absent). */
    protected String invocationId;

    /**
     * Get the name of the job.
     *
     * @return the name of the job
     */
    public String getName() {
        // Returns the stored name only; the invocation ID is kept apart in its own field.
        return jobName;
    }

    /**
     * Open the job on the server.
     *
     * @throws JobAccessFailedException if the job could not be opened
     */
    public abstract void open() throws JobAccessFailedException;

    /**
     * Close the job on the server, which also releases its lock.
     *
     * @throws JobAccessFailedException if the job could not be closed
     */
    public abstract void close() throws JobAccessFailedException;

    /**
     * Get the latest status and settings of the job.
     *
     * @return the job information
     *
     * @throws JobAccessFailedException if the job could not be opened
     * @throws JobGetInfoException if the call to <CODE>DSGetJobInfo</CODE> failed
     */
    public abstract JobInfo getInfo() throws JobAccessFailedException, JobGetInfoException;

    /**
     * Get the parameters of the job.
     *
     * @return one parameter for each parameter the job defines
     *
     * @throws JobAccessFailedException if the job could not be opened
     * @throws JobGetInfoException if the parameters could not be read
     */
    public abstract JobParam[] getParams() throws JobAccessFailedException, JobGetInfoException;

    /**
     * Get the events of the job log.
     *
     * @return an iterator over the events, oldest first
     *
     * @throws JobAccessFailedException if the job could not be opened
     * @throws JobLogOpenFailedException if the log could not be read
     */
    public abstract JobLogIterator getEngineRec() throws JobAccessFailedException, JobLogOpenFailedException;

    /**
     * Lock the job. The job stays open, and locked, until it is closed.
     *
     * @throws JobAccessFailedException if the job could not be opened
     * @throws JobLockFailedException if the call to <CODE>DSLockJob</CODE> failed
     */
    public abstract void lock() throws JobAccessFailedException, JobLockFailedException;

    /**
     * Call a subroutine on the job's handle, opening the job for the call if it is not open.
     *
     * @param prototype the subroutine to call
     * @param arguments the arguments that follow the job handle
     *
     * @return the result fields
     *
     * @throws JobAccessFailedException if the job could not be opened or closed
     * @throws SubroutineException if the call failed
     */
    protected abstract String[] call(SubroutineWrapper prototype, String... arguments)
        throws JobAccessFailedException, SubroutineException;

    /**
     * Get the string representation of the job.
     *
     * @return the job name and the project name
     */
    @Override
    public String toString() {
        // The message is filled with the job name first and the project name second. A null
        // project throws NullPointerException here. The invocation ID is not part of the text, so
        // two invocations of one job print alike.
        return Strings.JOB_STRING_REPRESENTATION.getText(new Object[] {getName(), project.getName()});
    }
}
