package com.melreza.ds4j;

import java.util.Date;

/**
 * Interface to DataStage <B>Date</B> {@link JobParam JobParam}s.
 */
public abstract class JobParamDate extends JobParam {
    /**
     * Set the date parameter value.
     *
     * @param value the date parameter value to be set
     *
     * @throws ClassCastException if the class of the value is not java.util.Date
     */
    @Override
    public void setValue(Object value) throws ClassCastException {
        // A non-Date value throws ClassCastException; null passes the cast and clears the value.
        setValueDate((Date) value);
    }

    /**
     * Get the date parameter value.
     *
     * @return the date parameter value
     */
    public Date getValueDate() {
        // This cast cannot fail as long as the value was set only through this class's setters.
        return (Date) super.getValue();
    }

    /**
     * Set the date parameter value.
     *  @param value the date parameter value to be set
     */
    public void setValueDate(Date value) {
        setParamValue(value);
    }
}
