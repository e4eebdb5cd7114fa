package com.melreza.ds4j;

/**
 * Interface to DataStage <B>ActiveStage</B> objects.
 */
public abstract class ActiveStage extends Stage {
    /**
     * Get the status of this stage.
     *
     * @param waveNumber the wave number of the job that the stage executed in
     *
     * @return the status of this stage
     *         (<CODE>0</CODE> <=> <CODE>DSJS.RUNNING</CODE>)
     *
     * @throws JobGetInfoException if the call to <CODE>DSGetJobInfo</CODE> failed
     */
    @Override
    public int getStatus(int waveNumber) throws JobGetInfoException {
        // The status is read from the info record for this wave, so a failure in getInfo surfaces
        // here as JobGetInfoException; a status the server did not send reads as Integer.MIN_VALUE.
        return getInfo(waveNumber).getStatus();
    }
}
