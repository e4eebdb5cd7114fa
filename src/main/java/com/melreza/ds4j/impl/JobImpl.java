package com.melreza.ds4j.impl;

import com.melreza.ds4j.CategoryPath;
import com.melreza.ds4j.Job;
import com.melreza.ds4j.JobAccessFailedException;
import com.melreza.ds4j.JobGetInfoException;
import com.melreza.ds4j.JobInfo;
import com.melreza.ds4j.JobLockFailedException;
import com.melreza.ds4j.JobLogEvent;
import com.melreza.ds4j.JobLogIterator;
import com.melreza.ds4j.JobLogOpenFailedException;
import com.melreza.ds4j.JobParam;
import com.melreza.ds4j.Project;
import com.melreza.ds4j.Strings;
import com.melreza.ds4j.Variable;
import com.melreza.ds4j.wrapper.SubroutineWrapper;

import java.util.LinkedHashMap;
import java.util.Map;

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
        return getServerJobHandle() > 0L;
    }

    /**
     * Acquires the job. If the job is already open, nothing is done.
     * @return <code>true</code> if the job has been opened by this call, <code>false</code> otherwise.
     */
    public final boolean acquire() throws JobAccessFailedException {
        // Pass the returned flag to release(). Only the call that actually opened the job will
        // then close it, and nested acquire/release pairs leave an outer opening in place.
        if (isOpened()) {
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

    /**
     * Opens the job on the server and stores its handle.
     * @throws JobAccessFailedException If the job could not be opened.
     */
    public void open() throws JobAccessFailedException {
        try {
            String[] fields = SubroutineWrapper.JOB_OPEN.call(getConnectionHandle(), jobName, invocationId);
            setServerJobHandle(Long.parseLong(fields[0]));
        } catch (SubroutineException e) {
            throw new JobAccessFailedException(e, this);
        }
    }

    /**
     * Closes the job on the server, which also releases its lock.
     * @throws JobAccessFailedException If the job could not be closed.
     */
    public void close() throws JobAccessFailedException {
        try {
            SubroutineWrapper.JOB_CLOSE.call(getConnectionHandle(), String.valueOf(getServerJobHandle()));
        } catch (SubroutineException e) {
            throw new JobAccessFailedException(e, this);
        }
        resetServerJobHandle();
        setLocked(false);
    }

    protected String[] call(SubroutineWrapper prototype, String... arguments) throws JobAccessFailedException, SubroutineException {
        boolean acquired = acquire();
        try {
            String[] request = new String[arguments.length + 1];
            request[0] = String.valueOf(getServerJobHandle());
            System.arraycopy(arguments, 0, request, 1, arguments.length);
            return prototype.call(getConnectionHandle(), request);
        } finally {
            release(acquired);
        }
    }

    private SubroutineWrapper.ConnectionHandle getConnectionHandle() {
        return ((ProjectImpl) project).getConnectionHandle();
    }

    public JobInfo getInfo() throws JobAccessFailedException, JobGetInfoException {
        String[] fields;
        try {
            fields = call(SubroutineWrapper.JOB_INFO);
        } catch (SubroutineException e) {
            throw new JobGetInfoException(e, this);
        }
        Map<String, String> parameterValues = null;
        Variable[] parameters = SubroutineWrapper.toVariables(fields[14]);
        if (parameters != null) {
            parameterValues = new LinkedHashMap<String, String>();
            for (Variable parameter : parameters) {
                parameterValues.put(parameter.getName(), parameter.getValue());
            }
        }
        return new JobInfoImpl(this, SubroutineWrapper.toInteger(fields[0]), SubroutineWrapper.toDate(fields[1]),
            SubroutineWrapper.toDate(fields[2]), SubroutineWrapper.toInteger(fields[3]), SubroutineWrapper.toInteger(fields[4]),
            fields[5], fields[6], fields[7], SubroutineWrapper.toInteger(fields[8]), SubroutineWrapper.toInteger(fields[9]),
            fields[10] == null ? null : new CategoryPath(fields[10]), fields[11], SubroutineWrapper.toBoolean(fields[12]),
            SubroutineWrapper.toInteger(fields[13]), parameterValues, SubroutineWrapper.toValues(fields[15]), fields[16],
            SubroutineWrapper.toBoolean(fields[17]), SubroutineWrapper.toLong(fields[18]));
    }

    public JobParam[] getParams() throws JobAccessFailedException, JobGetInfoException {
        String[] fields;
        try {
            fields = call(SubroutineWrapper.JOB_PARAMS);
        } catch (SubroutineException e) {
            throw new JobGetInfoException(e, this, Strings.JOB_INFO_PARAMETERS);
        }
        JobParam[] params = new JobParam[fields.length];
        for (int i = 0; i < fields.length; i++) {
            // type, name, prompt, default, design default, help, prompt-at-run, authorized values, design authorized values
            String[] v = SubroutineWrapper.toValues(fields[i]);
            boolean promptAtRun = "1".equals(v[6]);
            switch (v[0]) {
                case "String":
                    params[i] = new JobParamStringImpl(this, v[1], v[2], v[3], v[4], v[5], promptAtRun);
                    break;
                case "Encrypted":
                    params[i] = new JobParamEncryptedImpl(this, v[1], v[2], v[3], v[4], v[5], promptAtRun);
                    break;
                case "Integer":
                    params[i] = new JobParamIntegerImpl(this, v[1], v[2], v[3], v[4], v[5], promptAtRun);
                    break;
                case "Float":
                    params[i] = new JobParamFloatImpl(this, v[1], v[2], v[3], v[4], v[5], promptAtRun);
                    break;
                case "Pathname":
                    params[i] = new JobParamPathnameImpl(this, v[1], v[2], v[3], v[4], v[5], promptAtRun);
                    break;
                case "List":
                    params[i] = new JobParamListImpl(this, v[1], v[2], SubroutineWrapper.toSubvalues(v[7]),
                        SubroutineWrapper.toSubvalues(v[8]), v[3], v[4], v[5], promptAtRun);
                    break;
                case "Date":
                    params[i] = new JobParamDateImpl(this, v[1], v[2], v[3], v[4], v[5], promptAtRun);
                    break;
                case "Time":
                    params[i] = new JobParamTimeImpl(this, v[1], v[2], v[3], v[4], v[5], promptAtRun);
                    break;
                case "Set":
                    params[i] = new JobParamSetImpl(this, v[1], v[2], v[3], v[4], v[5], promptAtRun);
                    break;
                default:
                    throw new JobGetInfoException(this, Strings.JOB_INFO_PARAMETERS);
            }
        }
        return params;
    }

    public JobLogIterator getEngineRec() throws JobAccessFailedException, JobLogOpenFailedException {
        String[] fields;
        try {
            fields = call(SubroutineWrapper.JOB_LOG);
        } catch (SubroutineException e) {
            throw new JobLogOpenFailedException(this, e);
        }
        JobLogEvent[] events = new JobLogEvent[fields.length];
        for (int i = 0; i < fields.length; i++) {
            // id, type, timestamp, user info, short message, message id, full message lines
            String[] v = SubroutineWrapper.toValues(fields[i]);
            events[i] = new JobLogEventImpl(this, Integer.parseInt(v[0]), Integer.parseInt(v[1]), SubroutineWrapper.toDate(v[2]),
                v[3], SubroutineWrapper.toSubvalues(v[6]), v[4], v[5]);
        }
        return new JobLogIteratorImpl(this, events);
    }

    /**
     * Locks the job. The job stays open, and locked, until it is closed.
     */
    public void lock() throws JobAccessFailedException, JobLockFailedException {
        boolean acquired = acquire();
        try {
            call(SubroutineWrapper.JOB_LOCK);
        } catch (SubroutineException e) {
            release(acquired);
            throw new JobLockFailedException(e, this);
        }
        setLocked(true);
    }
}
