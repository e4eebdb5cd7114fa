/*
 * Gives time parameters typed access through java.util.Date. The generic setValue casts to Date
 * and then stores through setParamValue of JobParam, like setValueTime.
 */
package com.melreza.ds4j;

import java.util.Date;

/**
 * Interface to DataStage <B>Time</B> {@link JobParam JobParam}s.
 */
public abstract class JobParamTime extends JobParam {
    /**
     * Set the time parameter value.
     *
     * @param value the time parameter value to be set
     *
     * @throws ClassCastException if the class of the value is not java.util.Date
     */
    @Override
    public void setValue(Object value) throws ClassCastException {
        // Any value that is not a Date, or a subclass of it, throws ClassCastException here; null
        // is accepted.
        setValueTime((Date) value);
    }

    /**
     * Get the time parameter value.
     *
     * @return the time parameter value
     */
    public Date getValueTime() {
        return (Date) super.getValue();
    }

    /**
     * Set the time parameter value.
     *  @param value the time parameter value to be set
     */
    public void setValueTime(Date value) {
        setParamValue(value);
    }
}
