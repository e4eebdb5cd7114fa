package com.melreza.ds4j;

/**
 * Interface to DataStage <B>Float</B> {@link JobParam JobParam}s.
 */
public abstract class JobParamFloat extends JobParam {
    /**
     * Set the decimal parameter value.
     *
     * @param value the decimal parameter value to be set
     *
     * @throws ClassCastException if the class of the value is not java.lang.Float
     */
    @Override
    public void setValue(Object value) throws ClassCastException {
        // Only Float is accepted; a Double such as 1.5 passed as Object throws ClassCastException.
        // null clears the value.
        setValueFloat((Float) value);
    }

    /**
     * Get the decimal parameter value.
     *
     * @return the decimal parameter value
     */
    public Float getValueFloat() {
        // This cast holds as long as the value was set only through this class's setters.
        return (Float) super.getValue();
    }

    /**
     * Set the decimal parameter value.
     *  @param value the decimal parameter value to be set
     */
    public void setValueFloat(Float value) {
        setParamValue(value);
    }

    /**
     * Set the decimal parameter value.
     *  @param value the decimal parameter value to be set
     */
    public void setValueFloat(float value) {
        // Boxes the primitive so both overloads store the same Float type.
        setValueFloat(new Float(value));
    }
}
