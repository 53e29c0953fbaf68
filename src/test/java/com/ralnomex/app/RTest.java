/*
 * Reads every static int in R's nested classes by reflection and checks that each id has package
 * byte 0x7f, shares one type byte with its siblings, and appears only once, expecting forty ids
 * overall.
 */
package com.ralnomex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;

public class RTest {

    @Test
    public void idsCarryPackageAndTypeBytesAndNeverRepeat() throws IllegalAccessException {
        Map<Integer, String> seen = new HashMap<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Integer typeByte = null;
            for (Field field : type.getDeclaredFields()) {
                int id = field.getInt(null);
                String name = type.getSimpleName() + "." + field.getName();
                // Bits 16 to 23, so 0x7f020005 gives 0x02.
                int idTypeByte = (id >>> 16) & 0xff;
                assertEquals(name + " package byte", 0x7f, id >>> 24);
                // The first field of each nested class fixes the type byte that the rest must
                // match.
                if (typeByte == null) {
                    typeByte = idTypeByte;
                }
                assertEquals(name + " type byte", (int) typeByte, idTypeByte);
                // put returns the earlier name for a repeated id, else null.
                String other = seen.put(id, name);
                assertTrue(name + " repeats " + other, other == null);
            }
        }
        assertEquals(40, seen.size());
    }
}
