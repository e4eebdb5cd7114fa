/*
 * Gives pathname parameters typed access through java.io.File. The generic setValue casts to File
 * and, like setValuePathname, stores through setParamValue of JobParam.
 */
package com.melreza.ds4j;

import java.io.File;

/**
 * Interface to DataStage <B>Pathname</B> {@link JobParam JobParam}s.
 */
public abstract class JobParamPathname extends JobParam {
    /**
     * Set the pathname parameter value.
     *
     * @param value the pathname parameter value to be set
     *
     * @throws ClassCastException if the class of the value is not java.io.File
     */
    @Override
    public void setValue(Object value) throws ClassCastException {
        // A value of any other class throws ClassCastException before anything is stored; null
        // passes the cast.
        setValuePathname((File) value);
    }

    /**
     * Get the pathname parameter value.
     *
     * @return the pathname parameter value
     */
    public File getValuePathname() {
        return (File) super.getValue();
    }

    /**
     * Set the pathname parameter value.
     *  @param value the pathname parameter value to be set
     */
    public void setValuePathname(File value) {
        setParamValue(value);
    }
}
