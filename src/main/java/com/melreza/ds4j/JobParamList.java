/*
 * Adds to the parameter base class the list's authorized values, both current and design-time, and
 * typed String access to the value. The generic setValue and the typed setValueList both end in
 * setParamValue of JobParam, so either path stores the value the same way.
 */
package com.melreza.ds4j;

/**
 * Interface to DataStage <B>List</B> {@link JobParam JobParam}s.
 */
public abstract class JobParamList extends JobParam {
    /** The authorized values of the list */
    protected String[] authorizedValues;

    /** The authorized values of the list that were defined at design time */
    protected String[] designAuthorizedValues;

    /**
     * Get the authorized values of the list.
     *
     * @return the authorized values of the list
     */
    public String[] getAuthorizedValues() {
        // Returns the array itself, not a copy, so changes made by a caller show up in this
        // parameter.
        return authorizedValues;
    }

    /**
     * Get the authorized values of the list that were defined at design time.
     *
     * @return the authorized values of the list that were defined at design time
     */
    public String[] getDesignAuthorizedValues() {
        return designAuthorizedValues;
    }

    /**
     * Set the list parameter value.
     *
     * @param value the list parameter value to be set
     *
     * @throws ClassCastException if the class of the value is not java.lang.String
     */
    @Override
    public void setValue(Object value) throws ClassCastException {
        // A non-String value fails here with ClassCastException before anything is stored. Null
        // passes the cast and is stored as null.
        setValueList((String) value);
    }

    /**
     * Get the list parameter value.
     *
     * @return the list parameter value
     */
    public String getValueList() {
        return (String) super.getValue();
    }

    /**
     * Set the list parameter value.
     *  @param value the list parameter value to be set
     */
    public void setValueList(String value) {
        setParamValue(value);
    }
}
