package com.melreza.ds4j;

import com.melreza.acs.logging.LoggingServiceLogHelper;
import com.melreza.asb.util.logging.LogHelper;
import com.melreza.asb.util.logging.LogHelperFactory;

/**
 * A central point for getting Logging Service based {@link LogHelper LogHelper} implementations.
 */
public class DS4JLogHelper {
    /**
     * Read only when the shared helper is first created.
     */
    private static LogHelperFactory logHelperFactory;
    private static LogHelper logHelper;

    private DS4JLogHelper() {
    }

    /**
     * Set the default {@link LogHelperFactory} that is used by the {@link #newLogHelper() newLogHelper()}
     * method.
     *
     * @param lhf a {@link LogHelperFactory LogHelperFactory} that is used by the {@link #newLogHelper() newLogHelper()}
     *            method; or <code>null</code> for default settings.
     */
    public static void setDefaultFactory(LogHelperFactory lhf) {
        // Only has effect before the first newLogHelper call; after that the existing helper is
        // reused and the factory is ignored.
        logHelperFactory = lhf;
    }

    /**
     * Get the shared {@link LogHelper LogHelper}, creating it on first use with the default
     * {@link LogHelperFactory LogHelperFactory}.
     *
     * @return the shared {@link LogHelper LogHelper}
     */
    public synchronized static LogHelper newLogHelper() {
        // Synchronized so concurrent first calls create a single helper; every later call returns
        // that same instance.
        if (logHelper == null) {
            if (logHelperFactory == null) {
                // no factory set: use the Logging Service based helper
                logHelper = new LoggingServiceLogHelper(Strings.LOGGING_COMPONENT_NAME, true);
            } else {
                logHelper = logHelperFactory.newLogHelper();
            }
        }

        return (logHelper);
    }
}
