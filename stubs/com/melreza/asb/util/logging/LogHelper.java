/*
 * Stand-in for the outside logging library, which cannot be had here: the type of a log helper.
 */
package com.melreza.asb.util.logging;

/**
 * A helper that writes log records.
 */
public interface LogHelper {
}
