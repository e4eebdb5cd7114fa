package com.melreza.ds4j;

/**
 * Interface to DataStage <B>Job Parameters</B>.
 *
 * @see Job#getParams() Job.getParams()
 */
public abstract class JobParam {
    /** Associated Job */
    protected Job     job;

    /** The parameter name */
    protected String  paramName;

    /** The parameter value; Object is one of the following object types:
        a <CODE>String</CODE> (encrypted, string, or pathname data type),
        a <CODE>Integer</CODE> (<CODE>int</CODE> data type),
        a <CODE>Date</CODE> (date data type)
            or a <CODE>Float</CODE> (float data type). */
    protected Object  paramValue;

    /** The parameter prompt text */
    protected String  prompt;

    /** The parameter default value */
    protected String  defaultValue;

    /** The parameter design default value */
    protected String  designDefaultValue;

    /** The parameter help text */
    protected String  helpText;

    /** The parameter prompt at run flag */
    protected boolean promptAtRun;

    /**
     * Get the Job associated to this JobParam.
     *
     * @return the Job associated to this JobParam
     */
    public Job getJob() {
        // Set by the concrete subclass; toString dereferences it, so it must be set before that
        // call.
        return job;
    }

    /**
     * Get the parameter name.
     *
     * @return the parameter name
     */
    public String getName() {
        return paramName;
    }

    /**
     * Get the type text of the parameter.
     *
     * @return one of the following:
     *            {@link Strings#JOB_PARAM_TYPE_ENCRYPTED Strings.JOB_PARAM_TYPE_ENCRYPTED}
     *            {@link Strings#JOB_PARAM_TYPE_INTEGER Strings.JOB_PARAM_TYPE_INTEGER}
     *            {@link Strings#JOB_PARAM_TYPE_FLOAT Strings.JOB_PARAM_TYPE_FLOAT}
     *            {@link Strings#JOB_PARAM_TYPE_DATE Strings.JOB_PARAM_TYPE_DATE}
     *            {@link Strings#JOB_PARAM_TYPE_STRING Strings.JOB_PARAM_TYPE_STRING}
     *            {@link Strings#JOB_PARAM_TYPE_PATHNAME Strings.JOB_PARAM_TYPE_PATHNAME}
     *                     or <CODE>null</CODE> when N/A
     */
    public String getTypeText() {
        // The type text is derived from this object by Strings, not read from a stored field.
        return Strings.getJobParamTypeText(this);
    }

    /**
     * Get the parameter help text.
     *
     * @return the parameter help text
     */
    public String getHelpText() {
        return helpText;
    }

    /**
     * Get the parameter prompt text.
     *
     * @return the parameter prompt text
     */
    public String getPrompt() {
        return prompt;
    }

    /**
     * Get the parameter value
     * The object type returned is
     * dependent on the {@link JobParam#getTypeText type}:
     * <UL>
     * <LI>String if the type is encrypt, string or pathname</LI>
     * <LI>Integer if the type is int</LI>
     * <LI>Float if the type is float</LI>
     * <LI>Date if the type is date</LI>
     * </UL>
     * For strong typed parameter values, use one of the following:
     * <UL>
     * <LI>{@link JobParamDate#getValueDate JobParamDate.getValueDate()}</LI>
     * <LI>{@link JobParamInteger#getValueInteger JobParamInteger.getValueInteger()}</LI>
     * <LI>{@link JobParamFloat#getValueFloat JobParamFloat.getValueFloat()}</LI>
     * <LI>{@link JobParamEncrypted#getValueEncrypted JobParamEncrypted.getValueEncrypted()}</LI>
     * <LI>{@link JobParamPathname#getValuePathname JobParamPathname.getValuePathname()}</LI>
     * <LI>{@link JobParamString#getValueString JobParamString.getValueString()}</LI>
     * </UL>
     *
     * @return the parameter value
     *         null: One of the following:
     *            -1) this object is <I>not</I> instantiated with a JobParamSetting group
     *                <UL>
     *                <LI>{@link JobParamEncrypted JobParamEncrypted}</LI>
     *                <LI>{@link JobParamInteger JobParamInteger}</LI>
     *                <LI>{@link JobParamFloat JobParamFloat}</LI>
     *                <LI>{@link JobParamDate JobParamDate}</LI>
     *                <LI>{@link JobParamPathname JobParamPathname}</LI>
     *                <LI>{@link JobParamString JobParamString}</LI>
     *                </UL>
     *            -2) a call to
     *                <UL>
     *                <LI>{@link JobParamEncrypted#setValueEncrypted JobParamEncrypted.setValueEncrypted()}</LI>
     *                <LI>{@link JobParamInteger#setValueInteger JobParamInteger.setValueInteger()}</LI>
     *                <LI>{@link JobParamFloat#setValueFloat JobParamFloat.setValueFloat()}</LI>
     *                <LI>{@link JobParamDate#setValueDate JobParamDate.setValueDate()}</LI>
     *                <LI>{@link JobParamPathname#setValuePathname JobParamPathname.setValuePathname()}</LI>
     *                <LI>{@link JobParamString#setValueString JobParamString.setValueString()}</LI>
     *                </UL>
     *                was not made.
     */
    public Object getValue() {
        // Null until a value is set through setValue or one of the typed setters. The runtime type
        // is whatever the last setter stored.
        return paramValue;
    }

    /**
     * Set the parameter value.
     * The object type expected is
     * dependent on the {@link JobParam#getTypeText type}:
     * <UL>
     * <LI>String if the type is encrypt, string or pathname</LI>
     * <LI>Integer if the type is int</LI>
     * <LI>Float if the type is float</LI>
     * <LI>Date if the type is date</LI>
     * </UL>
     * For strong typed parameter values, use one of the following:
     * <UL>
     * <LI>{@link JobParamDate#setValueDate JobParamDate.setValueDate()}</LI>
     * <LI>{@link JobParamInteger#setValueInteger(int) JobParamInteger.setValueInteger()}</LI>
     * <LI>{@link JobParamInteger#setValueInteger(java.lang.Integer) JobParamInteger.setValueInteger()}</LI>
     * <LI>{@link JobParamFloat#setValueFloat(float) JobParamFloat.setValueFloat()}</LI>
     * <LI>{@link JobParamFloat#setValueFloat(java.lang.Float) JobParamFloat.setValueFloat()}</LI>
     * <LI>{@link JobParamEncrypted#setValueEncrypted JobParamEncrypted.setValueEncrypted()}</LI>
     * <LI>{@link JobParamPathname#setValuePathname JobParamPathname.setValuePathname()}</LI>
     * <LI>{@link JobParamString#setValueString JobParamString.setValueString()}</LI>
     * </UL>
     *
     * @param paramValue the parameter value to be set.
     */
    public abstract void setValue(Object paramValue) throws ClassCastException;

    /**
     * Set the parameter value.
     *
     * @param paramValue the parameter value to be set.
     */
    protected void setParamValue(Object paramValue) {
        // Stores without any type check. The typed subclasses cast before calling this; a direct
        // call from a subclass bypasses those type rules.
        this.paramValue = paramValue;
    }

    /**
     * Get the parameter default value.
     *
     * @return the parameter default value
     */
    public String getDefaultValue() {
        // Default values are kept as strings whatever the parameter type; only the current value
        // is typed.
        return defaultValue;
    }

    /**
     * Get the design default value of the parameter.
     *
     * @return the design default value of the parameter
     */
    public String getDesignDefaultValue() {
        // Also a plain string, independent of the parameter's type.
        return designDefaultValue;
    }

    /**
     * Was this parameter "Prompt at run"?
     *
     * @return <CODE>true</CODE> if and only if the parameter was "Prompt at run"
     */
    public boolean hasPromptAtRun() {
        return promptAtRun;
    }

    /**
     * Get the string representation of the job parameter.
     *
     * @return the job name, parameter name, parameter type and parameter value
     */
    @Override
    public String toString() {
        // getJob().toString() throws NullPointerException when no job is attached. A null value is
        // passed to the message as is.
        return Strings.JOB_PARAM_STRING_REPRESENTATION.getText(new Object[] {
            getJob().toString(),
            getName(),
            getTypeText(),
            getValue()
        });
    }
}
