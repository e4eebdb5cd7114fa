package com.melreza.ds4j.impl;

import com.melreza.ds4j.Job;
import com.melreza.ds4j.JobParamDate;

import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * An implementation of a date job parameter.
 */
public final class JobParamDateImpl extends JobParamDate {
    /** The date format used to parse the default value. */
    private static final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
    
    /**
     * Creates a new instance of a date job parameter.
     * @param job The job to which this parameter belongs.
     * @param paramName The name of the parameter.
     * @param prompt The parameter prompt, as displayed in the Director job log.
     * @param defaultValue The parameter's default value.
     * @param designDefaultValue The default value that was defined at design time.
     * @param helpText The text describing the parameter.
     * @param promptAtRun Should the Director client prompt the user for this parameter before it starts running the job?
     */
    public JobParamDateImpl(Job job, String paramName, String prompt, String defaultValue, String designDefaultValue, String helpText, boolean promptAtRun) {
        this.job = job;
        this.paramName = paramName;
        this.prompt = prompt;
        this.defaultValue = defaultValue;
        this.designDefaultValue = designDefaultValue;
        this.helpText = helpText;
        this.promptAtRun = promptAtRun;
        if (defaultValue ==  null) {
            setValue(null);
        } else {
            // SimpleDateFormat is not thread-safe, and this single static instance is shared by
            // all constructors, so every parse must hold its lock.
            synchronized (sdf) {
                try {
                    // Only the "yyyy-MM-dd" form is accepted. The formatter is lenient by default,
                    // so out-of-range fields roll over instead of failing. An empty string fails
                    // to parse.
                    setValue(sdf.parse(defaultValue));
                } catch (ParseException pe) {
                    // An unparseable default leaves the value null without failing construction.
                    // defaultValue still keeps the raw text.
                    setValue(null);
                }
            }
        }
    }

}
