/*
 * Runs JobImpl with its info, parameters, log and stages against the shared engine from
 * TestEngine, using the jobs Load and Extract of project Dev. Each test opens Dev in openProject,
 * closes it in closeProject and starts with a fresh JobImpl for Load that is not yet opened. The
 * engine gives out job handles per connection and drops a handle and its lock when the handle is
 * closed or the connection ends. Failures come back as exceptions whose cause carries the engine
 * call and code, which TestEngine.engineFailure reads.
 */
package com.melreza.ds4j;

import com.melreza.ds4j.impl.ActiveStageImpl;
import com.melreza.ds4j.impl.JobImpl;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.NoSuchElementException;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

public class JobTest {
    private Server server;
    private Project project;
    private JobImpl job;

    @Before
    public void openProject() throws Exception {
        server = TestEngine.server();
        project = server.openProject("Dev");
        job = new JobImpl(project, "Load", null);
    }

    @After
    public void closeProject() throws Exception {
        server.closeProject(project);
    }

    /**
     * A new SimpleDateFormat per call keeps no formatter state between tests; parsing uses the
     * JVM's default time zone.
     */
    private static Date date(String text) throws Exception {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(text);
    }

    @Test
    public void acquireOpensOnlyAClosedJob() throws Exception {
        // acquire reports whether this call opened the job: true the first time and false while it
        // is already open; release(false) then leaves the job open, and release(true) closes it.
        assertTrue(job.acquire());
        assertTrue(job.isOpened());
        assertFalse(job.acquire());
        job.release(false);
        assertTrue(job.isOpened());
        job.release(true);
        assertFalse(job.isOpened());
    }

    @Test
    public void refusesAnUnknownJobOrHandle() throws Exception {
        try {
            // Nightly is not among the jobs of Dev, so the engine answers JOB OPEN with -12 and
            // the library wraps that in JobAccessFailedException.
            new JobImpl(project, "Nightly", null).acquire();
            fail();
        } catch (JobAccessFailedException e) {
            assertEquals("Could not access job Nightly.", e.getMessage());
            assertEquals("The call JOB OPEN failed with code -12: the name is not known.", TestEngine.engineFailure(e));
        }
        try {
            // The job was never opened, so it has no handle; the engine answers -1 for a handle
            // that is missing, not a number or not opened on this connection.
            job.close();
            fail();
        } catch (JobAccessFailedException e) {
            assertEquals("The call JOB CLOSE failed with code -1: the handle is not valid.", TestEngine.engineFailure(e));
        }
    }

    @Test
    public void readsTheJobInfo() throws Exception {
        // The engine answers JOB INFO only for a handle from JOB OPEN, so getInfo has to open the
        // job, and the next assertion expects the job to be closed again afterwards.
        JobInfo info = job.getInfo();
        assertFalse(job.isOpened());
        assertEquals(2, info.getStatus());
        assertEquals("Finished", info.getStatusText());
        assertEquals(date("2026-12-01 08:00:00"), info.getStartTimestamp());
        assertEquals(date("2026-12-01 08:05:30"), info.getLastRunAtTimestamp());
        assertEquals(7, info.getWaveNumber());
        assertNull(info.getJobControl());
        assertEquals("ok", info.getUserStatus());
        assertTrue(info.getCategoryPath().isAbsolute());
        assertArrayEquals(new String[] {"Jobs", "Daily"}, info.getCategoryPath().getNames());
        assertTrue(info.isMultipleInvocationAllowed());
        assertArrayEquals(new String[] {"Customer", "Retries", "SourceDir"}, info.getParameterNames());
        // Parameter values in the info come back as plain strings, unlike the typed values that
        // getParams gives.
        assertEquals("/data/in", info.getParameterValue("SourceDir"));
        assertArrayEquals(new String[] {"North", "South"}, info.getInvocationList());
        // 330 is the 5 minutes 30 seconds between 08:00:00 and 08:05:30, the start and last-run
        // timestamps above.
        assertEquals(330, info.getElapsedTime());
    }

    @Test
    public void readsEmptyInfoFieldsAsNotAvailable() throws Exception {
        // If the data file gives no Dev.Extract.info, the engine answers JOB INFO with a bare 0
        // and no fields, and each getter is expected to give its not-available value:
        // Integer.MIN_VALUE, null, false or 0.
        JobInfo info = new JobImpl(project, "Extract", null).getInfo();
        assertEquals(Integer.MIN_VALUE, info.getStatus());
        assertNull(info.getStartTimestamp());
        assertNull(info.getCategoryPath());
        assertNull(info.getParameterNames());
        assertNull(info.getInvocationList());
        assertFalse(info.isMultipleInvocationAllowed());
        assertEquals(0, info.getElapsedTime());
        // With the argument 0, the stage status of this job is expected to be Integer.MIN_VALUE,
        // not the JobGetInfoException that refusesAnUnknownStage expects.
        assertEquals(Integer.MIN_VALUE, new ActiveStageImpl(info.getJob(), "Read").getStatus(0));
    }

    @Test
    public void readsTypedParameters() throws Exception {
        // The casts below rely on the order of the returned array: one parameter of each type, in
        // the order of the types list.
        JobParam[] params = job.getParams();
        String[] types = new String[params.length];
        for (int i = 0; i < params.length; i++) {
            types[i] = params[i].getTypeText();
        }
        assertEquals(Arrays.asList("String", "Encrypted", "Integer", "Float", "Pathname", "List", "Date", "Time", "Set"),
            Arrays.asList(types));
        assertEquals("ACME", ((JobParamString) params[0]).getValueString());
        assertNull(params[1].getValue());
        assertEquals(Integer.valueOf(3), ((JobParamInteger) params[2]).getValueInteger());
        // getDesignDefaultValue keeps the raw design default, 5, while the current value is 3, and
        // the parameter is expected to prompt at run time.
        assertEquals("5", params[2].getDesignDefaultValue());
        assertTrue(params[2].hasPromptAtRun());
        assertEquals(Float.valueOf(0.5f), params[3].getValue());
        assertEquals(new File("/data/in"), ((JobParamPathname) params[4]).getValuePathname());
        JobParamList mode = (JobParamList) params[5];
        assertEquals("append", mode.getValueList());
        // The current authorized values are a subset of the design ones: truncate is allowed in
        // the design but not in the current list.
        assertArrayEquals(new String[] {"append", "replace"}, mode.getAuthorizedValues());
        assertArrayEquals(new String[] {"append", "replace", "truncate"}, mode.getDesignAuthorizedValues());
        // A date-only or time-only pattern parses to that day at midnight, or to that time on 1
        // January 1970, so the typed values are expected in the same form.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").parse("2026-12-01"), ((JobParamDate) params[6]).getValueDate());
        assertEquals(new SimpleDateFormat("HH:mm:ss").parse("23:30:00"), ((JobParamTime) params[7]).getValueTime());
        // toString names the job, the project, the parameter, its type text and its current value,
        // which is 3, not the design default 5.
        assertEquals("Job Load of project Dev: parameter Retries (Integer) = 3", params[2].toString());
    }

    @Test
    public void iteratesTheLog() throws Exception {
        JobLogIterator log = job.getEngineRec();
        JobLogEvent first = log.next();
        assertEquals(1, first.getId());
        assertEquals("Started", first.getTypeText());
        assertEquals("Starting job Load", first.getShortMessage());
        // The short and the full message differ here: the full text carries a second line with the
        // parameters.
        assertEquals("Starting job Load\nParameters: Retries = 3", first.getFullMessageText());
        assertEquals("Info", log.next().getTypeText());
        JobLogEvent last = log.next();
        assertEquals("IIS-DSEE-0002", last.getMessageId());
        // toString joins the id, type text, timestamp and short message with spaces.
        assertEquals("3 Warning 2026-12-01 08:05:30 5 rows rejected", last.toString());
        assertFalse(log.hasNext());
        try {
            log.next();
            fail();
        } catch (NoSuchElementException e) {
            // Reading past the end throws NoSuchElementException, whose message gives the event
            // count; reset then starts again at the first event.
            assertEquals("There are no more events in the log of Job Load of project Dev, which holds 3.", e.getMessage());
        }
        log.reset();
        assertEquals(1, log.next().getId());
    }

    @Test
    public void locksUntilTheJobIsClosed() throws Exception {
        // lock is expected to open the job if needed and to hold the engine's lock for that handle
        // until the job is closed.
        job.lock();
        assertTrue(job.isLocked());
        assertTrue(job.isOpened());
        // The engine keeps locks across connections, keyed by Dev.Load, and answers -10 when the
        // lock belongs to a handle that was not opened on the connection that asks; the test
        // expects this second project to ask over such a different connection.
        Project other = server.openProject("Dev");
        try {
            JobImpl sameJob = new JobImpl(other, "Load", null);
            try {
                sameJob.lock();
                fail();
            } catch (JobLockFailedException e) {
                assertEquals("Could not lock job Load.", e.getMessage());
                assertEquals("The call JOB LOCK failed with code -10: the job is locked.", TestEngine.engineFailure(e));
                // A failed lock is expected to leave the job closed, so no handle is left open.
                assertFalse(sameJob.isOpened());
            }
            // On JOB CLOSE the engine drops the lock held by that handle, so the other project's
            // lock succeeds afterwards.
            job.close();
            assertFalse(job.isLocked());
            sameJob.lock();
            assertTrue(sameJob.isLocked());
        } finally {
            // The other project is closed even when an assertion fails, because every test shares
            // one engine and its locks.
            server.closeProject(other);
        }
    }

    @Test
    public void readsTheStageRecordOfAJobNotOpened() throws Exception {
        // The name is given with a job prefix, Load.Transform, and is expected to read back as
        // Transform alone.
        ActiveStage stage = new ActiveStageImpl(job, "Load.Transform");
        assertEquals("Transform", stage.getName());
        assertEquals(2, stage.getStatus(7));
        StageInfo info = stage.getInfo(7);
        // As with getInfo, reading the stage record leaves the job closed.
        assertFalse(job.isOpened());
        assertEquals(210, info.getElapsedTime());
        assertEquals("CTransformerStage", info.getStageType());
        assertNull(info.getLastError());
        // The delta of 0 asks for the exact float.
        assertEquals(1250.5f, info.getCPU(), 0f);
        assertArrayEquals(new String[] {"node1[0.0.0]", "node2[0.1.0]"}, info.getInstanceIds());
        assertArrayEquals(new String[] {"InputPriCustomersIn", "OutputPriCustomersOut"}, info.getLinkTypes());
        assertEquals("Rejected", info.getVarList()[1].getName());
        assertEquals("5", info.getVarList()[1].getValue());
        assertEquals("dsadm", info.getCustomInfoList()[0].getValue());
        assertEquals(4712, info.getPid());
    }

    @Test
    public void refusesAnUnknownStage() throws Exception {
        try {
            // Sort has no stage record, so the engine answers JOB STAGE with -7, which the library
            // reports as JobGetInfoException for field 0.
            new ActiveStageImpl(job, "Sort").getStatus(7);
            fail();
        } catch (JobGetInfoException e) {
            assertEquals("Could not read the information of job Load (field 0).", e.getMessage());
            assertEquals("The call JOB STAGE failed with code -7: the stage is not known.", TestEngine.engineFailure(e));
        }
    }
}
