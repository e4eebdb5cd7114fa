/*
 * Gives set parameters typed String access. The generic setValue casts and then stores through
 * setParamValue of JobParam, just as setValueSet does.
 */
package com.melreza.ds4j;

/**
 * Interface to DataStage <B>Set</B> {@link JobParam JobParam}s.
 */
public abstract class JobParamSet extends JobParam {
    /**
     * Set the set parameter value.
     *
     * @param value the set parameter value to be set
     *
     * @throws ClassCastException if the class of the value is not java.lang.String
     */
    @Override
    public void setValue(Object value) throws ClassCastException {
        // Any non-String value throws ClassCastException here and nothing is stored; null is
        // accepted.
        setValueSet((String) value);
    }

    /**
     * Get the set parameter value.
     *
     * @return the set parameter value
     */
    public String getValueSet() {
        return (String) super.getValue();
    }

    /**
     * Set the set parameter value.
     *  @param value the set parameter value to be set
     */
    public void setValueSet(String value) {
        setParamValue(value);
    }
}
