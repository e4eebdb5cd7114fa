package com.melreza.ds4j.impl;

import com.melreza.ds4j.LinkColumn;

/**
 * An implementation of a column to describe link metadata.
 */
public final class LinkColumnImpl extends LinkColumn {
    
    /**
     * Creates a new column description object.
     *
     * @param name the name
     * @param description the description
     * @param derivation the derivation
     * @param key the key
     * @param nullable the nullable
     * @param precision the precision
     * @param scale the scale
     * @param display the display
     * @param sqlType the sql type
     */
    public LinkColumnImpl(String name, String description, String derivation, boolean key, boolean nullable, int precision, int scale, int display, int sqlType) {
        // Values are stored as given, with no range checks on precision, scale, display width or
        // sqlType.
        this.name = name;
        this.description = description;
        this.derivation = derivation;
        this.key = key;
        this.nullable = nullable;
        this.precision = precision;
        this.scale = scale;
        this.display = display;
        this.sqlType = sqlType;
    }


}
