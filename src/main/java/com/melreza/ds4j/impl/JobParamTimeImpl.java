package com.melreza.ds4j.impl;

import com.melreza.ds4j.Job;
import com.melreza.ds4j.JobParamTime;

import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * An implementation of a time job parameter.
 */
public final class JobParamTimeImpl extends JobParamTime {
    /** The time format used to parse the default value. */
    private static final SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
    
    /**
     * Creates a new instance of a time job parameter.
     * @param job The job to which this parameter belongs.
     * @param paramName The name of the parameter.
     * @param prompt The parameter prompt, as displayed in the Director job log.
     * @param defaultValue The parameter's default value.
     * @param designDefaultValue The default value that was defined at design time.
     * @param helpText The text describing the parameter.
     * @param promptAtRun Should the Director client prompt the user for this parameter before it starts running the job?
     */
    public JobParamTimeImpl(Job job, String paramName, String prompt, String defaultValue, String designDefaultValue, String helpText, boolean promptAtRun) {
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
                    // Only 24-hour "HH:mm:ss" is accepted. The result holds just a time of day on
                    // the epoch day, in the default time zone.
                    setValue(sdf.parse(defaultValue));
                } catch (ParseException pe) {
                    // An unparseable default, including an empty string, leaves the value null
                    // without failing construction.
                    setValue(null);
                }
            }
        }
    }
    
}
