package com.melreza.ds4j.impl;

import com.melreza.ds4j.Job;
import com.melreza.ds4j.JobParamInteger;

/**
 * An implementation of an integer job parameter.
 */
public final class JobParamIntegerImpl extends JobParamInteger {
    /**
     * Creates a new instance of an integer job parameter.
     * @param job The job to which this parameter belongs.
     * @param paramName The name of the parameter.
     * @param prompt The parameter prompt, as displayed in the Director job log.
     * @param defaultValue The parameter's default value.
     * @param designDefaultValue The default value that was defined at design time.
     * @param helpText The text describing the parameter.
     * @param promptAtRun Should the Director client prompt the user for this parameter before it starts running the job?
     */
    public JobParamIntegerImpl(Job job, String paramName, String prompt, String defaultValue, String designDefaultValue, String helpText, boolean promptAtRun) {
        this.job = job;
        this.paramName = paramName;
        this.prompt = prompt;
        this.defaultValue = defaultValue;
        this.designDefaultValue = designDefaultValue;
        this.helpText = helpText;
        this.promptAtRun = promptAtRun;
        // Null and empty both give a null value. Any other text must parse as an int.
        if (defaultValue == null || defaultValue.length() == 0) {
            setValue(null);
        } else {
            // Surrounding spaces, non-digit text, or a value beyond int range such as "2147483648"
            // throw NumberFormatException and abort construction.
            setValue(new Integer(defaultValue));
        }
    }
}
