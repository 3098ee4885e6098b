/*
 * Tests PreferenceEntry's typed reads and writes. Long, String, int, boolean and float values are
 * stored under their own key and read back, with the default returned when the key is absent. Mode
 * bit 4 swaps the named store for a built-in one. A missing store name, a double value and a null
 * callback are each refused.
 */
package com.Weldevik.crypto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;

import android.content.Context;

import com.Weldevik.ContextUtils;
import com.Weldevik.callbacks.Love;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PreferenceEntryTest {
    private final Love<Object> callback = args -> null;

    @Before
    public void setContext() {
        ContextUtils.setContext(RuntimeEnvironment.getApplication());
    }

    @Test
    public void writesAndReadsEachTypeInItsOwnStore() {
        // Each row is key, default and value to write; the default must come back before the first
        // write.
        Object[][] cases = {{"long", 1L, 42L}, {"string", "none", "text"}, {"int", 0, 7}, {"bool", false, true}, {"float", 0f, 1.5f}};
        for (Object[] c : cases) {
            PreferenceEntry<Object> entry = new PreferenceEntry<>((String) c[0], c[1], "own-store", 0);
            assertEquals(c[1], entry.readValue(callback));
            entry.writeValue(callback, c[2]);
            assertEquals(c[2], entry.readValue(callback));
        }
        // Reading the store directly shows that the value is kept as a plain int under the entry's
        // key.
        assertEquals(7, RuntimeEnvironment.getApplication().getSharedPreferences("own-store", Context.MODE_PRIVATE).getInt("int", 0));
    }

    @Test
    public void modeBitFourUsesTheBuiltInStore() {
        // With mode 4, a null store name is allowed because a built-in name is filled in.
        PreferenceEntry<Object> entry = new PreferenceEntry<>("count", 0, null, 4);
        assertNotNull(entry.storeName);
        entry.writeValue(callback, 3);
        // An entry naming another store but using mode 4 reads the same value, so the given name
        // is ignored under that bit.
        assertEquals(3, new PreferenceEntry<>("count", 0, "other", 4).readValue(callback));
    }

    @Test
    public void refusesMissingStoreUnsupportedTypesAndNullCallback() {
        // Without bit 4, a null store name fails at construction.
        assertThrows(NullPointerException.class, () -> new PreferenceEntry<>("k", 1L, null, 0));
        PreferenceEntry<Object> entry = new PreferenceEntry<>("k", 1.5d, "own-store", 0);
        // SharedPreferences has no double getter or setter, so both reading and writing refuse it.
        assertThrows(IllegalArgumentException.class, () -> entry.readValue(callback));
        assertThrows(IllegalArgumentException.class, () -> entry.writeValue(callback, 2.5d));
        assertThrows(NullPointerException.class, () -> entry.readValue(null));
        assertThrows(NullPointerException.class, () -> entry.writeValue(null, 1L));
    }
}
