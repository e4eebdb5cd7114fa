package com.melreza.ds4j.impl;

import com.melreza.ds4j.Job;
import com.melreza.ds4j.JobLogEvent;
import com.melreza.ds4j.JobLogIterator;

/**
 * Represents a job log iterator.
 */
public final class JobLogIteratorImpl extends JobLogIterator {
    /**
     * Creates a new log iterator.
     * @param job The job corresponding to this log iterator.
     * @param events The list of events in this log iterator.
     */
    public JobLogIteratorImpl(Job job, JobLogEvent[] events) {
        this.job = job;
        this.events = events;
        // Iteration starts at the first event. The array is kept by reference, so changing it
        // later changes what the iterator yields.
        this.currentEvent = 0;
    }
}
