package com.melreza.ds4j;

/**
 * Interface to DataStage <B>Integer</B> {@link JobParam JobParam}s.
 */
public abstract class JobParamInteger extends JobParam {
    /**
     * Set the integer parameter value.
     *
     * @param value the integer parameter value to be set
     *
     * @throws ClassCastException if the class of the value is not java.lang.Integer
     */
    @Override
    public void setValue(Object value) throws ClassCastException {
        // Only Integer is accepted; a Long or Short throws ClassCastException even for small
        // values. null clears the value.
        setValueInteger((Integer) value);
    }

    /**
     * Get the integer parameter value.
     *
     * @return the integer parameter value
     */
    public Integer getValueInteger() {
        // This cast holds as long as the value was set only through this class's setters.
        return (Integer) super.getValue();
    }

    /**
     * Set the integer parameter value.
     *  @param value the integer parameter value to be set
     */
    public void setValueInteger(Integer value) {
        setParamValue(value);
    }

    /**
     * Set the integer parameter value.
     *  @param value the integer parameter value to be set
     */
    public void setValueInteger(int value) {
        // Boxes the primitive so both overloads store the same Integer type.
        setValueInteger(new Integer(value));
    }
}
