package com.melreza.ds4j;

import java.util.Date;

/**
 * Contains runtime statistics for a stage within a job.
 */
public abstract class StageInfo {
    /** The stage for which this StageInfo describes statistics. */
    protected Stage stage;
    /** The status of the stage. */
    protected Integer stageStatus;
    /** The timestamp at which the stage started processing. */
    protected Date startedAt;
    /** The timestamp at which the stage finished processing. */
    protected Date endedAt;
    /** An amount of time in seconds (approximate) */
    protected Long elapsedTime;
    /** The stage type. */
    protected String stageType;
    /** The last error reported by this stage when it ran. */
    protected String lastError;
    /** The CPU usage accrued by the stage when it ran. */
    protected Float CPU;
    /** The ordinal number of the stage in its row if running in parallel. */
    protected Integer stageInRowNum;
    /** The description of the stage. */
    protected String description;
    /**
     * The array of the stage instance names.
     * Each entry contains the instance ID for the partition running the stage,
     * and the node name where this partition ran. The format is:
     *  <br>
     * "node-name[instance-id]"
     */
    protected String[] instanceIds;
    /**
     * List of links attached to the stage. <br>
     * Each entry contains the link type and the link name, in the following
     * format:<br>
     * (link type)(link name)<br>
     * where (link type) is one of InputPri, OutputPri, InputRef, or OutputRef.
     */
    protected String[] linkTypes;
    /** The array of Variables for this Stage. */
    protected Variable[] varList;
    /**  The array of Custom Info for this stage. */
    protected Variable[] custInfoList;
    /** The pid that the stage ran in. */
    protected Integer pid;
    
    /**
     * Retrieves the stage corresponding to this StageInfo.
     * @return The stage.
     */
    public Stage getStage() {
        // The stage is returned as stored; nothing here checks that it was set.
        return stage;
    }
    
    /**
     * Retrieves the status of the stage.
     * @return The stage's current status, or {@link Integer#MIN_VALUE} if not supported by the server.
     * The return values are listed below:
     * 
     * <ul>
     * 	<li Value="1">Stage running</li>
     * 	<li Value="2">Stage processed and finished successfully</li>
     * 	<li Value="3">Stage terminated after processing at least one row</li>
     * 	<li Value="4">Stage has produced a warning</li>
     * 	<li Value="13">Stage has not yet started running</li>
     * 	<li Value="99">Stage status unavailable (e.g., not a known stage type)</li>
     * </ul>
     */
    public int getStatus() {
        // A null status means the server sent none. Integer.MIN_VALUE stands in for it, so callers
        // need no null check, and it matches none of the listed status codes.
        return stageStatus == null ? Integer.MIN_VALUE : stageStatus.intValue();
    }

    /**
     * Retrieves the timestemp when the stage started processing.
     * @return The date when the stage started processing, or
     * <code>null</code> if the stage status cache is not enabled
     * or if the stage status cache is enabled but current stage status is 0 (Reset) .
     */
    public Date getStartTimestamp() {
        // The same Date object is returned, not a copy, so changing it from outside changes this
        // record. Null means no start time is known.
        return startedAt;
    }
    /**
     * Retrieves the timestemp when the stage finished processing.
     * @return The date when the stage finished processing, or
     * <code>null</code> if the stage status cache is not enabled
     * or if the stage status cache is enabled but current stage status is 0 (Reset) or 1 (Running).
     */
    public Date getEndedAtTimestamp() {
        // Like the start time, this returns the stored Date itself, and it is null while no end
        // time is known.
        return endedAt;
    }
    
    /**
     * Retrieves the elapsed time in seconds the stage ran.
     * @return The number of seconds the stage ran, or
     * {@link Long#MIN_VALUE} if not supported by the 
     * server (e.g., not connect to an Information Server, 
     * or use a stage job status cache).
     */
    public long getElapsedTime() {
        // A null field maps to Long.MIN_VALUE as the "unsupported" marker. Zero can be a real
        // stored value, so callers must test for MIN_VALUE rather than for zero.
        return elapsedTime == null ? Long.MIN_VALUE : elapsedTime.longValue();
    }
    
    /**
     * Retrieves the unique stage type identifier.
     * @return A string uniquely identifying the stage type.
     */
    public String getStageType() {
        return stageType;
    }
    
    /**
     * Retrieves the last error reported by this stage when it ran.
     * @return The error message generated while running the stage.
     */
    public String getLastError() {
        return lastError;
    }
    
    /**
     * Retrieves the CPU usage accrued by the stage when it ran.
     * @return A value, in hundredths of a second, of the total CPU time the stage consumed (both user and system time),
     * or {@link Float#MIN_VALUE} if not supported by the server.
     */
    public float getCPU() {
        // Float.MIN_VALUE is the smallest positive float, not the most negative one, so this
        // marker is greater than zero. Callers must compare against Float.MIN_VALUE exactly; a
        // test for a negative value will not catch it.
        return CPU == null ? Float.MIN_VALUE : CPU.floatValue();
    }
    /**
     * Retrieves the ordinal number of the stage in its row if running in parallel.
     * @return The number, starting with 1, of the stage in its row, or {@link Integer#MIN_VALUE} if not supported by the server.
     */
    public int getStageInRowNum() {
        // Null maps to Integer.MIN_VALUE. Real ordinals start at 1, so the two never clash.
        return stageInRowNum == null ? Integer.MIN_VALUE : stageInRowNum.intValue();
    }
    
    /**
     * Retrieves the list of variables related to the stage.
     * @return The stage's variables, in the form of a <code>Variable[]</code> object, 
     * or <code>null</code> if not supported by the server.
     */
    public Variable[] getVarList() {
        // The array is returned itself, not a copy, so changes made by a caller are seen by this
        // record. Null means unsupported.
        return varList;
    }

    /**
     * Retrieves the description of the stage, if any, in XML form.
     * @return The <code>Description</code> string representing the description.
     */
    public String getDescription() {
        // Returned as stored; the text is not parsed or checked here.
        return description;
    }
    
    /**
     * Retrieves the array of the stage instance names.
     * @return The array of the stage instances, or
     * <code>null</code> if not supported by the server.
     * <br>
     * Each entry contains the instance ID for the partition running the stage,
     * and the node name where this partition ran. The format is:
     *   <br>
     *  "host-name[instance-id]"
     *
     *  instance-id is the starting number, numbered from 0, of the partition running 
     *  the stage (in a multi-partition system), and has the following format:
     * 
     * <pre>"nn.p.i"</pre>
     * where:
     * <ul>
     * 	<li>nn is the node number of the instance</li>
     * 	<li>p  is the partition number</li>
     * 	<li>i  is the instance number.</li>
     * </ul>
     */
    public String[] getInstanceIds() {
        // The array is returned itself, not a copy. Entries are passed through as the server
        // formatted them and are not parsed here.
        return instanceIds;
    }
    
    /**
     * Retrieves the list of links attached to the stage.
     * @return An array of <code>String</code> objects, or
     * <code>null</code> if not supported by the server.
     * Each entry contains the link type and the link name, in the following
     * format:<br>
     * (link type)(link name)<br>
     * where (link type) is one of InputPri, OutputPri, InputRef, or OutputRef.
     * <ul> 
     * 	<li>InputPri: The stage has this link as an input of the primary stage type.</li> 
     * 	<li>OutputPri: The stage has this link as an output of the primary stage type.</li> 
     * 	<li>InputRef: The stage has this link as an input reference -- the stage is on the input link's output side.</li> 
     * 	<li>OutputRef: The stage has this link as an output reference -- the stage is on the output link's input side.</li> 
     * </ul>
     */
    public String[] getLinkTypes() {
        // The array is returned itself, not a copy. The type prefix is not split from the link
        // name here, so callers must strip it themselves.
        return linkTypes;
    }
    /**
     * Retrieves the array of the stage Custom Info.
     * @return The array of the stage Custom Info, or
     * <code>null</code> if not supported by the server.
     */    
    public Variable[] getCustomInfoList() {
        // The array is returned itself, not a copy. Null means unsupported, which is different
        // from an empty array.
        return custInfoList;
    }
    /**
     * Retrieves the PID (process id) that the stage ran in
     * @return The pid of the stage, or {@link Integer#MIN_VALUE} if unknown.
     */  
    public int getPid() {
        // A null pid maps to Integer.MIN_VALUE. It is negative, so it stays apart from any
        // positive pid.
        return pid == null ? Integer.MIN_VALUE : pid.intValue();
    }    
    
}
