/*
 * Stand-in for the outside message-resource library, which cannot be had here: it loads a
 * resource bundle and hands out its patterns as messages.
 */
package com.melreza.asb.util.format;

import java.util.ResourceBundle;

/**
 * Reads messages from a resource bundle that lies in the package of the subclass.
 */
public class ResourceAccessor {
    /** The bundle the messages come from. */
    private final ResourceBundle bundle;

    /** The category that the messages are logged under. */
    private String messageCategory;

    /**
     * Loads the bundle.
     * @param bundleName the bundle's name, resolved in the package of the subclass
     * @throws java.util.MissingResourceException if there is no such bundle
     */
    public ResourceAccessor(String bundleName) {
        bundle = ResourceBundle.getBundle(getClass().getPackage().getName() + "." + bundleName);
    }

    /**
     * Sets the category that the messages are logged under.
     * @param messageCategory the category
     */
    public void setMessageCategory(String messageCategory) {
        this.messageCategory = messageCategory;
    }

    /**
     * @param key the key of the message in the bundle
     * @return the error message
     * @throws java.util.MissingResourceException if the bundle has no such key
     */
    public ErrorMessage getError(String key) {
        return new ErrorMessage(bundle.getString(key));
    }

    /**
     * @param key the key of the message in the bundle
     * @return the debug message
     * @throws java.util.MissingResourceException if the bundle has no such key
     */
    public DebugMessage getDebug(String key) {
        return new DebugMessage(bundle.getString(key));
    }

    /**
     * @param key the key of the text in the bundle
     * @return the text
     * @throws java.util.MissingResourceException if the bundle has no such key
     */
    public TextResource getText(String key) {
        return new TextResource(bundle.getString(key));
    }
}
