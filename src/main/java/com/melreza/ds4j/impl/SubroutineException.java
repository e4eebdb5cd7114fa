package com.melreza.ds4j.impl;

import com.melreza.asb.util.format.ErrorMessage;
import com.melreza.ds4j.DataStageException;
import com.melreza.ds4j.Strings;
import com.melreza.ds4j.wrapper.SubroutineWrapper;

/**
 * Used to thrown when a subroutine is called and an exception is thrown by the DataStage API.
 *
 * <p>It will often be the base class for other more precise exceptions, but can be thrown otherwise.</p>
 */
public class SubroutineException extends DataStageException {
    /**
     * Use serialVersionUID for interoperability.
     */
    static final long serialVersionUID = 1L;
    
    /**
     * Creates the exception.
     *
     * @param exceptionCode the exception code
     * @param prototype The subroutine wrapper for this subroutine.
     * @param originalCode the original code
     * 
     */
    public SubroutineException(ErrorMessage exceptionCode, SubroutineWrapper prototype, String originalCode) {
        // The name, selection key and original code fill the message slots in that order. A null
        // prototype throws NullPointerException before the superclass runs.
        super(exceptionCode, new Object[] {prototype.getName(), prototype.getSelectionKey(), originalCode});
    }

    /**
     * Creates the exception.
     * @param originalException The original exception thrown by the DataStage API.
     * @param prototype The subroutine wrapper for this subroutine.
     */
    public SubroutineException(Exception originalException, SubroutineWrapper prototype) {
        // The name and selection key fill the message slots, and the cause is kept as
        // originalException.
        super(originalException, Strings.E_SUBROUTINE_CALL_FAILED, new String[] {prototype.getName(), prototype.getSelectionKey()});
    }
    
    /**
     * Creates the exception.
     * @param originalException The original exception thrown by the DataStage API.
     * @param subroutineName The name of the subroutine that was called.
     */
    public SubroutineException(Exception originalException, String subroutineName) {
        // With no wrapper to read a selection key from, the second message slot is passed as null.
        super(originalException, Strings.E_SUBROUTINE_CALL_FAILED, new String[] {subroutineName, null});
    }
}
