/*
 * Gives string parameters typed String access. The generic setValue casts its argument and then
 * stores it through setParamValue of JobParam, the same way setValueString does.
 */
package com.melreza.ds4j;

/**
 * Interface to DataStage <B>String</B> {@link JobParam JobParam}s.
 */
public abstract class JobParamString extends JobParam {
    /**
     * Set the string parameter value.
     *
     * @param value the string parameter value to be set
     *
     * @throws ClassCastException if the class of the value is not java.lang.String
     */
    @Override
    public void setValue(Object value) throws ClassCastException {
        // Any non-String value throws ClassCastException before storing; null passes the cast
        // unchanged.
        setValueString((String) value);
    }

    /**
     * Get the string parameter value.
     *
     * @return the string parameter value
     */
    public String getValueString() {
        return (String) super.getValue();
    }

    /**
     * Set the string parameter value.
     *  @param value the string parameter value to be set
     */
    public void setValueString(String value) {
        setParamValue(value);
    }
}
