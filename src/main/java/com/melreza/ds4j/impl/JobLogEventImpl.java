package com.melreza.ds4j.impl;

import com.melreza.ds4j.Job;
import com.melreza.ds4j.JobLogEvent;

import java.util.Date;

/**
 * An implementation of a job log event.
 */
public final class JobLogEventImpl extends JobLogEvent {

    /**
     * Creates a new log event instance.
     * @param job job to which this log entry applies
     * @param eventId the event id of the log event (0 for undefined)
     * @param eventType one of {@link JobLogEvent JobLogEvent.*_EVENT} values
     * @param timestamp timestamp of the message log entry
     * @param userInfo the user information
     * @param fullMessage the full message lines
     * @param shortMessage the short message
     */
    public JobLogEventImpl(Job job, int eventId, int eventType, Date timestamp, String userInfo, String[] fullMessage, String shortMessage) {
        // Used for events that carry no message ID; messageId is left null.
        this(job, eventId, eventType, timestamp, userInfo, fullMessage, shortMessage, null);
    }
    
    /**
     * Creates a new log event instance.
     * @param job job to which this log entry applies
     * @param eventId the event id of the log event (0 for undefined)
     * @param eventType one of {@link JobLogEvent JobLogEvent.*_EVENT} values
     * @param timestamp timestamp of the message log entry
     * @param userInfo the user information
     * @param fullMessage the full message lines
     * @param shortMessage the short message
     * @param messageId the message ID
     */
    public JobLogEventImpl(Job job, int eventId, int eventType, Date timestamp, String userInfo, String[] fullMessage, String shortMessage, String messageId) {
        // Values are stored without checks. An eventId of 0 means undefined. The fullMessage array
        // is kept by reference, not copied.
        this.job = job;
        this.eventId = eventId;
        this.eventType = eventType;
        this.timestamp = timestamp;
        this.userInfo = userInfo;
        this.fullMessage = fullMessage;
        this.shortMessage = shortMessage;
        this.messageId = messageId;
    }
    
}
