package com.melreza.ds4j;

/**
 * Interface to DataStage <B>Encrypted</B> {@link JobParam JobParam}s.
 */
public abstract class JobParamEncrypted extends JobParam {
    /**
     * Set the encrypted parameter value.
     *
     * @param value the encrypted parameter value to be set
     *
     * @throws ClassCastException if the class of the value is not java.lang.String
     */
    @Override
    public void setValue(Object value) throws ClassCastException {
        // Any non-String value throws ClassCastException; null passes the cast and clears the
        // value.
        setValueEncrypted((String) value);
    }

    /**
     * Get the encrypted parameter value.
     *
     * @return the encrypted parameter value
     */
    public String getValueEncrypted() {
        // This cast cannot fail as long as the value was set only through this class's setters.
        return (String) super.getValue();
    }

    /**
     * Set the encrypted parameter value.
     *  @param value the encrypted parameter value to be set
     */
    public void setValueEncrypted(String value) {
        setParamValue(value);
    }
}
