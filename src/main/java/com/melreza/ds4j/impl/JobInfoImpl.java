package com.melreza.ds4j.impl;

import com.melreza.ds4j.CategoryPath;
import com.melreza.ds4j.Job;
import com.melreza.ds4j.JobInfo;

import java.util.Date;
import java.util.Map;

/**
 * The job status and statistics container.
 */
public final class JobInfoImpl extends JobInfo {

    /**
     * Instantiates a new job info impl.
     *
     * @param job the job
     * @param jobStatus the job status
     * @param startedAt the started at
     * @param lastRunAt the last run at
     * @param waveNumber the wave number
     * @param userNumber the user number
     * @param control the control
     * @param userStatus the user status
     * @param controller the controller
     * @param processId the process id
     * @param interimStatus the interim status
     * @param categoryPath the category path
     * @param shortDescription the short description
     * @param multipleInvocationAllowed the multiple invocation allowed
     * @param jobType the job type
     * @param parameterValues the parameter values
     * @param invocationList the invocation list
     * @param fullDescription the full description
     * @param webServiceEnabled the web service enabled
     * @param elapsedTime the elapsed time
     */
    public JobInfoImpl(Job job, Integer jobStatus, Date startedAt, Date lastRunAt, Integer waveNumber, Integer userNumber, String control, String userStatus, String controller, Integer processId, Integer interimStatus, CategoryPath categoryPath, String shortDescription, Boolean multipleInvocationAllowed, Integer jobType, Map<String, String> parameterValues, String[] invocationList, String fullDescription, Boolean webServiceEnabled, Long elapsedTime) {
        // Every argument is stored as given. Nulls stay null and no defaults are filled in. The
        // map and the invocation array are kept by reference, not copied. elapsedTime is taken as
        // passed, unlike StageInfoImpl, which works it out from timestamps.
        this.job = job;
        this.jobStatus = jobStatus;
        this.startedAt = startedAt;
        this.lastRunAt = lastRunAt;
        this.waveNumber = waveNumber;
        this.userNumber = userNumber;
        this.control = control;
        this.userStatus = userStatus;
        this.controller = controller;
        this.processId = processId;
        this.interimStatus = interimStatus;
        this.categoryPath = categoryPath;
        this.shortDescription = shortDescription;
        this.multipleInvocationAllowed = multipleInvocationAllowed;
        this.jobType = jobType;
        this.parameterValues = parameterValues;
        this.invocationList = invocationList;
        this.fullDescription = fullDescription;
        this.webServiceEnabled = webServiceEnabled;
        this.elapsedTime = elapsedTime;
    }

}
