package com.melreza.ds4j.impl;

import com.melreza.ds4j.Stage;
import com.melreza.ds4j.StageInfo;
import com.melreza.ds4j.Variable;

import java.util.Date;

/**
 * Contains runtime statistics for a stage within a job.
 */
public final class StageInfoImpl extends StageInfo {

    /**
     * Creates a StageInfo object.
     * 
     * @param stage The stage to which the statistics apply.
     * @param stageStatus The stage status, or <code>null</code> if not supported by the server.
     * @param startedAt The timestamp for the start of stage processing, or <code>null</code> if not supported by the server.
     * @param endedAt The timestamp for the end of stage processing, or <code>null</code> if not supported by the server.
     * @param stageType The unique stage type ID.
     * @param lastError The last error reported by this stage while running, or <code>null</code> if not supported by the server (<code>U</code> option).
     * @param CPU The CPU time (in hundredths of a second), or <code>null</code> if not supported by the server (<code>U</code> option).
     * @param stageInRowNum The ordinal number of the stage in its row if running in parallel,
     * or <code>null</code> if not supported by the server.
     * @param description The description of the stage, or <code>null</code> if not supported by the server.
     * @param instanceIds The instance identification, or <code>null</code> if not supported by the server.
     * @param linkTypes The list of links attached to this stage, or <code>null</code> if not supported by the server.
     * @param varList The list of variables of this Stage (for some stage types only), or <code>null</code> if not supported by the server.
     * @param custInfoList The custom info of this stage, or <code>null</code> if not supported by the server.
     * @param pid The process id the stage ran in, or <code>null</code> if unknown.
     */
    public StageInfoImpl(Stage stage, Integer stageStatus, Date startedAt, Date endedAt, String stageType,
            String lastError, Float CPU, Integer stageInRowNum, String description, String[] instanceIds, String[] linkTypes,
            Variable[] varList, Variable[] custInfoList, Integer pid) {
        this.stage = stage;
        this.stageStatus = stageStatus;
        this.startedAt = startedAt;
        this.endedAt = endedAt;
        this.stageType = stageType;
        this.lastError = lastError;
        this.CPU = CPU;
        // Elapsed seconds come from the two timestamps, truncated, with a floor of 1 once both are
        // known. For example, 2900 ms gives 2, and 400 ms, or an end before the start, gives 1.
        if (startedAt != null && endedAt != null) {
            long diff = (endedAt.getTime() - startedAt.getTime()) / 1000;
            if (diff < 1) {
                diff = 1;
            }
            this.elapsedTime = new Long(diff);
        } else {
            // If either timestamp is missing, the elapsed time is 0, not null. getElapsedTime()
            // therefore never returns Long.MIN_VALUE for this class.
            this.elapsedTime = new Long(0L);
        }
        this.stageInRowNum = stageInRowNum;
        this.varList = varList;
        this.description = description;
        this.instanceIds = instanceIds;
        this.custInfoList = custInfoList;
        this.linkTypes = linkTypes;
        this.pid = pid;
    }

}
