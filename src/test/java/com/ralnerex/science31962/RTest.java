/*
 * Checks through reflection that every constant in R's nested classes is an id with top byte 0x7f,
 * a 16-bit prefix shared within its class but unique across classes, and no id repeated.
 */
package com.ralnerex.science31962;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsFollowPackageTypeEntryLayout() throws Exception {
        Set<Integer> seen = new HashSet<>();
        Set<Integer> types = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Field[] fields = type.getDeclaredFields();
            // The first field's upper 16 bits set the expected prefix for the whole class; for
            // example 0x7f020003 gives 0x7f02.
            int packageAndType = fields[0].getInt(null) >>> 16;
            assertTrue(type.getSimpleName() + " shares a type byte", types.add(packageAndType));
            for (Field field : fields) {
                String name = type.getSimpleName() + "." + field.getName();
                int id = field.getInt(null);
                assertEquals(name, 0x7f, id >>> 24);
                assertEquals(name, packageAndType, id >>> 16);
                assertTrue(name + " given twice", seen.add(id));
            }
        }
    }
}
