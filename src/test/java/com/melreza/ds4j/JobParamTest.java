/*
 * Exercises typed job parameters made directly with no job, where the fourth constructor argument
 * is the default value. The first test expects an empty, missing or unparseable default to leave
 * the value null, except for an integer default that does not parse, which throws
 * NumberFormatException during construction. The second test expects setValue to take only the
 * parameter's own value type and to throw ClassCastException for any other.
 */
package com.melreza.ds4j;

import com.melreza.ds4j.impl.JobParamDateImpl;
import com.melreza.ds4j.impl.JobParamFloatImpl;
import com.melreza.ds4j.impl.JobParamIntegerImpl;
import com.melreza.ds4j.impl.JobParamPathnameImpl;
import com.melreza.ds4j.impl.JobParamTimeImpl;
import org.junit.Test;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

public class JobParamTest {
    @Test
    public void readsEmptyOrUnparseableDefaultsAsNoValue() {
        assertNull(new JobParamIntegerImpl(null, "n", null, "", null, null, false).getValue());
        assertNull(new JobParamFloatImpl(null, "f", null, null, null, null, false).getValue());
        assertNull(new JobParamPathnameImpl(null, "p", null, "", null, null, false).getValue());
        // Unlike the integer, an unparseable date does not throw: the value stays null while
        // getDefaultValue keeps the raw text.
        JobParamDate date = new JobParamDateImpl(null, "d", null, "1 December", null, null, false);
        assertNull(date.getValue());
        assertEquals("1 December", date.getDefaultValue());
        assertNull(new JobParamTimeImpl(null, "t", null, "", null, null, false).getValue());
        try {
            new JobParamIntegerImpl(null, "n", null, "three", null, null, false);
            fail();
        } catch (NumberFormatException expected) {
        }
    }

    @Test
    public void setsOnlyValuesOfTheParameterType() {
        JobParamInteger retries = new JobParamIntegerImpl(null, "Retries", null, "3", null, null, false);
        retries.setValueInteger(4);
        assertEquals(Integer.valueOf(4), retries.getValue());
        try {
            // A Long is refused even though it holds a whole number, so callers must pass exactly
            // an Integer.
            retries.setValue(Long.valueOf(5));
            fail();
        } catch (ClassCastException expected) {
        }
        JobParam folder = new JobParamPathnameImpl(null, "SourceDir", null, null, null, null, false);
        folder.setValue(new File("/data/out"));
        assertEquals(new File("/data/out"), folder.getValue());
        try {
            // A String path is refused as well; the pathname parameter only takes a File.
            folder.setValue("/data/out");
            fail();
        } catch (ClassCastException expected) {
        }
    }
}
