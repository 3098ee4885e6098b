/*
 * Holds nine values (five strings, two longs, an optional drawable and one more string) as an
 * immutable record with value equality, and it also provides static helpers. The constructor
 * rejects a null headline or remark, using a message built by decode. toString likewise builds its
 * ten labels with decode. Each call to decode takes a slice of the shared encodedChars table and
 * XORs it with a key; the offset, length and key are each computed as a constant XORed with hashOf
 * of a three-character string.
 */
package com.Weldevik.crypto;

import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.Intrinsics;

public final class StringDecoder {
    public static boolean enabled;

    /**
     * The character table shared by every decode call. Each label is a separate slice of it,
     * selected by an offset and a length, and each slice is read with its own XOR key.
     */
    private static final short[] encodedChars = {
        2171, 2154, 2154, 2132, 2171, 2167, 2175, 2063, 2078, 2059,
        2071, 486, 503, 492, 494, 457, 449, 456, 399, 471,
        454, 467, 463, 410, 1984, 1996, 1948, 1933, 1935, 1927,
        1933, 1931, 1929, 1954, 1933, 1921, 1929, 2001, 1771, 1767,
        1702, 1719, 1719, 1673, 1702, 1706, 1698, 1786, 435, 447,
        489, 506, 493, 492, 502, 496, 497, 476, 496, 507,
        506, 418, 1167, 1155, 1237, 1222, 1233, 1232, 1226, 1228,
        1229, 1261, 1218, 1230, 1222, 1182, 1296, 1308, 1373, 1356,
        1356, 1360, 1365, 1375, 1373, 1352, 1365, 1363, 1362, 1407,
        1360, 1373, 1359, 1359, 1394, 1373, 1361, 1369, 1281, 2082,
        2094, 2151, 2157, 2145, 2144, 2099, 2140, 2128, 2051, 2073,
        2058, 2069, 2125, 829, 817, 866, 888, 886, 895, 880,
        869, 868, 867, 884, 812, 3191
    };

    public final String headline;
    public final String subtitle;
    public final String remark;
    public final long serial;
    public final String summary;
    public final String detail;
    public final Drawable icon;
    public final long total;
    public final String footer;

    /**
     * Only headline and remark are checked here, so every other reference field, including icon,
     * may be null.
     */
    public StringDecoder(String headline, String subtitle, String remark, long serial, String summary, String detail, Drawable icon, long total, String footer) {
        // headline and remark must not be null
        if (headline == null) {
            // If checkNotNullParameter returns normally, throw null still raises a
            // NullPointerException, so construction never completes with a null headline.
            Intrinsics.checkNotNullParameter(headline, decode(encodedChars, 0x1ac4ab ^ hashOf("\u06e7\u06dc\u06e1"), 0x1abe5c ^ hashOf("\u06e5\u06e6\u06d9"), 0x1a8058 ^ hashOf("\u06d7\u06d8\u06e8")));
            throw null;
        }
        // Same pattern as the headline check, so a null remark also stops construction with an
        // exception.
        if (remark == null) {
            Intrinsics.checkNotNullParameter(remark, decode(encodedChars, 0x1aaee0 ^ hashOf("\u06e1\u06e2\u06e1"), 0x1a9c59 ^ hashOf("\u06dc\u06e4\u06e6"), 0x1ad0b4 ^ hashOf("\u06ec\u06e6\u06e8")));
            throw null;
        }
        this.headline = headline;
        this.subtitle = subtitle;
        this.remark = remark;
        this.serial = serial;
        this.summary = summary;
        this.detail = detail;
        this.icon = icon;
        this.total = total;
        this.footer = footer;
    }

    /**
     * Thin wrapper over Class.forName, so it uses the same class loader and initialization rules
     * and throws ClassNotFoundException for unknown names.
     */
    public static Class<?> loadClass(String str) throws ClassNotFoundException {
        return Class.forName(str);
    }

    /**
     * Every output char is encodedChars[offset + i] XOR key, narrowed to 16 bits by the cast. For
     * example, an entry of 70 with key 5 gives 67, which is 'C'. The caller must keep offset +
     * length within the array or an index exception is thrown. A length of 0 returns an empty
     * string, and a negative length throws NegativeArraySizeException.
     */
    public static String decode(short[] encodedChars, int offset, int length, int key) {
        char[] decodedChars = new char[length];
        for (int i = 0; i < length; i++) {
            decodedChars[i] = (char) (encodedChars[offset + i] ^ key);
        }
        return new String(decodedChars);
    }

    /**
     * Throws NullPointerException on null. For String arguments the hash is fixed by the Java
     * specification, so each constant XORed with it gives the same int on every run.
     */
    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    /**
     * Always returns false.
     */
    public static boolean check() {
        return false;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StringDecoder)) {
            return false;
        }
        // Each of the nine fields takes part in the comparison. Strings and the icon go through
        // the null-safe areEqual, and the two longs use ==.
        StringDecoder that = (StringDecoder) o;
        return Intrinsics.areEqual(headline, that.headline) && Intrinsics.areEqual(subtitle, that.subtitle) && Intrinsics.areEqual(remark, that.remark) && serial == that.serial && Intrinsics.areEqual(summary, that.summary) && Intrinsics.areEqual(detail, that.detail) && Intrinsics.areEqual(icon, that.icon) && total == that.total && Intrinsics.areEqual(footer, that.footer);
    }

    @Override
    public int hashCode() {
        // Combines the fields in declaration order with multiplier 31 and treats null as 0, so
        // objects that are equal under equals hash alike.
        int i = 0;
        int result = 31 * (headline != null ? headline.hashCode() : 0) + (subtitle != null ? subtitle.hashCode() : 0);
        int result2 = (result * 31 + (remark != null ? remark.hashCode() : 0)) * 31;
        // A long is folded by XORing its high and low halves. For example, serial = 2^32 gives
        // 2^32 ^ 1, which casts to 1.
        int result3 = (result2 + (int) (serial ^ (serial >>> 32))) * 31;
        int result4 = (result3 + (summary != null ? summary.hashCode() : 0)) * 31;
        int result5 = (result4 + (detail != null ? detail.hashCode() : 0)) * 31;
        int result6 = (result5 + (icon != null ? icon.hashCode() : 0)) * 31;
        int result7 = (result6 + ((int) (total ^ (total >>> 32)))) * 31;
        // footer is the last term, so it is added without a trailing multiply by 31.
        if (footer != null) {
            i = footer.hashCode();
        }
        return result7 + i;
    }

    @Override
    public String toString() {
        // The labels are decoded from the table on every call. Null fields print as "null" through
        // concatenation.
        String decode = decode(encodedChars, 0x1aa794 ^ hashOf("\u06df\u06e4\u06e4"), 0x1aa677 ^ hashOf("\u06df\u06db\u06d6"), 0x1a89a1 ^ hashOf("\u06d7\u06d7\u06e6"));
        String decode2 = decode(encodedChars, 0x1ac967 ^ hashOf("\u06e8\u06e5\u06dc"), 0x1ad968 ^ hashOf("\u06ec\u06ec\u06e6"), 0x1ad343 ^ hashOf("\u06eb\u06e4\u06e8"));
        String decode3 = decode(encodedChars, 0x1ab27b ^ hashOf("\u06e2\u06e0\u06db"), 0x1a8f77 ^ hashOf("\u06d9\u06d7\u06db"), 0x1a8c57 ^ hashOf("\u06d7\u06ec\u06e5"));
        String decode4 = decode(encodedChars, 0x1aaeb4 ^ hashOf("\u06e1\u06df\u06e2"), 0x1aab0e ^ hashOf("\u06e0\u06e1\u06e1"), 0x1aa7ac ^ hashOf("\u06df\u06d8\u06ec"));
        String decode5 = decode(encodedChars, 0x1a8693 ^ hashOf("\u06d6\u06eb\u06e2"), 0x1a8ced ^ hashOf("\u06d8\u06e0\u06eb"), 0x1a8000 ^ hashOf("\u06d6\u06da\u06e7"));
        String decode6 = decode(encodedChars, 0x1a8873 ^ hashOf("\u06d7\u06d9\u06e1"), 0x1a883c ^ hashOf("\u06d7\u06d8\u06ec"), 0x1aa8e1 ^ hashOf("\u06e1\u06da\u06d6"));
        String decode7 = decode(encodedChars, 0x1ac811 ^ hashOf("\u06e8\u06dc\u06e6"), 0x1ab14a ^ hashOf("\u06e2\u06d7\u06e2"), 0x1adb15 ^ hashOf("\u06eb\u06d7\u06e7"));
        String decode8 = decode(encodedChars, 0x1ac64b ^ hashOf("\u06e7\u06e8\u06e2"), 0x1a95b6 ^ hashOf("\u06da\u06eb\u06e2"), 0x1aaf84 ^ hashOf("\u06df\u06e7\u06dc"));
        String decode9 = decode(encodedChars, 0x1abd0d ^ hashOf("\u06e5\u06df\u06d6"), 0x1ac5fb ^ hashOf("\u06e7\u06e7\u06d7"), 0x1ab989 ^ hashOf("\u06e4\u06e6\u06da"));
        String decode10 = decode(encodedChars, 0x1a916a ^ hashOf("\u06d9\u06e4\u06e2"), 0x1ac84e ^ hashOf("\u06e8\u06db\u06e2"), 0x1a9095 ^ hashOf("\u06dc\u06e8\u06d7"));
        // The labels and field values alternate in declaration order, with the ten labels placed
        // around the nine values.
        return decode + headline + decode2 + subtitle + decode3 + remark + decode4 + serial + decode5 + summary + decode6 + detail + decode7 + icon + decode8 + total + decode9 + footer + decode10;
    }
}
