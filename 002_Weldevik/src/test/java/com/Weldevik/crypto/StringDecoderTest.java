/*
 * Tests StringDecoder's static helpers and its value behavior. decode XORs a slice of a short
 * table with a key. hashOf matches String.hashCode, and loadClass finds a class by name or throws
 * ClassNotFoundException. Values built from the same fields are equal, hash alike and print alike.
 */
package com.Weldevik.crypto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StringDecoderTest {

    private static StringDecoder value(String headline, String remark, long serial) {
        return new StringDecoder(headline, null, remark, serial, "sum", null, null, 7L, "foot");
    }

    @Test
    public void decodeXorsTheTableSliceWithTheKey() throws Exception {
        // Worked example: with key 5, entries 1 and 2 hold 'h' and 'i' XOR 5, so decoding 2
        // entries from index 1 gives "hi".
        short[] table = {0, 'h' ^ 5, 'i' ^ 5, 0};
        assertEquals("hi", StringDecoder.decode(table, 1, 2, 5));
        // A count of zero reads nothing.
        assertEquals("", StringDecoder.decode(table, 0, 0, 5));
        // Start 3 with count 2 needs index 4, past the end of the table, so it throws.
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> StringDecoder.decode(table, 3, 2, 5));

        assertEquals("\u06e8\u06da\u06d6".hashCode(), StringDecoder.hashOf("\u06e8\u06da\u06d6"));
        assertThrows(NullPointerException.class, () -> StringDecoder.hashOf(null));
        assertSame(String.class, StringDecoder.loadClass("java.lang.String"));
        assertThrows(ClassNotFoundException.class, () -> StringDecoder.loadClass("com.Weldevik.Missing"));
    }

    @Test
    public void headlineAndRemarkMustNotBeNull() {
        // Headline and remark, the first and third arguments, are checked at construction.
        assertThrows(NullPointerException.class, () -> value(null, "remark", 1L));
        assertThrows(NullPointerException.class, () -> value("head", null, 1L));
    }

    @Test
    public void equalValuesShareHashAndText() {
        // 1L << 32 is 4294967296, which the text must show whole, so the serial is not cut down to
        // an int.
        StringDecoder a = value("head", "remark", 1L << 32);
        StringDecoder b = value("head", "remark", 1L << 32);
        StringDecoder other = value("head", "remark", 2L);

        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        assertNotEquals(a, other);
        // A different serial must give a different hash.
        assertNotEquals(a.hashCode(), other.hashCode());
        assertEquals(a.toString(), b.toString());
        assertTrue(a.toString().contains("head") && a.toString().contains("4294967296") && a.toString().contains("foot"));
    }
}
