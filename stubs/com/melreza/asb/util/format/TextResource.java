/*
 * Stand-in for the outside message-resource library, which cannot be had here: a text from a
 * resource bundle, formatted with java.text.MessageFormat.
 */
package com.melreza.asb.util.format;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.stream.Collectors;

/**
 * A text pattern from a resource bundle.
 */
public class TextResource {
    /** The MessageFormat pattern. */
    private final String pattern;

    /**
     * @param pattern the MessageFormat pattern
     */
    public TextResource(String pattern) {
        this.pattern = pattern;
    }

    /**
     * @return the text without arguments
     */
    public String getText() {
        return getText(new Object[0]);
    }

    /**
     * Formats the text. An argument that is an array is shown as its elements, one per line.
     * @param arguments the arguments for the pattern's slots
     * @return the formatted text
     */
    public String getText(Object[] arguments) {
        Object[] shown = (arguments == null) ? new Object[0] : arguments.clone();
        for (int i = 0; i < shown.length; i++) {
            if (shown[i] instanceof Object[]) {
                shown[i] = Arrays.stream((Object[]) shown[i]).map(String::valueOf).collect(Collectors.joining("\n"));
            }
        }
        return MessageFormat.format(pattern, shown);
    }
}
