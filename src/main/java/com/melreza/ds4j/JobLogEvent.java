package com.melreza.ds4j;

import java.util.Date;

/**
 * An event in the DataStage job log.
 * This interface is inherited by JobLogEventEngine and JobLogEventJobControl,
 * which contain more specific information.
 *
 * @see Job#getEngineRec() Job.getEngineRec()
 */
public abstract class JobLogEvent {
    /** Type mask: Match any type */
    public static final int TYPE_ANY = 0;

    /** Type mask: Informational */
    public static final int TYPE_INFO = 1;

    /** Type mask: Warning */
    public static final int TYPE_WARNING = 2;

    /** Type mask: Fatal Error */
    public static final int TYPE_FATAL = 4;

    /** Type mask: Rejected Row */
    public static final int TYPE_REJECT = 8;

    /** Type mask: Started */
    public static final int TYPE_STARTED = 16;

    /** Type mask: Reset */
    public static final int TYPE_RESET = 64;

    /** Type mask: Batch */
    public static final int TYPE_BATCH = 128;

    /** Type mask: Other */
    public static final int TYPE_OTHER = 256;

    /** The job this event is a member of */
    protected Job      job;

    /** The event ID */
    protected int      eventId;

    /** The event type code (one of the <CODE>TYPE_XXX</CODE> constants in this interface).
        <CODE>TYPE_INFO</CODE>, <CODE>TYPE_WARNING</CODE> and <CODE>TYPE_FATAL</CODE>
            correspond to JBO_POS_INFO_F_RUN, JBO_POS_INFO_F_WARN and JBO_POS_INFO_F_FAIL
            respectively when used with <B>DSAddRec()</B>.  */
    protected int      eventType;

    /** The timestamp of the event */
    protected Date     timestamp;

    /** The user information for the event */
    protected String   userInfo;

    /** The full message, represented as an array of keyword, value pairs, for
        the event */
    protected String[] fullMessage;

    /** The short message for the event */
    protected String   shortMessage;

    /** The message ID code for the event (JobMessageId.xxx) - null for event types JobLogEvent.TYPE_REJECT and JobLogEvent.TYPE_OTHER*/
    protected String   messageId;

    /**
     * Get the job that this event is on.
     *
     * @return the job associated to this event
     */
    public Job getJob() {
        return job;
    }

    /**
     * Get the event ID.
     *
     * @return the event ID
     */
    public int getId() {
        // Plain int with no absent sentinel.
        return eventId;
    }

    /**
     * Get the timestamp of the event.
     *
     * @return the time of the event
     */
    public Date getTimestamp() {
        // The stored, mutable Date is returned; a caller that modifies it changes this event.
        return timestamp;
    }

    /**
     * Get the type of the event (one of the <CODE>TYPE_XXX</CODE> constants
     * defined in {@link JobLogEvent JobLogEvent}).
     *
     * @return the type of the event
     */
    public int getType() {
        return eventType;
    }

    /**
     * Get the text representing the type of the event, as provided by
     * {@link Strings Strings}.
     *
     * @return the type text of the event
     */
    public String getTypeText() {
        // The text comes from Strings keyed on the numeric type, so it changes only if that
        // mapping changes.
        return Strings.getJobLogEventTypeText(getType());
    }

    /**
     * Get the user information for the event
     *
     * @return the user info
     */
    public String getUserInfo() {
        return userInfo;
    }

    /**
     * Get the full message (key, value pairs) for the event.
     *
     * @return the full message
     */
    public String[] getFullMessage() {
        // The stored array is returned as is; changes by the caller affect later
        // getFullMessageText calls.
        return fullMessage;
    }

    /**
     * Get the full message text.
     *
     * @return the full message text
     */
    public String getFullMessageText() {
        // The whole keyword/value array is passed as one element of a one-element array, not
        // spread over separate message placeholders.
        return Strings.MESSAGE_STRING_REPRESENTATION.getText(new Object[] {fullMessage});
    }

    /**
     * Get the short message for the event.
     *
     * @return the short message, or the full message text if there is none
     */
    public String getShortMessage() {
        // A null short message falls back to the formatted full message instead of returning null.
        return ((shortMessage == null)? getFullMessageText(): shortMessage);
    }

    /**
     * Get the message ID code for the event
     * (JobMessageId.xxx) - null for event types JobLogEvent.TYPE_REJECT and
     * JobLogEvent.TYPE_OTHER.
     *
     * @return the message ID for the event
     */
    public String getMessageId() {
        return messageId;
    }

    /**
     * Get the string representation of the event.
     *
     * @return the event ID, type, time, and message of the event
     */
    @Override
    public String toString() {
        // The event id is boxed for the message. Argument order is id, type text, timestamp, short
        // message.
        return Strings.JOB_LOG_EVENT_STRING_REPRESENTATION.getText(new Object[] {new Integer(getId()),
            getTypeText(), getTimestamp(), getShortMessage()});
    }
}
