package com.melreza.ds4j.impl;

import com.melreza.ds4j.LinkInfo;
import com.melreza.ds4j.Stage;

/**
 * An implementation of a link information container.
 */
public final class LinkInfoImpl extends LinkInfo {


    /**
     * Creates a new link statistics container.
     *
     * @param stage the stage
     * @param name the name
     * @param description the description
     * @param rowCount the row count
     * @param lastError the last error
     * @param lastDBMSCode the last dbms code
     * @param sqlState the sql state
     */
    public LinkInfoImpl(Stage stage, String name, String description, Integer rowCount, String lastError, String lastDBMSCode, String sqlState) {
        // rowCount may be null when no count is known. All strings are stored as given without
        // checks.
        this.stage = stage;
        this.name = name;
        this.description = description;
        this.rowCount = rowCount;
        this.lastError = lastError;
        this.lastDBMSCode = lastDBMSCode;
        this.sqlState = sqlState;
    }

}
