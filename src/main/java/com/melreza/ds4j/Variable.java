/*
 * Pairs a name with a value, both fixed at construction since the class has no setters.
 * SubroutineWrapper.toVariables builds these from subvalue pairs and leaves the value null when a
 * pair has no second part.
 */
package com.melreza.ds4j;

/**
 * A named value of a stage, such as a stage variable or an item of custom information.
 *
 * @see StageInfo
 */
public class Variable {
    /** The name of the variable. */
    private String name;

    /** The value of the variable. */
    private String value;

    /**
     * Construct a variable.
     *
     * @param name the name of the variable
     * @param value the value of the variable
     */
    public Variable(String name, String value) {
        // Null for either argument is accepted and stored as is.
        this.name = name;
        this.value = value;
    }

    /**
     * Get the name of the variable.
     *
     * @return the name of the variable
     */
    public String getName() {
        return name;
    }

    /**
     * Get the value of the variable.
     *
     * @return the value of the variable
     */
    public String getValue() {
        return value;
    }
}
