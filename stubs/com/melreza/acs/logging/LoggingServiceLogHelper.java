/*
 * Stand-in for the outside logging service, which cannot be had here: a log helper that names its
 * component and writes nowhere.
 */
package com.melreza.acs.logging;

import com.melreza.asb.util.logging.LogHelper;

/**
 * A {@link LogHelper LogHelper} of the logging service.
 */
public class LoggingServiceLogHelper implements LogHelper {
    /** The component that logs through this helper. */
    private final String componentName;

    /** The flag that the helper was made with. */
    private final boolean flag;

    /**
     * @param componentName the component that logs through this helper
     * @param flag the flag that the helper is made with
     */
    public LoggingServiceLogHelper(String componentName, boolean flag) {
        this.componentName = componentName;
        this.flag = flag;
    }
}
