/*
 * Stand-in for the outside logging library, which cannot be had here: makes log helpers.
 */
package com.melreza.asb.util.logging;

/**
 * Makes {@link LogHelper LogHelper}s.
 */
public interface LogHelperFactory {
    /**
     * @return a new log helper
     */
    LogHelper newLogHelper();
}
