/*
 * Holds the metadata of one link column as read-only values. Subclasses fill the protected fields,
 * and this class only exposes them through getters and never changes them. Textual fields read as
 * null and numeric fields as 0 until a subclass assigns them.
 */
package com.melreza.ds4j;

/**
 * Describes a column of the metadata of a link.
 */
public abstract class LinkColumn {
    /** The name of the column. */
    protected String name;
    /** The description of the column. */
    protected String description;
    /** The derivation of the column. */
    protected String derivation;
    /** Is the column part of the key? */
    protected boolean key;
    /** Can the column be null? */
    protected boolean nullable;
    /** The precision of the column. */
    protected int precision;
    /** The scale of the column. */
    protected int scale;
    /** The display width of the column. */
    protected int display;
    /** The SQL type of the column. */
    protected int sqlType;

    /**
     * Retrieves the name of the column.
     * @return The name of the column.
     */
    public String getName() {
        // Null until a subclass assigns the field.
        return name;
    }

    /**
     * Retrieves the description of the column.
     * @return The description of the column.
     */
    public String getDescription() {
        return description;
    }

    /**
     * Retrieves the derivation of the column.
     * @return The derivation of the column.
     */
    public String getDerivation() {
        return derivation;
    }

    /**
     * Is the column part of the key?
     * @return <code>true</code> if the column is part of the key.
     */
    public boolean isKey() {
        // Defaults to false when a subclass never sets the flag.
        return key;
    }

    /**
     * Can the column be null?
     * @return <code>true</code> if the column can be null.
     */
    public boolean isNullable() {
        // A primitive boolean, so an unset flag reads as false rather than unknown.
        return nullable;
    }

    /**
     * Retrieves the precision of the column.
     * @return The precision of the column.
     */
    public int getPrecision() {
        // Like the other int fields, precision reads 0 when never assigned, which cannot be told
        // apart from a real zero.
        return precision;
    }

    /**
     * Retrieves the scale of the column.
     * @return The scale of the column.
     */
    public int getScale() {
        // Scale shares the same rule: 0 if never assigned.
        return scale;
    }

    /**
     * Retrieves the display width of the column.
     * @return The display width of the column.
     */
    public int getDisplay() {
        return display;
    }

    /**
     * Retrieves the SQL type of the column.
     * @return The SQL type of the column (<code>java.sql.Types</code>).
     */
    public int getSqlType() {
        // An unset type reads as 0, the primitive default.
        return sqlType;
    }
}
