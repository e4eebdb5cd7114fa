/*
 * Checks category trees and category paths against each other: the first test wires a tree of
 * CategoryImpl nodes by hand, giving each node its parent in the constructor and each parent its
 * children afterwards, then looks names up downwards and reads paths upwards; the second parses
 * CategoryPath strings and renders them with the backslash separator and with a changed one.
 */
package com.melreza.ds4j;

import com.melreza.ds4j.impl.CategoryImpl;
import org.junit.Test;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

public class CategoryTest {
    @Test
    public void buildsAndWalksACategoryTree() {
        CategoryImpl root = new CategoryImpl(null);
        CategoryImpl jobs = new CategoryImpl(null, root, "Jobs", false);
        CategoryImpl daily = new CategoryImpl(null, jobs, "Daily", true);
        root.setChildren(new Category[] {jobs});
        jobs.setChildren(new Category[] {new CategoryImpl(null, jobs, "Weekly", true), daily});

        // Lookup goes through the children arrays and returns the very Daily instance, while an
        // unknown name, or a node with no children, gives null rather than an exception.
        assertSame(daily, root.getChildByThatName("Jobs").getChildByThatName("Daily"));
        assertNull(jobs.getChildByThatName("Monthly"));
        assertNull(daily.getChildByThatName("Any"));
        assertEquals("\\Jobs\\Daily", daily.getPath().getPath());
        assertEquals("\\", root.toString());
        // With no parent, the path is expected to be relative and hold only the node's own name;
        // daily's path, whose parents reach the root, is absolute.
        CategoryPath relative = new CategoryImpl(null, null, "Jobs", false).getPath();
        assertTrue(relative.isRelative());
        assertEquals("Jobs", relative.getPath());
    }

    @Test
    public void parsesAndRendersPathsWithTheEngineSeparator() {
        // The literal is \Jobs\\Daily\ so the leading separator makes the path absolute, and the
        // empty names from the doubled and the trailing separator are dropped.
        CategoryPath absolute = new CategoryPath("\\Jobs\\\\Daily\\");
        assertTrue(absolute.isAbsolute());
        assertArrayEquals(new String[] {"Jobs", "Daily"}, absolute.getNames());
        assertEquals("\\Jobs\\Daily", absolute.toString());
        absolute.setSeparator('/');
        assertEquals("/Jobs/Daily", absolute.getPath());

        assertTrue(new CategoryPath("Jobs\\Daily").isRelative());
        assertEquals(0, new CategoryPath("").getNames().length);
        // Null and empty names are dropped from an array too, and a path made from names alone is
        // expected to be absolute; with true added, the next line expects a relative path.
        assertEquals("\\Jobs\\Daily", new CategoryPath(new String[] {"Jobs", null, "", "Daily"}).getPath());
        assertEquals("Jobs", new CategoryPath(new String[] {"Jobs"}, true).getPath());
    }
}
