package com.melreza.ds4j;

/**
 * Exception indicating that the {@link JobLogEvent JobLogEvent} type is
 * unknown.
 */
public class JobLogEventTypeUnknownError extends DataStageError {
    /** Serial version information */
    private static final long serialVersionUID = 1L;

    /**
     * Construct a job log event type unknown error.
     *
     * @param type event type that does not have a string representation defined
     */
    public JobLogEventTypeUnknownError(int type) {
        // Unchecked, so type lookups can raise it without a throws clause; the unmapped type is
        // boxed into the message.
        super(Strings.E_JOB_LOG_EVENT_TYPE_UNKNOWN, new Integer(type));
    }
}
