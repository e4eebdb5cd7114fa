/*
 * Describes the engine's subroutine calls and the wire format they use. Each constant pairs a
 * subroutine name with a selection key. call joins them and the arguments with the field mark,
 * writes the request as one writeUTF string, reads one UTF reply and splits it on the field mark.
 * A return code of "0" means success, and other codes map to failure messages. Static converters
 * turn result fields, values and subvalues into typed objects and pass null through.
 * ConnectionHandle owns the socket and its streams, and each call writes one request and reads
 * exactly one reply, so replies are matched to requests by order alone.
 */
package com.melreza.ds4j.wrapper;

import com.melreza.asb.util.format.ErrorMessage;
import com.melreza.ds4j.Strings;
import com.melreza.ds4j.Variable;
import com.melreza.ds4j.impl.SubroutineException;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.Socket;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The prototype of one subroutine call on the DataStage engine.
 * <p>
 * A request is the subroutine name, its selection key and its arguments, separated by the field
 * mark; the reply is the return code, then the result fields. Values inside a field are separated
 * by the value mark, values inside a value by the subvalue mark.
 */
public final class SubroutineWrapper {
    /** The engine's port when the server names none. */
    public static final int DEFAULT_PORT = 31538;

    /** Separates the fields of a request or reply. */
    public static final char FIELD_MARK = 254;

    /** Separates the values inside a field. */
    public static final char VALUE_MARK = 253;

    /** Separates the subvalues inside a value. */
    public static final char SUBVALUE_MARK = 252;

    /**
     * These constants are the only instances, since the constructor is private. Name and key
     * become the first two fields of every request.
     */
    public static final SubroutineWrapper SESSION_LOGIN = new SubroutineWrapper("SESSION", "LOGIN");
    public static final SubroutineWrapper SESSION_PROJECTS = new SubroutineWrapper("SESSION", "PROJECTS");
    public static final SubroutineWrapper SESSION_ATTACH = new SubroutineWrapper("SESSION", "ATTACH");
    public static final SubroutineWrapper JOB_OPEN = new SubroutineWrapper("JOB", "OPEN");
    public static final SubroutineWrapper JOB_CLOSE = new SubroutineWrapper("JOB", "CLOSE");
    public static final SubroutineWrapper JOB_INFO = new SubroutineWrapper("JOB", "INFO");
    public static final SubroutineWrapper JOB_PARAMS = new SubroutineWrapper("JOB", "PARAMS");
    public static final SubroutineWrapper JOB_LOG = new SubroutineWrapper("JOB", "LOG");
    public static final SubroutineWrapper JOB_LOCK = new SubroutineWrapper("JOB", "LOCK");
    public static final SubroutineWrapper JOB_STAGE = new SubroutineWrapper("JOB", "STAGE");

    /** The failure texts of the return codes -1, -2, ... in that order. */
    private static final ErrorMessage[] RETURN_CODES = {
        Strings.E_SUBROUTINE_RETURN_BADHANDLE, Strings.E_SUBROUTINE_RETURN_BADSTATE,
        Strings.E_SUBROUTINE_RETURN_BADPARAM, Strings.E_SUBROUTINE_RETURN_BADVALUE,
        Strings.E_SUBROUTINE_RETURN_BADTYPE, Strings.E_SUBROUTINE_RETURN_WRONGJOB,
        Strings.E_SUBROUTINE_RETURN_BADSTAGE, Strings.E_SUBROUTINE_RETURN_NOTINSTAGE,
        Strings.E_SUBROUTINE_RETURN_BADLINK, Strings.E_SUBROUTINE_RETURN_JOBLOCKED,
        Strings.E_SUBROUTINE_RETURN_JOBDELETED, Strings.E_SUBROUTINE_RETURN_BADNAME,
        Strings.E_SUBROUTINE_RETURN_BADTIME, Strings.E_SUBROUTINE_RETURN_TIMEOUT,
        Strings.E_SUBROUTINE_RETURN_DECRYPTERR, Strings.E_SUBROUTINE_RETURN_NOACCESS,
        Strings.E_SUBROUTINE_RETURN_NOTEMPLATE, Strings.E_SUBROUTINE_RETURN_BADTEMPLATE,
        Strings.E_SUBROUTINE_RETURN_NOPARAM, Strings.E_SUBROUTINE_RETURN_NOFILEPATH,
        Strings.E_SUBROUTINE_RETURN_CMDERROR
    };

    /** The return code of a repository error. */
    private static final String REPOSITORY_ERROR = "-99";

    /** The subroutine name. */
    private final String name;

    /** The selection key of the subroutine. */
    private final String selectionKey;

    private SubroutineWrapper(String name, String selectionKey) {
        this.name = name;
        this.selectionKey = selectionKey;
    }

    /**
     * Get the character that separates the names of a category path on the engine.
     *
     * @return the backslash
     */
    public static char getCategoryNameSeparator() {
        // The separator is fixed and not read from the engine.
        return '\\';
    }

    /**
     * @return the subroutine name
     */
    public String getName() {
        return name;
    }

    /**
     * @return the selection key of the subroutine
     */
    public String getSelectionKey() {
        return selectionKey;
    }

    /**
     * Sends the call and reads its reply.
     *
     * @param handle the connection to the engine
     * @param arguments the arguments of the call (<code>null</code> is sent as an empty field)
     * @return the result fields, an empty field as <code>null</code>
     * @throws SubroutineException if the engine answers a failure code or the connection fails
     */
    public String[] call(ConnectionHandle handle, String... arguments) throws SubroutineException {
        // For JOB_STAGE with arguments "Load.Transform" and "3", the request is JOB, mark, STAGE,
        // mark, Load.Transform, mark, 3, where each mark is the field mark.
        StringBuilder request = new StringBuilder(name).append(FIELD_MARK).append(selectionKey);
        for (String argument : arguments) {
            // A null argument is sent as an empty field, so the engine sees null and "" alike.
            request.append(FIELD_MARK).append(argument == null ? "" : argument);
        }
        String[] reply;
        try {
            // writeUTF sends a two-byte length followed by modified UTF-8, in which the mark
            // characters take two bytes each. A request over 65535 encoded bytes throws
            // UTFDataFormatException, which is caught below as an IOException.
            handle.output.writeUTF(request.toString());
            // The flush pushes the request out before readUTF blocks waiting for the reply.
            handle.output.flush();
            // The limit of -1 keeps trailing empty fields. A reply of "0", mark, "a", mark, ""
            // therefore splits into three parts rather than two, so every position survives.
            reply = handle.input.readUTF().split(String.valueOf(FIELD_MARK), -1);
        } catch (IOException e) {
            throw new SubroutineException(e, this);
        }
        // split always returns at least one element, so reply[0] exists even for an empty reply;
        // that empty code is not "0" and counts as a failure.
        String code = reply[0];
        if (!code.equals("0")) {
            // The code text travels with the exception alongside the matched message.
            throw new SubroutineException(getReturnCodeText(code), this, code);
        }
        // Drops the return code; a reply of four parts yields three fields.
        String[] fields = new String[reply.length - 1];
        for (int i = 0; i < fields.length; i++) {
            // An empty field becomes null, which is the null input that every converter checks
            // for.
            fields[i] = reply[i + 1].isEmpty() ? null : reply[i + 1];
        }
        return fields;
    }

    /**
     * Maps a return code to a failure message, falling back to the unknown message for anything
     * outside the table.
     */
    private static ErrorMessage getReturnCodeText(String code) {
        // "-99" is checked first because it lies outside the table's range.
        if (code.equals(REPOSITORY_ERROR)) {
            return Strings.E_SUBROUTINE_RETURN_REPERROR;
        }
        try {
            // Negating and subtracting one maps "-1" to index 0 (BADHANDLE) and "-21" to index 20
            // (CMDERROR), the last entry. "-22" or any positive code falls outside and reaches the
            // fallback. "-2147483648" overflows on negation to index 2147483647, which is also out
            // of range.
            int index = -Integer.parseInt(code) - 1;
            if (index >= 0 && index < RETURN_CODES.length) {
                return RETURN_CODES[index];
            }
        } catch (NumberFormatException e) {
            // not a number: an unknown code
        }
        // Covers codes that are not numbers, codes out of range, and codes beyond the table.
        return Strings.E_SUBROUTINE_RETURN_UNKNOWN;
    }

    /**
     * @param text a flag, <code>1</code> or <code>0</code>
     * @return the flag, or <code>null</code> for <code>null</code>
     */
    public static Boolean toBoolean(String text) {
        // Only the exact text "1" is true; "0", "2" or "true" all give false.
        return text == null ? null : Boolean.valueOf(text.equals("1"));
    }

    /**
     * @param text a number
     * @return the number, or <code>null</code> for <code>null</code>
     */
    public static Integer toInteger(String text) {
        // Text that is not a number throws NumberFormatException, which is not caught here.
        return text == null ? null : Integer.valueOf(text);
    }

    /**
     * @param text a number
     * @return the number, or <code>null</code> for <code>null</code>
     */
    public static Long toLong(String text) {
        // Non-numeric text throws NumberFormatException just like toInteger.
        return text == null ? null : Long.valueOf(text);
    }

    /**
     * @param text a decimal number
     * @return the number, or <code>null</code> for <code>null</code>
     */
    public static Float toFloat(String text) {
        // Float.valueOf accepts forms such as "1e3" and "NaN" and throws NumberFormatException on
        // other text.
        return text == null ? null : Float.valueOf(text);
    }

    /**
     * @param text a date as <code>yyyy-MM-dd HH:mm:ss</code>
     * @return the date, or <code>null</code> for <code>null</code> or text in another form
     */
    public static Date toDate(String text) {
        // The ParsePosition overload returns null on failure instead of throwing, and it ignores
        // any text after the seconds. The pattern is read in the default time zone. A new
        // formatter per call keeps SimpleDateFormat's mutable state from being shared between
        // threads.
        return text == null ? null : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(text, new ParsePosition(0));
    }

    /**
     * @param field a field
     * @return its values, an empty value as <code>null</code>; <code>null</code> for <code>null</code>
     */
    public static String[] toValues(String field) {
        return split(field, VALUE_MARK);
    }

    /**
     * @param value a value
     * @return its subvalues, an empty subvalue as <code>null</code>; <code>null</code> for <code>null</code>
     */
    public static String[] toSubvalues(String value) {
        return split(value, SUBVALUE_MARK);
    }

    /**
     * @param field a field of values, each a name and a value in two subvalues
     * @return the variables, or <code>null</code> for <code>null</code>
     */
    public static Variable[] toVariables(String field) {
        // A null field yields null rather than an empty array.
        String[] values = toValues(field);
        if (values == null) {
            return null;
        }
        Variable[] variables = new Variable[values.length];
        for (int i = 0; i < values.length; i++) {
            // A value without a subvalue mark becomes a variable with a null value, and any
            // subvalues after the second are dropped.
            String[] pair = toSubvalues(values[i]);
            variables[i] = new Variable(pair[0], pair.length > 1 ? pair[1] : null);
        }
        return variables;
    }

    /**
     * Splits on one mark, keeping every position and turning empty parts into null.
     */
    private static String[] split(String text, char mark) {
        if (text == null) {
            return null;
        }
        // The limit of -1 keeps trailing empties, so "a", mark, "", mark, "b" gives a, null, b,
        // and "a", mark gives a, null.
        String[] parts = text.split(String.valueOf(mark), -1);
        for (int i = 0; i < parts.length; i++) {
            if (parts[i].isEmpty()) {
                parts[i] = null;
            }
        }
        return parts;
    }

    /**
     * An open connection to the engine.
     */
    public static final class ConnectionHandle {
        /**
         * The enclosing class reads these private fields directly in call.
         */
        private final Socket socket;
        private final DataInputStream input;
        private final DataOutputStream output;

        /**
         * Connects to the engine.
         *
         * @param host the engine's host
         * @param port the engine's port (0 for {@link SubroutineWrapper#DEFAULT_PORT the default})
         * @throws IOException if nothing answers at the host and port
         */
        public ConnectionHandle(String host, int port) throws IOException {
            // The constructor connects at once, and port 0 selects DEFAULT_PORT. An unreachable
            // host or port throws IOException before either stream exists.
            socket = new Socket(host, port == 0 ? DEFAULT_PORT : port);
            input = new DataInputStream(socket.getInputStream());
            output = new DataOutputStream(socket.getOutputStream());
        }

        /**
         * Disconnects from the engine.
         *
         * @throws IOException if the connection could not be closed
         */
        public void close() throws IOException {
            // Closing a socket also closes the streams taken from it.
            socket.close();
        }
    }
}
