package com.melreza.ds4j;

import java.util.Date;
import java.util.Map;

/**
 * Information about a job.
 * This object will have a current view of the database tables (cached).
 * For the latest running status, {@link Job#getInfo() get a new instance} and
 * examine that object.
 *
 * @see Job#getInfo() Job.getInfo()
 */
public abstract class JobInfo {
    /** The job associated to the info. */
    protected Job      job;

    /** The basic status of this job (<CODE>0</CODE> <=> <CODE>DSJS.RUNNING</CODE>) */
    protected Integer  jobStatus;

    /** The time when the job was started (<CODE>Date.getTime()</CODE> can be used to set the JBO_START_TS) */
    protected Date     startedAt;

    /** The time when the job was last run (<CODE>Date.getTime()</CODE> can be used to set the JBO_RUN_AT_TS) */
    protected Date     lastRunAt;

    /** The wave number of the current invocation */
    protected Integer  waveNumber;

    /** The user number of the current invocation */
    protected Integer  userNumber;

    /** The JBO_CONTROL value */
    protected String   control;

    /** The JBO_USER_STATUS value */
    protected String   userStatus;

    /** The current controller user */
    protected String   controller;

    /** The process identifier - undefined if specified number is zero).
        <CODE>null</CODE> if not initialised (phantoms and inprocess jobs are initialized). */
    protected Integer  processId;

    /** The interim compile status */
    protected Integer  interimStatus;

    /** The job full category path - only for repository jobs. */
    protected CategoryPath categoryPath;

    /** The job short description - only for repository jobs. */
    protected String   shortDescription;

    /** The job full description - only for repository jobs. */
    protected String   fullDescription;

    /** If the job can be multiply invoked. */
    protected Boolean  multipleInvocationAllowed;

    /** The job type (<CODE>SubroutineWrapper.JOBTYPE_xxx</CODE>). */
    protected Integer  jobType;

    /** Map of defined job parameters, parameter name to parameter value. */
    protected Map<String, String> parameterValues;

    /** The list of defined invocation ids for this job.
        <CODE>null</CODE> if not initialised (repository wrapper and phantoms do not allow multiple invocations). */
    protected String[] invocationList;

    /** Is web service enabled */
    protected Boolean  webServiceEnabled;

    /** The run time in seconds */
    protected Long     elapsedTime;

    /**
     * Get the Job associated to this JobInfo.
     *
     * @return the Job associated to this JobInfo
     */
    public Job getJob() {
        // Set by the concrete subclass that fills this snapshot; nothing here assigns it.
        return job;
    }

    /**
     * Get the JBO_JOB_STATUS value.
     *
     * @return <CODE>0</CODE> <=> <CODE>DSJS.RUNNING</CODE>,
     *         or <CODE>Integer.MIN_VALUE</CODE> when N/A
     */
    public int getStatus() {
        // A null field means the value was not loaded. Integer.MIN_VALUE is the sentinel, so a
        // caller cannot tell it apart from a real status of that value.
        return (jobStatus == null) ? Integer.MIN_VALUE : jobStatus.intValue();
    }

    /**
     * Get the JBO_JOB_STATUS value.
     *
     * @return one of the following:
     *            {@link Strings#JOB_STATUS_RUNNING Strings.JOB_STATUS_RUNNING}
     *            {@link Strings#JOB_STATUS_RUNON Strings.JOB_STATUS_RUNON}
     *            {@link Strings#JOB_STATUS_FINISHED Strings.JOB_STATUS_FINISHED}
     *            {@link Strings#JOB_STATUS_PAUSED Strings.JOB_STATUS_PAUSED}
     *            {@link Strings#JOB_STATUS_CRASHED Strings.JOB_STATUS_CRASHED}
     *            {@link Strings#JOB_STATUS_WAITING Strings.JOB_STATUS_WAITING}
     *            {@link Strings#JOB_STATUS_VALIDATED Strings.JOB_STATUS_VALIDATED}
     *            {@link Strings#JOB_STATUS_RESET Strings.JOB_STATUS_RESET}
     *                     or <CODE>null</CODE> when N/A
     */
    public String getStatusText() {
        // Goes through getStatus, so an absent status is looked up as Integer.MIN_VALUE.
        return Strings.getJobStatusText(getStatus());
    }

    /**
     * Get the JBO_CONTROLLER value (job controller user).
     *
     * @return the JBO_CONTROLLER value
     */
    public String getController() {
        return controller;
    }

    /**
     * Get the JBO_START_TS and JBO_START_DATE values.
     *
     * @return the JBO_START_TS and JBO_START_DATE values
     */
    public Date getStartTimestamp() {
        // Returns the stored Date itself; a caller that modifies it also changes this snapshot.
        return startedAt;
    }

    /**
     * Get the JBO_RUN_AT_TS and JBO_RUN_AT_DATE values.
     *
     * @return the JBO_RUN_AT_TS and JBO_RUN_AT_DATE values
     */
    public Date getLastRunAtTimestamp() {
        // Same as the start timestamp: the stored, mutable Date is returned.
        return lastRunAt;
    }

    /**
     * Get the JBO_WAVE_NO value.
     *
     * @return the JBO_WAVE_NO value, or <CODE>Integer.MIN_VALUE</CODE> when N/A
     */
    public int getWaveNumber() {
        // Absent wave number reads as Integer.MIN_VALUE, not 0.
        return (waveNumber == null) ? Integer.MIN_VALUE : waveNumber.intValue();
    }

    /**
     * Is multiple invocation allowed for this job.
     *
     * @return <CODE>true</CODE> if the job can be multiply invoked,
     *         <CODE>false</CODE> otherwise or when N/A
     */
    public boolean isMultipleInvocationAllowed() {
        // Absent information counts as not allowed.
        return (multipleInvocationAllowed == null) ? false : multipleInvocationAllowed.booleanValue();
    }

    /**
     * Get the full category path for a repository job.
     *
     * @return the full category path of a repository job
     */
    public CategoryPath getCategoryPath() {
        // Set only for repository jobs according to the field contract; otherwise null.
        return categoryPath;
    }

    /**
     * Get the parameter names associated to the job.
     *
     * @return the parameter names associated to the job,
     *         or <CODE>null</CODE> when there are none
     */
    public String[] getParameterNames() {
        // A null map counts as zero parameters.
        int parameterCount = (parameterValues == null) ? 0 : parameterValues.size();

        // An empty map also yields null rather than an empty array, so callers must check for
        // null. Name order follows the map's own iteration order.
        return (parameterCount > 0) ? parameterValues.keySet().toArray(new String[parameterCount]) : null;
    }

    /**
     * Get the parameter values associated to the parameter name.
     *
     * @return the parameter value associated to the parameter name
     */
    public String getParameterValue(String name) {
        // Returns null for a missing map, for an unknown name, and for a name mapped to null
        // alike.
        return (parameterValues == null) ? null : parameterValues.get(name);
    }

    /**
     * Get the JBO_USER_NO value.
     *
     * @return the JBO_USER_NO value, or <CODE>Integer.MIN_VALUE</CODE> when N/A
     */
    public int getUserNumber() {
        // Absent user number reads as Integer.MIN_VALUE.
        return (userNumber == null) ? Integer.MIN_VALUE : userNumber.intValue();
    }

    /**
     * Get the JBO_USER_STATUS value.
     *
     * @return the DSJ.USER_STATUS value, or <CODE>null</CODE> when N/A
     */
    public String getUserStatus() {
        return userStatus;
    }

    /**
     * Get the JBO_PROC_ID value.
     *
     * @return the JBO_PROC_ID value, or <CODE>Integer.MIN_VALUE</CODE> when N/A
     */
    public int getProcessId() {
        // Absent process id reads as Integer.MIN_VALUE; a stored 0 is returned as 0 even though
        // the field contract calls it undefined.
        return (processId == null) ? Integer.MIN_VALUE : processId.intValue();
    }

    /**
     * Get the JBO_INTERIM_STATUS value.
     *
     * @return the JBO_INTERIM_STATUS value, or <CODE>Integer.MIN_VALUE</CODE> when N/A
     */
    public int getInterimStatus() {
        // Absent interim status reads as Integer.MIN_VALUE.
        return (interimStatus == null) ? Integer.MIN_VALUE : interimStatus.intValue();
    }

    /**
     * Get the list of defined invocation ids for this job.
     *
     * @return the list of defined invocation ids, or <CODE>null</CODE> when N/A
     */
    public String[] getInvocationList() {
        // The stored array is returned as is, so caller changes are visible here; null when not
        // initialised.
        return invocationList;
    }

    /**
     * Get the JBO_SHORT_DESC value.
     * Synonymous with {@link JobInfo#getShortDescription} for backwards compatability.
     *
     * @return the JBO_SHORT_DESC value
     */
    public String getDescription() {
        // Kept as an alias; both methods always return the same value.
        return getShortDescription();
    }

    /**
     * Get the JBO_SHORT_DESC value.
     *
     * @return the JBO_SHORT_DESC value
     */
    public String getShortDescription() {
        return shortDescription;
    }

    /**
     * Get the JBO_FULL_DESC value.
     *
     * @return the JBO_FULL_DESC value
     */
    public String getFullDescription() {
        return fullDescription;
    }

    /**
     * Is web service enabled for this job.
     *
     * @return the WEB_ENABLED value
     */
    public boolean isWebServiceEnabled() {
        // Absent information counts as not enabled.
        return (webServiceEnabled == null) ? false : webServiceEnabled.booleanValue();
    }

    /**
     * Get the elapsed time for this job.  Note the 'elapsed time' is defined
     * as whichever of the following conditions is satisfied first:
     *
     * <UL>
     * <li> If the job has not yet been run, the elapsed time is 0.</li>
     * <li> If the job is currently running, the elapsed time is calculated
     *      as the time that the job has been running so far plus the
     *      time the job took on the most recent run.</li>
     * <li> If the job is not currently running and the job's most recent
     *      finishing status was not reset, the elapsed time is the time
     *      that the job took to run.</li>
     * <li> If the job is not currently running and the job's most recent
     *      finishing status was reset, the elapsed time is the time
     *      that the job took on the most recent run prior to the reset.</li>
     * </UL>
     *
     * @return the elapsed time for this job in seconds
     */
    public long getElapsedTime(){
        // An absent elapsed time reads as 0, the same value a job that has never run reports.
        return (elapsedTime == null) ? 0 : elapsedTime.longValue();
    }

    /**
     * Get the JBO_CONTROL value.
     *
     * @return the JBO_CONTROL value
     */
    public String getJobControl() {
        return control;
    }

    /**
     * Get the JBO_JOB_TYPE value (most valuable term is whether it is a valid table job).
     *
     * @return the JBO_JOB_TYPE value
     */
    public int getJobType() {
        // An absent type reads as 0, unlike the other integer getters here, which return
        // Integer.MIN_VALUE.
        return (jobType == null) ? 0 : jobType.intValue();
    }
}
