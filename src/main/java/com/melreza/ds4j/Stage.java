/*
 * Abstract base for a stage of a job, named without the job name. getInfo asks the engine for the
 * stage's runtime statistics through the job's protected call with JOB_STAGE, then converts the
 * thirteen reply fields into a StageInfoImpl through the SubroutineWrapper converters. The base
 * getStatus reports no status, so only a subclass that overrides it gives a real one.
 */
package com.melreza.ds4j;

import com.melreza.ds4j.impl.StageInfoImpl;
import com.melreza.ds4j.impl.SubroutineException;
import com.melreza.ds4j.wrapper.SubroutineWrapper;

/**
 * Interface to DataStage <B>Stage</B> objects.
 */
public abstract class Stage {
    /** The job that the stage belongs to. */
    protected Job job;

    /** The name of the stage, without the job name. */
    protected String stageName;

    /**
     * Get the name of the stage.
     *
     * @return the name of the stage
     */
    public String getName() {
        return stageName;
    }

    /**
     * Get the runtime statistics of this stage.
     *
     * @param waveNumber the wave number of the job that the stage executed in
     *
     * @return the runtime statistics of this stage
     *
     * @throws JobGetInfoException if the job could not be opened or the statistics could not be read
     */
    public StageInfo getInfo(int waveNumber) throws JobGetInfoException {
        String[] fields;
        try {
            // The job opens itself for the call if it is not already open. The stage name and wave
            // number follow the job handle as two arguments; wave 3, for example, is sent as "3".
            fields = job.call(SubroutineWrapper.JOB_STAGE, stageName, String.valueOf(waveNumber));
        } catch (JobAccessFailedException | SubroutineException e) {
            // Open failures and engine failures alike surface as JobGetInfoException, with the
            // original exception kept as its cause.
            throw new JobGetInfoException(e, job);
        }
        // Fields are read by position 0 through 12, so a reply with fewer than 13 fields throws
        // ArrayIndexOutOfBoundsException. Empty fields arrive as null, and each converter passes
        // null through.
        return new StageInfoImpl(this, SubroutineWrapper.toInteger(fields[0]), SubroutineWrapper.toDate(fields[1]),
            SubroutineWrapper.toDate(fields[2]), fields[3], fields[4], SubroutineWrapper.toFloat(fields[5]),
            SubroutineWrapper.toInteger(fields[6]), fields[7], SubroutineWrapper.toValues(fields[8]),
            SubroutineWrapper.toValues(fields[9]), SubroutineWrapper.toVariables(fields[10]),
            SubroutineWrapper.toVariables(fields[11]), SubroutineWrapper.toInteger(fields[12]));
    }

    /**
     * Get the status of this stage.
     *
     * @param waveNumber the wave number of the job that the stage executed in
     *
     * @return <CODE>Integer.MIN_VALUE</CODE>: a stage has no status unless it is active
     *
     * @throws JobGetInfoException if the status could not be read
     */
    public int getStatus(int waveNumber) throws JobGetInfoException {
        // The wave number is ignored; every call returns the same sentinel.
        return Integer.MIN_VALUE;
    }
}
