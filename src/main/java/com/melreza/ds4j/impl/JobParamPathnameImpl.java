package com.melreza.ds4j.impl;

import com.melreza.ds4j.Job;
import com.melreza.ds4j.JobParamPathname;

import java.io.File;

/**
 * An implementation of a pathname job parameter.
 */
public final class JobParamPathnameImpl extends JobParamPathname {
    /**
     * Creates a new instance of a pathname job parameter.
     * @param job The job to which this parameter belongs.
     * @param paramName The name of the parameter.
     * @param prompt The parameter prompt, as displayed in the Director job log.
     * @param defaultValue The parameter's default value.
     * @param designDefaultValue The default value that was defined at design time.
     * @param helpText The text describing the parameter.
     * @param promptAtRun Should the Director client prompt the user for this parameter before it starts running the job?
     */
    public JobParamPathnameImpl(Job job, String paramName, String prompt, String defaultValue, String designDefaultValue, String helpText, boolean promptAtRun) {
        this.job = job;
        this.paramName = paramName;
        this.prompt = prompt;
        this.defaultValue = defaultValue;
        this.designDefaultValue = designDefaultValue;
        this.helpText = helpText;
        this.promptAtRun = promptAtRun;
        // Null and empty give a null value rather than a File for the empty path.
        if (defaultValue == null || defaultValue.length() == 0) {
            setValue(null);
        } else {
            // This only wraps the string. The file system is not touched, so the path need not
            // exist.
            setValue(new File(defaultValue));
        }
    }

}
