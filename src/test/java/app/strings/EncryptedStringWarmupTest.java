/*
 * Runs decryptAll, then creates each of EncryptedStringWarmup's 62 nested classes by reflection.
 * It checks that every one's decrypt returns an empty string.
 */
package app.strings;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Method;

import org.junit.Test;

public class EncryptedStringWarmupTest {
    @Test
    public void everyTableRunsToItsEndAndDecodesNothing() throws Exception {
        EncryptedStringWarmup.decryptAll();

        Class<?>[] tables = EncryptedStringWarmup.class.getDeclaredClasses();
        assertEquals(62, tables.length);
        for (Class<?> table : tables) {
            Object t = table.getConstructor().newInstance();
            Method decrypt = table.getMethod("decrypt");
            // The class's simple name is the failure message, naming which class broke.
            assertEquals(table.getSimpleName(), "", decrypt.invoke(t));
        }
    }
}
