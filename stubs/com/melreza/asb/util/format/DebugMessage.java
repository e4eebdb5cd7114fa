/*
 * Stand-in for the outside message-resource library, which cannot be had here: a debug message.
 */
package com.melreza.asb.util.format;

/**
 * A debug message from a resource bundle.
 */
public class DebugMessage extends TextResource {
    /**
     * @param pattern the MessageFormat pattern
     */
    public DebugMessage(String pattern) {
        super(pattern);
    }
}
