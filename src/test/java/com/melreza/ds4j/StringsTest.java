/*
 * Checks the texts that Strings gives for codes, the messages that exceptions build from their
 * arguments, and the shared helper of DS4JLogHelper. Codes without a text read as Other status N
 * or Other N, and a parameter of no known type reads with its class name.
 */
package com.melreza.ds4j;

import com.melreza.asb.util.logging.LogHelper;
import com.melreza.ds4j.impl.JobImpl;
import com.melreza.ds4j.impl.JobLogEventImpl;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

public class StringsTest {
    @Test
    public void mapsCodesToTexts() {
        assertEquals("Running", Strings.getJobStatusText(1));
        assertEquals("Queued", Strings.getJobStatusText(13));
        // Job status 14 and stage status 0 have no text, so the fallback shows the code itself.
        assertEquals("Other status 14", Strings.getJobStatusText(14));
        assertEquals("Starting", Strings.getStageStatusText(9));
        assertEquals("Other status 0", Strings.getStageStatusText(0));
        assertEquals("Batch", Strings.getJobLogEventTypeText(JobLogEvent.TYPE_BATCH));
        assertEquals("Other 3", Strings.getJobLogEventTypeText(3));
        // The anonymous class gets the binary name StringsTest$1 as the first anonymous class in
        // this file, so adding another anonymous class ahead of it would change the expected text.
        assertEquals("Other type com.melreza.ds4j.StringsTest$1", Strings.getJobParamTypeText(new JobParam() {
            @Override
            public void setValue(Object paramValue) {
            }
        }));
    }

    @Test
    public void fillsExceptionMessagesWithTheirArguments() {
        Job job = new JobImpl(null, "Load", null);
        Exception cause = new Exception();
        // JOB_INFO_PARAMETERS is field 6, which the message shows.
        assertEquals("Could not read the information of job Load (field 6).",
            new JobGetInfoException(job, Strings.JOB_INFO_PARAMETERS).getMessage());
        assertEquals("Could not get the metabag of owner ops of job Load.", new JobGetMetaBagException(job, "ops").getMessage());
        assertEquals("Could not read the log of job Load.", new JobLogOpenFailedException(job, cause).getMessage());
        // JobLogPurgeFailedException takes the cause first, unlike JobLogOpenFailedException;
        // CommandException also takes the cause before the command and the project.
        assertEquals("Could not purge the log of job Load.", new JobLogPurgeFailedException(cause, job).getMessage());
        assertEquals("Could not make report 2 of job Load with style sheet plain.xsl.",
            new JobMakeReportException(job, 2, "plain.xsl", "\n").getMessage());
        assertEquals("The log event type 32 is unknown.", new JobLogEventTypeUnknownError(32).getMessage());
        assertEquals("The command LIST failed in project Dev.", new CommandException(cause, "LIST", "Dev").getMessage());
    }

    @Test
    public void showsEveryLineOfTheFullMessage() {
        // Given the lines Aborted, an empty line and by the operator, the short message keeps all
        // three, the empty one included, joined with newlines.
        JobLogEvent event = new JobLogEventImpl(null, 4, JobLogEvent.TYPE_FATAL, null, null,
            new String[] {"Aborted", "", "by the operator"}, null);
        assertEquals("Aborted\n\nby the operator", event.getShortMessage());
    }

    @Test
    public void sharesOneLogHelperMadeByTheFactory() {
        LogHelper made = new LogHelper() {
        };
        DS4JLogHelper.setDefaultFactory(() -> made);
        assertSame(made, DS4JLogHelper.newLogHelper());
        // Setting the factory to null afterwards does not drop the helper already made:
        // newLogHelper keeps returning the same instance.
        DS4JLogHelper.setDefaultFactory(null);
        assertSame(made, DS4JLogHelper.newLogHelper());
    }
}
