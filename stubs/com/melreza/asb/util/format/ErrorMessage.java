/*
 * Stand-in for the outside message-resource library, which cannot be had here: an error message.
 */
package com.melreza.asb.util.format;

/**
 * An error message from a resource bundle.
 */
public class ErrorMessage extends TextResource {
    /**
     * @param pattern the MessageFormat pattern
     */
    public ErrorMessage(String pattern) {
        super(pattern);
    }
}
