package com.melreza.ds4j;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Interface to DataStage <B>Job Log Events</B>.
 *
 * @see Job#getEngineRec() Job.getEngineRec()
 */
public abstract class JobLogIterator implements Iterator<JobLogEvent> {
    /** The job that this iterator is for */
    protected Job          job;

    /** The log events. */
    protected JobLogEvent[] events;

    /** The current log event. */
    protected int          currentEvent;

    /**
     * Get the job that this iterator is for.
     *
     * @return the job that this iterator is for
     */
    public Job getJob() {
        return job;
    }

    /**
     * @throws JobLogIteratorError if the call to <CODE>DSGetPriorEventType</CODE>,
     *                             <CODE>DSGetNewEventTypeEx</CODE>,
     *                             <CODE>DSGetNextEventDetail</CODE> or
     *                             <CODE>DSAttachJob</CODE> fails
     */
    public boolean hasNext() throws JobLogIteratorError {
        // Iterates an array filled beforehand. events must be set before use, or this throws
        // NullPointerException.
        return (currentEvent < events.length);
    }

    /**
     * @throws JobLogIteratorError if the call to <CODE>DSGetPriorEventType</CODE>,
     *                             <CODE>DSGetNewEventTypeEx</CODE>,
     *                             <CODE>DSGetNextEventDetail</CODE> or
     *                             <CODE>DSAttachJob</CODE>fails
     * @throws NoSuchElementException if <B>hasNext()</B> returns <CODE>false</CODE>
     */
    public JobLogEvent next() throws JobLogIteratorError, NoSuchElementException {
        if (!hasNext()) {
            // The message carries the job and the total number of events.
            throw new NoSuchElementException(Strings.E_JOB_LOG_ITERATOR_NO_MORE_ELEMENTS.getText(new Object[] {
                job,
                new Integer(events.length)
            }));
        }

        // Read, then advance, so the first call returns events[0] and the last returns
        // events[length - 1].
        JobLogEvent event = events[currentEvent];
        ++currentEvent;

        return event;
    }

    /**
     * Same as {@link JobLogIterator#next next()}.
     *
     * @throws JobLogIteratorError if the call to <CODE>DSGetPriorEventType</CODE>,
     *                             <CODE>DSGetNewEventTypeEx</CODE>,
     *                             <CODE>DSGetNextEventDetail</CODE> or
     *                             <CODE>DSAttachJob</CODE> fails
     * @throws NoSuchElementException if <B>hasNext()</B> returns <CODE>false</CODE>
     */
    public JobLogEvent nextEvent() throws NoSuchElementException {
        // JobLogIteratorError is unchecked, so it can still propagate from next() even though this
        // method does not declare it.
        return next();
    }

    /**
     * @throws UnsupportedOperationException because the operation is not support by this Iterator
     */
    public void remove() throws UnsupportedOperationException {
        // Always throws; events cannot be removed through this iterator.
        throw new UnsupportedOperationException(Strings.E_JOB_LOG_ITERATOR_REMOVE_UNSUPPORTED.getText(new Object[] {
            job
        }));
    }

    /**
     * Reset the iterator, facilitating multiple iterations.
     */
    public void reset() {
        // Rewinds to the first event only; the events array is not reloaded, so a second pass sees
        // the same events.
        currentEvent = 0;
    }
}
