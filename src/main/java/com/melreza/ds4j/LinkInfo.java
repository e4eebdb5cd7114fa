/*
 * Holds the runtime statistics of one link attached to a stage, as filled in by subclasses. The
 * row count is kept as an Integer so that a count the server does not supply stays distinct from a
 * real zero. All other fields are returned exactly as stored, and they are null when unset.
 */
package com.melreza.ds4j;

/**
 * Contains runtime statistics for a link of a stage.
 */
public abstract class LinkInfo {
    /** The stage that the link is attached to. */
    protected Stage stage;
    /** The name of the link. */
    protected String name;
    /** The description of the link. */
    protected String description;
    /** The number of rows that passed the link. */
    protected Integer rowCount;
    /** The last error reported on the link. */
    protected String lastError;
    /** The last DBMS code reported on the link. */
    protected String lastDBMSCode;
    /** The SQL state reported on the link. */
    protected String sqlState;

    /**
     * Retrieves the stage that the link is attached to.
     * @return The stage.
     */
    public Stage getStage() {
        // Returns the stage reference itself, not a copy.
        return stage;
    }

    /**
     * Retrieves the name of the link.
     * @return The name of the link.
     */
    public String getName() {
        return name;
    }

    /**
     * Retrieves the description of the link.
     * @return The description of the link.
     */
    public String getDescription() {
        return description;
    }

    /**
     * Retrieves the number of rows that passed the link.
     * @return The row count, or {@link Integer#MIN_VALUE} if not supported by the server.
     */
    public int getRowCount() {
        // A null count maps to Integer.MIN_VALUE rather than 0, so callers can tell "not reported"
        // from zero rows. For example, null yields -2147483648 and 42 yields 42.
        return rowCount == null ? Integer.MIN_VALUE : rowCount.intValue();
    }

    /**
     * Retrieves the last error reported on the link.
     * @return The last error.
     */
    public String getLastError() {
        // Null when the subclass set no error.
        return lastError;
    }

    /**
     * Retrieves the last DBMS code reported on the link.
     * @return The last DBMS code.
     */
    public String getLastDBMSCode() {
        return lastDBMSCode;
    }

    /**
     * Retrieves the SQL state reported on the link.
     * @return The SQL state.
     */
    public String getSqlState() {
        return sqlState;
    }
}
