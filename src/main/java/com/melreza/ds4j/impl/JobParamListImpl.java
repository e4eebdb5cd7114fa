package com.melreza.ds4j.impl;

import com.melreza.ds4j.Job;
import com.melreza.ds4j.JobParamList;

/**
 * An implementation of a list job parameter.
 */
public final class JobParamListImpl extends JobParamList {
    /**
     * Creates a new instance of a list job parameter.
     * @param job The job to which this parameter belongs.
     * @param paramName The name of the parameter.
     * @param prompt The parameter prompt, as displayed in the Director job log.
     * @param authorizedValues The list of authorized values.
     * @param designAuthorizedValues The list of authorized values that were defined at design time.
     * @param defaultValue The parameter's default value.
     * @param designDefaultValue The default value that was defined at design time.
     * @param helpText The text describing the parameter.
     * @param promptAtRun Should the Director client prompt the user for this parameter before it starts running the job?
     */
    public JobParamListImpl(Job job, String paramName, String prompt, String[] authorizedValues, String[] designAuthorizedValues, String defaultValue, String designDefaultValue, String helpText, boolean promptAtRun) {
        this.job = job;
        this.paramName = paramName;
        this.prompt = prompt;
        this.defaultValue = defaultValue;
        this.designDefaultValue = designDefaultValue;
        this.helpText = helpText;
        this.promptAtRun = promptAtRun;
        // The default is stored as-is and is not checked against the authorized values. setValue
        // runs before the authorized arrays are assigned, so it cannot see them during this call.
        setValue(defaultValue);
        // Both arrays are kept by reference, not copied.
        this.authorizedValues = authorizedValues;
        this.designAuthorizedValues = designAuthorizedValues;
    }

}
