/*
 * Reflects over R's nested classes and checks that each field is a 0x7f-package id, that no id
 * repeats, that each class uses one type byte, and that no two classes share one.
 */
package com.sellerex.books3607;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsArePackagedTypedAndUnique() throws Exception {
        assertEquals(0x7f0b001c, R.layout.activity_main);
        assertEquals(0x7f0801e6, R.id.webview);
        Set<Integer> ids = new HashSet<>(), types = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Set<Integer> own = new HashSet<>();
            for (Field f : type.getDeclaredFields()) {
                int id = f.getInt(null);
                // The top byte is the package: 0x7f0801e6 >>> 24 is 0x7f.
                assertEquals(f.getName(), 0x7f, id >>> 24);
                // Bits 16 to 23 hold the type byte, which is 0x08 for 0x7f0801e6.
                own.add(id >>> 16 & 0xff);
                assertTrue("id given twice: " + f.getName(), ids.add(id));
            }
            assertEquals(type.getSimpleName(), 1, own.size());
            // addAll returns false if a type byte was already claimed by an earlier class.
            assertTrue("type byte shared: " + type.getSimpleName(), types.addAll(own));
        }
        assertEquals(8, types.size());
    }
}
