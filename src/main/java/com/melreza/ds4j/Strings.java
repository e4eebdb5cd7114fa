/*
 * Resolves the ds4j messages and display texts from one resource bundle, holds them as constants,
 * and turns numeric codes or parameter objects into readable labels. A single private instance is
 * built from the bundle named "StringData", with its message category set to the root log
 * category. Each ErrorMessage, DebugMessage and TextResource constant is then looked up through
 * that instance by key while the class initializes. The four text helpers each map a recognized
 * value to one fixed text. For any other input they fall back to an "other" text, which for a
 * non-null input gets the unrecognized code or class name as its format argument.
 */
package com.melreza.ds4j;

import com.melreza.asb.util.format.DebugMessage;
import com.melreza.asb.util.format.ErrorMessage;
import com.melreza.asb.util.format.ResourceAccessor;
import com.melreza.asb.util.format.TextResource;

/**
 * Contains all messages for the ds4j classes.
 */
public class Strings
	extends ResourceAccessor
{
	/**
	 * Must stay declared above every constant that calls getError, getDebug or getText. Static
	 * fields are initialized in textual order, so moving this line down would leave STRINGS null
	 * when those calls run and make class initialization fail with a NullPointerException. The
	 * bundle name is fixed here, so every text in this class comes from that one bundle.
	 */
	private static final Strings STRINGS = new Strings( "StringData" );

	/**
	 * Error texts use dotted keys with an "error." prefix, fetched once through getError while the
	 * class initializes. Each key is the constant name rewritten in camel case after the prefix,
	 * so adding an error means adding a matching key to the bundle.
	 */
	public static final ErrorMessage E_HOST_NOT_RESPONDING = STRINGS.getError( "error.hostNotResponding" );
	public static final ErrorMessage E_SESSION_CONNECT = STRINGS.getError( "error.sessionConnect" );
	public static final ErrorMessage E_SESSION_DISCONNECT = STRINGS.getError( "error.sessionDisconnect" );
	public static final ErrorMessage E_SESSION_NOT_CONNECTED = STRINGS.getError( "error.sessionNotConnected" );
	public static final ErrorMessage E_PROJECT_OPEN_FAILED = STRINGS.getError( "error.projectOpenFailed" );
	public static final ErrorMessage E_PROJECT_GET_JOB = STRINGS.getError( "error.projectGetJob" );
	public static final ErrorMessage E_PROJECT_SUBROUTINE_CALL_FAILED = STRINGS.getError( "error.projectSubroutineCallFailed" );
	public static final ErrorMessage E_COMMAND_FAILED = STRINGS.getError( "error.commandFailed" );
	public static final ErrorMessage E_COMMAND_CANCELLED = STRINGS.getError( "error.commandCancelled" );
	public static final ErrorMessage E_JOB_GET_INFO = STRINGS.getError( "error.jobGetInfo" );
	public static final ErrorMessage E_JOB_ACCESS_FAILED = STRINGS.getError( "error.jobAccessFailed" );
	public static final ErrorMessage E_JOB_PARAM_OPEN_FAILED = STRINGS.getError( "error.jobParamOpenFailed" );
	public static final ErrorMessage E_JOB_LOCK_FAILED = STRINGS.getError( "error.jobLockFailed" );
	public static final ErrorMessage E_JOB_LOG_OPEN_FAILED = STRINGS.getError( "error.jobLogOpenFailed" );
	public static final ErrorMessage E_JOB_LOG_PURGE_FAILED = STRINGS.getError( "error.jobLogPurgeFailed" );
	public static final ErrorMessage E_JOB_LOG_ADD = STRINGS.getError( "error.jobLogAdd" );
	public static final ErrorMessage E_JOB_MAKE_REPORT = STRINGS.getError( "error.jobMakeReport" );
	public static final ErrorMessage E_JOB_SET_JOBID_FAILED = STRINGS.getError( "error.jobSetJobIdFailed" );
	public static final ErrorMessage E_JOB_SET_LIMITS_FAILED = STRINGS.getError( "error.jobSetLimitsFailed" );
	public static final ErrorMessage E_JOB_SET_PARAM_TYPE_MISMATCH = STRINGS.getError( "error.jobSetParamTypeMismatch" );
	public static final ErrorMessage E_JOB_SET_PARAM_FAILED = STRINGS.getError( "error.jobSetParamFailed" );
	public static final ErrorMessage E_JOB_SET_NOTIFY_FAILED = STRINGS.getError( "error.jobSetNotifyFailed" );
	public static final ErrorMessage E_JOB_SET_QUEUE_FAILED = STRINGS.getError( "error.jobSetQueueFailed" );
	public static final ErrorMessage E_JOB_SET_TRACE_FAILED = STRINGS.getError( "error.jobSetTraceFailed" );
	public static final ErrorMessage E_JOB_START_FAILED = STRINGS.getError( "error.jobStartFailed" );
	public static final ErrorMessage E_JOB_STOP_FAILED = STRINGS.getError( "error.jobStopFailed" );
	public static final ErrorMessage E_JOB_RESET_FAILED = STRINGS.getError( "error.jobResetFailed" );
	public static final ErrorMessage E_JOB_WAIT_FAILED = STRINGS.getError( "error.jobWaitFailed" );
	public static final ErrorMessage E_JOB_LOG_ITERATOR = STRINGS.getError( "error.jobLogIterator" );
	public static final ErrorMessage E_JOB_LOG_EVENT_TYPE_UNKNOWN = STRINGS.getError( "error.jobLogEventTypeUnknown" );
	public static final ErrorMessage E_JOB_GET_METABAG = STRINGS.getError( "error.jobGetMetaBag" );
	public static final ErrorMessage E_SUBROUTINE_CALL_FAILED = STRINGS.getError( "error.subroutineCallFailed" );
	public static final ErrorMessage E_UNEXPECTED_EXCEPTION = STRINGS.getError( "error.unexpectedException" );

	/**
	 * These four follow the same getError lookup as the block above, with keys named after the
	 * operation and the "no elements" or "remove unsupported" case they report.
	 */
	public static final ErrorMessage E_PROJECT_GET_JOBS_NO_ELEMENTS = STRINGS.getError( "error.projectGetJobsNoElements" );
	public static final ErrorMessage E_JOB_LOG_ITERATOR_NO_MORE_ELEMENTS = STRINGS.getError( "error.jobLogIteratorNoMoreElements" );
	public static final ErrorMessage E_JOB_LOG_ITERATOR_REMOVE_UNSUPPORTED = STRINGS.getError( "error.jobLogIteratorRemoveUnsupported" );
	public static final ErrorMessage E_JOB_GET_PARAMETERS_NO_ELEMENTS = STRINGS.getError( "error.jobGetParametersNoElements" );

	/**
	 * Keys in this group all begin with "error.subroutineReturn" followed by the camel-case form
	 * of the suffix after SUBROUTINE_RETURN_ in the constant name. For example,
	 * E_SUBROUTINE_RETURN_BADHANDLE maps to "error.subroutineReturnBadHandle".
	 */
	public static final ErrorMessage E_SUBROUTINE_RETURN_BADHANDLE = STRINGS.getError( "error.subroutineReturnBadHandle" );
	public static final ErrorMessage E_SUBROUTINE_RETURN_BADSTATE = STRINGS.getError( "error.subroutineReturnBadState" );
	public static final ErrorMessage E_SUBROUTINE_RETURN_BADPARAM = STRINGS.getError( "error.subroutineReturnBadParam" );
	public static final ErrorMessage E_SUBROUTINE_RETURN_BADVALUE = STRINGS.getError( "error.subroutineReturnBadValue" );
	public static final ErrorMessage E_SUBROUTINE_RETURN_BADTYPE = STRINGS.getError( "error.subroutineReturnBadType" );
	public static final ErrorMessage E_SUBROUTINE_RETURN_WRONGJOB = STRINGS.getError( "error.subroutineReturnWrongJob" );
	public static final ErrorMessage E_SUBROUTINE_RETURN_BADSTAGE = STRINGS.getError( "error.subroutineReturnBadStage" );
	public static final ErrorMessage E_SUBROUTINE_RETURN_NOTINSTAGE = STRINGS.getError( "error.subroutineReturnNotInStage" );
	public static final ErrorMessage E_SUBROUTINE_RETURN_BADLINK = STRINGS.getError( "error.subroutineReturnBadLink" );
	public static final ErrorMessage E_SUBROUTINE_RETURN_JOBLOCKED = STRINGS.getError( "error.subroutineReturnJobLocked" );
	public static final ErrorMessage E_SUBROUTINE_RETURN_JOBDELETED = STRINGS.getError( "error.subroutineReturnJobDeleted" );
	public static final ErrorMessage E_SUBROUTINE_RETURN_BADNAME = STRINGS.getError( "error.subroutineReturnBadName" );
	public static final ErrorMessage E_SUBROUTINE_RETURN_BADTIME = STRINGS.getError( "error.subroutineReturnBadTime" );
	public static final ErrorMessage E_SUBROUTINE_RETURN_TIMEOUT = STRINGS.getError( "error.subroutineReturnTimeout" );
	public static final ErrorMessage E_SUBROUTINE_RETURN_DECRYPTERR = STRINGS.getError( "error.subroutineReturnDecryptErr" );
	public static final ErrorMessage E_SUBROUTINE_RETURN_NOACCESS = STRINGS.getError( "error.subroutineReturnNoAccess" );
	public static final ErrorMessage E_SUBROUTINE_RETURN_NOTEMPLATE = STRINGS.getError( "error.subroutineReturnNoTemplate" );
	public static final ErrorMessage E_SUBROUTINE_RETURN_BADTEMPLATE = STRINGS.getError( "error.subroutineReturnBadTemplate" );
	public static final ErrorMessage E_SUBROUTINE_RETURN_NOPARAM = STRINGS.getError( "error.subroutineReturnNoParam" );
	public static final ErrorMessage E_SUBROUTINE_RETURN_NOFILEPATH = STRINGS.getError( "error.subroutineReturnNoFilePath" );
	public static final ErrorMessage E_SUBROUTINE_RETURN_CMDERROR = STRINGS.getError( "error.subroutineReturnCmdError" );
	public static final ErrorMessage E_SUBROUTINE_RETURN_REPERROR = STRINGS.getError( "error.subroutineReturnRepError" );
	public static final ErrorMessage E_SUBROUTINE_RETURN_BADFORMAT = STRINGS.getError( "error.subroutineReturnBadFormat" );
	public static final ErrorMessage E_SUBROUTINE_RETURN_NOTINENUM = STRINGS.getError( "error.subroutineReturnNotInEnum" );
	public static final ErrorMessage E_SUBROUTINE_RETURN_UNKNOWN = STRINGS.getError( "error.subroutineReturnUnknown" );
	public static final ErrorMessage E_SUBROUTINE_RETURN_ERRMSG = STRINGS.getError( "error.subroutineReturnErrMsg" );
	public static final ErrorMessage E_SUBROUTINE_RETURN_BADVERSION = STRINGS.getError( "error.subroutineReturnBadVersion" );
	public static final ErrorMessage E_SUBROUTINE_RETURN_INVALIDQUEUE = STRINGS.getError( "error.subroutineReturnInvalidQueue" );

	/**
	 * Debug texts come through getDebug rather than getError and use "debug." keys. They are
	 * grouped as In/Out pairs per operation, but the pairs are not always adjacent; the
	 * getLogDetails pair is split by the getJobInformation pair.
	 */
	public static final DebugMessage D_GET_LOG_DETAILS_IN = STRINGS.getDebug( "debug.getLogDetailsIn" );
	public static final DebugMessage D_GET_JOB_INFORMATION_IN = STRINGS.getDebug( "debug.getJobInformationIn" );
	public static final DebugMessage D_GET_JOB_INFORMATION_OUT = STRINGS.getDebug( "debug.getJobInformationOut" );
	public static final DebugMessage D_GET_LOG_DETAILS_OUT = STRINGS.getDebug( "debug.getLogDetailsOut" );
	public static final DebugMessage D_ATTACH_JOB_IN = STRINGS.getDebug( "debug.attachJobIn" );
	public static final DebugMessage D_ATTACH_JOB_OUT = STRINGS.getDebug( "debug.attachJobOut" );
	public static final DebugMessage D_DETACH_JOB_IN = STRINGS.getDebug( "debug.detachJobIn" );
	public static final DebugMessage D_DETACH_JOB_OUT = STRINGS.getDebug( "debug.detachJobOut" );
	public static final DebugMessage D_LOCK_JOB_IN = STRINGS.getDebug( "debug.lockJobIn" );
	public static final DebugMessage D_LOCK_JOB_OUT = STRINGS.getDebug( "debug.lockJobOut" );
	public static final DebugMessage D_UNLOCK_JOB_IN = STRINGS.getDebug( "debug.unlockJobIn" );
	public static final DebugMessage D_UNLOCK_JOB_OUT = STRINGS.getDebug( "debug.unlockJobOut" );
	public static final DebugMessage D_DELETE_JOB_IN = STRINGS.getDebug( "debug.deleteJobIn" );
	public static final DebugMessage D_DELETE_JOB_OUT = STRINGS.getDebug( "debug.deleteJobOut" );
	public static final DebugMessage D_CLEAR_OUT_JOB_IN = STRINGS.getDebug( "debug.clearOutJobIn" );
	public static final DebugMessage D_CLEAR_OUT_JOB_OUT = STRINGS.getDebug( "debug.clearOutJobOut" );
	public static final DebugMessage D_RUN_JOB_IN = STRINGS.getDebug( "debug.runJobIn" );
	public static final DebugMessage D_RUN_JOB_OUT = STRINGS.getDebug( "debug.runJobOut" );
	public static final DebugMessage D_VALIDATE_JOB_IN = STRINGS.getDebug( "debug.validateJobIn" );
	public static final DebugMessage D_VALIDATE_JOB_OUT = STRINGS.getDebug( "debug.validateJobOut" );
	public static final DebugMessage D_RESET_JOB_IN = STRINGS.getDebug( "debug.resetJobIn" );
	public static final DebugMessage D_RESET_JOB_OUT = STRINGS.getDebug( "debug.resetJobOut" );
	public static final DebugMessage D_STOP_JOB_IN = STRINGS.getDebug( "debug.stopJobIn" );
	public static final DebugMessage D_STOP_JOB_OUT = STRINGS.getDebug( "debug.stopJobOut" );
	public static final DebugMessage D_WAIT_FOR_JOB_IN = STRINGS.getDebug( "debug.waitForJobIn" );
	public static final DebugMessage D_WAIT_FOR_JOB_OUT = STRINGS.getDebug( "debug.waitForJobOut" );
	public static final DebugMessage D_LOCK_LIGHT_JOB_IN = STRINGS.getDebug( "debug.lockLightJobIn" );
	public static final DebugMessage D_LOCK_LIGHT_JOB_OUT = STRINGS.getDebug( "debug.lockLightJobOut" );
	public static final DebugMessage D_UNLOCK_LIGHT_JOB_IN = STRINGS.getDebug( "debug.unlockLightJobIn" );
	public static final DebugMessage D_UNLOCK_LIGHT_JOB_OUT = STRINGS.getDebug( "debug.unlockLightJobOut" );

	/**
	 * Plain texts come through getText, and their keys are the constant names themselves in upper
	 * case, unlike the dotted keys used for errors and debug messages.
	 */
	public static final TextResource SERVER_STRING_REPRESENTATION =  STRINGS.getText( "SERVER_STRING_REPRESENTATION" );
	public static final TextResource PROJECT_STRING_REPRESENTATION =  STRINGS.getText( "PROJECT_STRING_REPRESENTATION" );
	public static final TextResource CATEGORY_STRING_REPRESENTATION =  STRINGS.getText( "CATEGORY_STRING_REPRESENTATION" );
	public static final TextResource JOB_STRING_REPRESENTATION =  STRINGS.getText( "JOB_STRING_REPRESENTATION" );
	public static final TextResource JOB_PARAM_STRING_REPRESENTATION =  STRINGS.getText( "JOB_PARAM_STRING_REPRESENTATION" );
	public static final TextResource JOB_LOG_EVENT_STRING_REPRESENTATION =  STRINGS.getText( "JOB_LOG_EVENT_STRING_REPRESENTATION" );
	public static final TextResource MESSAGE_STRING_REPRESENTATION =  STRINGS.getText( "MESSAGE_STRING_REPRESENTATION" );

	/**
	 * getJobStatusText reads these. Their declaration order does not follow the numeric codes that
	 * method maps, since QUEUED is declared first but is returned for code 13. JOB_STATUS_OTHER is
	 * formatted with the unrecognized code as its one argument, so its bundle text can place that
	 * number.
	 */
	public static final TextResource JOB_STATUS_QUEUED = STRINGS.getText( "JOB_STATUS_QUEUED" );
	public static final TextResource JOB_STATUS_RUNNING = STRINGS.getText( "JOB_STATUS_RUNNING" );
	public static final TextResource JOB_STATUS_FINISHED = STRINGS.getText( "JOB_STATUS_FINISHED" );
	public static final TextResource JOB_STATUS_ABORTED = STRINGS.getText( "JOB_STATUS_ABORTED" );
	public static final TextResource JOB_STATUS_PAUSED = STRINGS.getText( "JOB_STATUS_PAUSED" );
	public static final TextResource JOB_STATUS_STOPPED = STRINGS.getText( "JOB_STATUS_STOPPED" );
	public static final TextResource JOB_STATUS_NONE = STRINGS.getText( "JOB_STATUS_NONE" );
	public static final TextResource JOB_STATUS_VALIDATED = STRINGS.getText( "JOB_STATUS_VALIDATED" );
	public static final TextResource JOB_STATUS_INVALIDATED = STRINGS.getText( "JOB_STATUS_INVALIDATED" );
	public static final TextResource JOB_STATUS_RESET = STRINGS.getText( "JOB_STATUS_RESET" );
	public static final TextResource JOB_STATUS_NEVERRUN = STRINGS.getText( "JOB_STATUS_NEVERRUN" );
	public static final TextResource JOB_STATUS_FINISHED_WITH_WARNINGS = STRINGS.getText( "JOB_STATUS_FINISHED_WITH_WARNINGS" );
	public static final TextResource JOB_STATUS_VALIDATED_WITH_WARNINGS = STRINGS.getText( "JOB_STATUS_VALIDATED_WITH_WARNINGS" );
	public static final TextResource JOB_STATUS_CRASHED = STRINGS.getText( "JOB_STATUS_CRASHED" );
	public static final TextResource JOB_STATUS_OTHER = STRINGS.getText( "JOB_STATUS_OTHER" );

	/**
	 * getJobLogEventTypeText reads these. JOB_LOG_EVENT_TYPE_OTHER is used in two ways: without
	 * arguments for the explicit TYPE_OTHER case, and with the raw event type as one argument for
	 * values that match no case.
	 */
	public static final TextResource JOB_LOG_EVENT_TYPE_INFO = STRINGS.getText("JOB_LOG_EVENT_TYPE_INFO" );
	public static final TextResource JOB_LOG_EVENT_TYPE_WARNING = STRINGS.getText("JOB_LOG_EVENT_TYPE_WARNING" );
	public static final TextResource JOB_LOG_EVENT_TYPE_FATAL = STRINGS.getText("JOB_LOG_EVENT_TYPE_FATAL" );
	public static final TextResource JOB_LOG_EVENT_TYPE_REJECT = STRINGS.getText("JOB_LOG_EVENT_TYPE_REJECT" );
	public static final TextResource JOB_LOG_EVENT_TYPE_STARTED = STRINGS.getText("JOB_LOG_EVENT_TYPE_STARTED" );
	public static final TextResource JOB_LOG_EVENT_TYPE_RESET = STRINGS.getText("JOB_LOG_EVENT_TYPE_RESET" );
	public static final TextResource JOB_LOG_EVENT_TYPE_BATCH = STRINGS.getText("JOB_LOG_EVENT_TYPE_BATCH" );
	public static final TextResource JOB_LOG_EVENT_TYPE_OTHER = STRINGS.getText("JOB_LOG_EVENT_TYPE_OTHER" );

	/**
	 * getJobParamTypeText reads these. JOB_PARAM_TYPE_OTHER is formatted without arguments for a
	 * null parameter and with the parameter's class name for a type not listed there.
	 */
	public static final TextResource JOB_PARAM_TYPE_STRING = STRINGS.getText("JOB_PARAM_TYPE_STRING" );
	public static final TextResource JOB_PARAM_TYPE_ENCRYPTED = STRINGS.getText("JOB_PARAM_TYPE_ENCRYPTED" );
	public static final TextResource JOB_PARAM_TYPE_INTEGER = STRINGS.getText("JOB_PARAM_TYPE_INTEGER" );
	public static final TextResource JOB_PARAM_TYPE_FLOAT = STRINGS.getText("JOB_PARAM_TYPE_FLOAT" );
	public static final TextResource JOB_PARAM_TYPE_PATHNAME = STRINGS.getText("JOB_PARAM_TYPE_PATHNAME" );
	public static final TextResource JOB_PARAM_TYPE_LIST = STRINGS.getText("JOB_PARAM_TYPE_LIST" );
	public static final TextResource JOB_PARAM_TYPE_DATE = STRINGS.getText("JOB_PARAM_TYPE_DATE" );
	public static final TextResource JOB_PARAM_TYPE_TIME = STRINGS.getText("JOB_PARAM_TYPE_TIME" );
	public static final TextResource JOB_PARAM_TYPE_SET = STRINGS.getText("JOB_PARAM_TYPE_SET" );
	public static final TextResource JOB_PARAM_TYPE_OTHER = STRINGS.getText("JOB_PARAM_TYPE_OTHER" );

	/**
	 * getStageStatusText reads these for codes 1 to 9. STAGE_STATUS_OTHER receives any other code
	 * as its single format argument.
	 */
	public static final TextResource STAGE_STATUS_RUNNING = STRINGS.getText( "STAGE_STATUS_RUNNING" );
	public static final TextResource STAGE_STATUS_FINISHED = STRINGS.getText( "STAGE_STATUS_FINISHED" );
	public static final TextResource STAGE_STATUS_ABORTED = STRINGS.getText( "STAGE_STATUS_ABORTED" );
	public static final TextResource STAGE_STATUS_PAUSED = STRINGS.getText( "STAGE_STATUS_PAUSED" );
	public static final TextResource STAGE_STATUS_STOPPED = STRINGS.getText( "STAGE_STATUS_STOPPED" );
	public static final TextResource STAGE_STATUS_NONE = STRINGS.getText( "STAGE_STATUS_NONE" );
	public static final TextResource STAGE_STATUS_WAITING = STRINGS.getText( "STAGE_STATUS_WAITING" );
	public static final TextResource STAGE_STATUS_READY = STRINGS.getText( "STAGE_STATUS_READY" );
	public static final TextResource STAGE_STATUS_STARTING = STRINGS.getText( "STAGE_STATUS_STARTING" );
	public static final TextResource STAGE_STATUS_OTHER = STRINGS.getText( "STAGE_STATUS_OTHER" );

	// Job information type codes
	public static final int JOB_INFO_ANY_FIELD = 0;
	/**
	 * The codes run contiguously from 0 to 6 as plain ints. Nothing in this class checks that a
	 * caller passes one of them.
	 */
	public static final int JOB_INFO_STATUS = 1;
	public static final int JOB_INFO_CONTROLLER = 2;
	public static final int JOB_INFO_START_TIME = 3;
	public static final int JOB_INFO_WAVE_NUMBER = 4;
	public static final int JOB_INFO_USER_STATUS = 5;
	public static final int JOB_INFO_PARAMETERS = 6;
	
	/**
	 * A compile-time constant, so the compiler copies its value into any class that references it.
	 * Changing it therefore needs those classes recompiled as well.
	 */
	public static final String LOGGING_COMPONENT_NAME = "ISFAgent";

	/**
	 * Also a compile-time constant. Java initializes such constants before the other static
	 * fields, so the constructor sees this value even though STRINGS is built first. If it were
	 * changed to a non-constant expression, it would still be null when the constructor runs
	 * during STRINGS initialization.
	 */
	public static final String ROOT_LOG_CATEGORY = "ISF-DS4J";

	/**
	 * Private, so STRINGS is the only instance. The message category is set after
	 * super(bundleName) so that it applies to every message later fetched through this instance.
	 */
	private Strings( String bundleName )
	{
		super( bundleName );
		setMessageCategory( ROOT_LOG_CATEGORY );
	}

	public static final String getJobStatusText( int jobstatus )
	{
		switch( jobstatus )
		{
			case 1:
				return JOB_STATUS_RUNNING.getText();
			case 2:
				return JOB_STATUS_FINISHED.getText();
			case 3:
				return JOB_STATUS_ABORTED.getText();
			case 4:
				return JOB_STATUS_PAUSED.getText();
			case 5:
				return JOB_STATUS_STOPPED.getText();
			case 6:
				return JOB_STATUS_NONE.getText();
			case 7:
				return JOB_STATUS_VALIDATED.getText();
			case 8:
				return JOB_STATUS_INVALIDATED.getText();
			case 9:
				return JOB_STATUS_RESET.getText();
			case 10:
				return JOB_STATUS_NEVERRUN.getText();
			case 11:
				return JOB_STATUS_FINISHED_WITH_WARNINGS.getText();
			case 12:
				return JOB_STATUS_VALIDATED_WITH_WARNINGS.getText();
			case 13:
				return JOB_STATUS_QUEUED.getText();
		}
		
		// Reached only when no case returned. The int is boxed into a one-element array as the
		// format argument, so an input of 0 produces the "other" text carrying 0.
		return JOB_STATUS_OTHER.getText( new Object[] { Integer.valueOf( jobstatus ) } );
	}
	
	/**
	 * The case labels come from JobLogEvent constants. A switch needs these to be compile-time
	 * constants with distinct values, or the class fails to compile. An explicit TYPE_OTHER
	 * returns the "other" text without an argument.
	 */
	public static final String getJobLogEventTypeText( int eventType )
	{
		switch( eventType )
		{
			case JobLogEvent.TYPE_INFO:
				return JOB_LOG_EVENT_TYPE_INFO.getText();
			case JobLogEvent.TYPE_WARNING:
				return JOB_LOG_EVENT_TYPE_WARNING.getText();
			case JobLogEvent.TYPE_FATAL:
				return JOB_LOG_EVENT_TYPE_FATAL.getText();
			case JobLogEvent.TYPE_REJECT:
				return JOB_LOG_EVENT_TYPE_REJECT.getText();
			case JobLogEvent.TYPE_STARTED:
				return JOB_LOG_EVENT_TYPE_STARTED.getText();
			case JobLogEvent.TYPE_RESET:
				return JOB_LOG_EVENT_TYPE_RESET.getText();
			case JobLogEvent.TYPE_BATCH:
				return JOB_LOG_EVENT_TYPE_BATCH.getText();
			case JobLogEvent.TYPE_OTHER:
				return JOB_LOG_EVENT_TYPE_OTHER.getText();
		}
		
		// Reached for any event type matching no case above. The value is passed as the single
		// format argument so the caller can see which code was not recognized.
		return JOB_LOG_EVENT_TYPE_OTHER.getText( new Object[] { Integer.valueOf( eventType ) } );
	}

	/**
	 * Classifies the parameter by its runtime type with a chain of instanceof tests, where the
	 * first match wins. If one listed type ever extended another, the earlier test would claim it,
	 * so new types must be placed with that order in mind.
	 */
	public static final String getJobParamTypeText( JobParam parameter )
	{
		if( parameter == null )
		{
			return JOB_PARAM_TYPE_OTHER.getText();
		}
		else if( parameter instanceof JobParamString )
		{
			return JOB_PARAM_TYPE_STRING.getText();
		}
		else if( parameter instanceof JobParamEncrypted )
		{
			return JOB_PARAM_TYPE_ENCRYPTED.getText();
		}
		else if( parameter instanceof JobParamInteger )
		{
			return JOB_PARAM_TYPE_INTEGER.getText();
		}
		else if( parameter instanceof JobParamFloat )
		{
			return JOB_PARAM_TYPE_FLOAT.getText();
		}
		else if( parameter instanceof JobParamPathname )
		{
			return JOB_PARAM_TYPE_PATHNAME.getText();
		}
		else if( parameter instanceof JobParamList )
		{
			return JOB_PARAM_TYPE_LIST.getText();
		}
		else if( parameter instanceof JobParamDate )
		{
			return JOB_PARAM_TYPE_DATE.getText();
		}
		else if( parameter instanceof JobParamTime )
		{
			return JOB_PARAM_TYPE_TIME.getText();
		}
		else if( parameter instanceof JobParamSet )
		{
			return JOB_PARAM_TYPE_SET.getText();
		}
		
		// Reached only for a non-null parameter of a type not tested above. Its fully qualified
		// class name from getName becomes the single format argument.
		return JOB_PARAM_TYPE_OTHER.getText( new Object[] { parameter.getClass().getName() } );
	}

	public static final String getStageStatusText( int stageStatus )
	{
		switch( stageStatus )
		{
			case 1:
				return STAGE_STATUS_RUNNING.getText();
			case 2:
				return STAGE_STATUS_FINISHED.getText();
			case 3:
				return STAGE_STATUS_ABORTED.getText();
			case 4:
				return STAGE_STATUS_PAUSED.getText();
			case 5:
				return STAGE_STATUS_STOPPED.getText();
			case 6:
				return STAGE_STATUS_NONE.getText();
			case 7:
				return STAGE_STATUS_WAITING.getText();
			case 8:
				return STAGE_STATUS_READY.getText();
			case 9:
				return STAGE_STATUS_STARTING.getText();
		}
		
		// The unrecognized stage code is boxed and passed as the one format argument of the
		// "other" text, so an input of 10 is reported with 10 in it.
		return STAGE_STATUS_OTHER.getText( new Object[] { Integer.valueOf( stageStatus ) } );
	}	
}
