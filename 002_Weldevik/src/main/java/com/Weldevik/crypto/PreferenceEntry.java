/*
 * Stores and loads one typed value in Android SharedPreferences under a fixed key. The constructor
 * fixes the key, a default value and a store name, and defers opening the preferences to a lazy
 * PreferencesStore built from the entry itself. readValue picks the typed getter from the
 * default's runtime type. writeValue picks the typed putter from the argument's runtime type and
 * commits. Both methods require a non-null callback argument but otherwise ignore it.
 */
package com.Weldevik.crypto;

import android.content.SharedPreferences;

import com.Weldevik.callbacks.Love;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class PreferenceEntry<T> {
    public static int offset = -35;
    /**
     * Returns false whatever the state of any entry.
     */
    public static boolean isEnabled() {
        return false;
    }
    // Encoded strings, decoded at runtime through StringDecoder
    private static final short[] encodedTable = {1814, 1838, 1833, 1824, 1854, 1830, 1833, 2161, 2148, 2146, 2114, 2169, 2160, 2147, 2164, 2165, 2113, 2147, 2164, 2167, 2164, 2147, 2164, 2175, 2162, 2164, 2146, 2097, 2162, 2160, 2175, 2102, 2149, 2097, 2163, 2164, 2097, 2166, 2164, 2149, 2097, 2149, 2169, 2168, 2146, 2097, 2149, 2152, 2145, 2164, 1120, 1122, 1151, 1120, 1141, 1122, 1124, 1129, 2894, 2933, 2940, 2927, 2936, 2937, 2893, 2927, 2936, 2939, 2936, 2927, 2936, 2931, 2942, 2936, 2926, 2877, 2942, 2940, 2931, 2874, 2921, 2877, 2943, 2936, 2877, 2926, 2940, 2923, 2936, 2877, 2921, 2933, 2932, 2926, 2877, 2921, 2916, 2925, 2936, 660, 662, 651, 660, 641, 662, 656, 669};
    /**
     * Created last in the constructor and given this entry, so any field it reads from the entry
     * is already assigned; the preferences are opened on the first getValue call.
     */
    public final Lazy<SharedPreferences> source;

    public final String key;
    /**
     * Fallback returned by readValue when the key is absent; its runtime type also chooses which
     * getter readValue calls.
     */
    public final T value;
    public final String storeName;

    /**
     * A null storeName with bit 4 of mode clear ends in an exception, so every built entry has a
     * non-null storeName.
     */
    public PreferenceEntry(String key, Object defaultValue, String storeName, int mode) {
        // Bit 4 of mode selects the built-in store name; otherwise the storeName argument is used
        String finalStoreName;
        // Tests the mask value 4: for example, mode 5 (binary 101) takes the built-in name and
        // ignores storeName, while mode 1 uses the storeName argument.
        if ((mode & 4) != 0) {
            int xorKey = 0x1adfe7 ^ StringDecoder.hashOf("\u06ec\u06e6\u06da");
            finalStoreName = StringDecoder.decode(encodedTable,
                    0x1ab954 ^ StringDecoder.hashOf("\u06e4\u06db\u06eb"),
                    0x1ac417 ^ StringDecoder.hashOf("\u06e7\u06d7\u06e0"),
                    xorKey);
        } else {
            finalStoreName = storeName;
        }
        if (finalStoreName != null) {
        this.key = key;
        value = (T) defaultValue;
        this.storeName = finalStoreName;

        source = LazyKt.lazy(new PreferencesStore(this));
        } else {
            int xorKey = 0x1aa67f ^ StringDecoder.hashOf("\u06e1\u06df\u06d8");
            // Kotlin's checkNotNullParameter throws NullPointerException on a null value, which
            // finalStoreName always is here, so the constructor exits before any field is set.
            Intrinsics.checkNotNullParameter(finalStoreName, StringDecoder.decode(encodedTable,
                    0x1a9c68 ^ StringDecoder.hashOf("\u06dc\u06e5\u06d8"),
                    0x1a8d49 ^ StringDecoder.hashOf("\u06d8\u06e4\u06d6"),
                    xorKey));
            throw null;
        }
    }

    public final Object readValue(Love callback) {
        // The callback is never used beyond this null test.
        if (callback != null) {
        String key;
        T defaultValue;
        SharedPreferences prefs;
        Object result;

        key = this.key;
        defaultValue = this.value;
        prefs = source.getValue();
        // Only Long, String, Integer, Boolean and Float defaults are handled; a null default
        // matches no instanceof test and lands in the IllegalArgumentException branch, as does a
        // Double.
        if (defaultValue instanceof Long) {
            // A value stored earlier under this key with a different type makes SharedPreferences
            // throw ClassCastException here instead of returning the default.
            result = prefs.getLong(key, ((Number) defaultValue).longValue());
        } else if (defaultValue instanceof String) {
            result = prefs.getString(key, (String) defaultValue);
        } else if (defaultValue instanceof Integer) {
            result = prefs.getInt(key, ((Number) defaultValue).intValue());
        } else if (defaultValue instanceof Boolean) {
            result = prefs.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Float) {
            result = prefs.getFloat(key, ((Number) defaultValue).floatValue());
        } else {
            int xorKey = 0x1ab59c ^ StringDecoder.hashOf("\u06e5\u06df\u06e7");
            throw new IllegalArgumentException(StringDecoder.decode(encodedTable,
                    0x1a8bb7 ^ StringDecoder.hashOf("\u06d8\u06d7\u06dc"),
                    0x1aabf4 ^ StringDecoder.hashOf("\u06e0\u06e8\u06e4"),
                    xorKey));
        }
        return result;
        } else {
            int xorKey = 0x1a9ef6 ^ StringDecoder.hashOf("\u06dc\u06d8\u06e2");
            Intrinsics.checkNotNullParameter(callback, StringDecoder.decode(encodedTable,
                    0x1a9081 ^ StringDecoder.hashOf("\u06d9\u06e1\u06db"),
                    0x1ad838 ^ StringDecoder.hashOf("\u06ec\u06e2\u06e6"),
                    xorKey));
            throw null;
        }
    }

    public final void writeValue(Love callback, Object value) {
        if (callback != null) {
        String key;
        SharedPreferences.Editor editor;
        SharedPreferences.Editor result;

        key = this.key;
        editor = source.getValue().edit();
        // The type comes from the value argument, not the stored default, so writing a Long into
        // an entry whose default is an Integer succeeds but makes later readValue calls fail on
        // the type mismatch.
        if (value instanceof Long) {
           result = editor.putLong(key, ((Number) value).longValue());
        } else if (value instanceof String) {
          result =  editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            result =  editor.putInt(key, ((Number) value).intValue());
        } else if (value instanceof Boolean) {
             result = editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            result =  editor.putFloat(key, ((Number) value).floatValue());
        } else {
            int xorKey = 0x1adfd1 ^ StringDecoder.hashOf("\u06eb\u06e5\u06e6");
            throw new IllegalArgumentException(StringDecoder.decode(encodedTable,
                    0x1ab2e5 ^ StringDecoder.hashOf("\u06e2\u06e4\u06e1"),
                    0x1aa8bb ^ StringDecoder.hashOf("\u06df\u06ec\u06df"),
                    xorKey));
        }
        // commit writes synchronously and returns a success flag; each call opens its own editor,
        // so one write never carries edits from another.
        result.commit();
        } else {
            int xorKey = 0x1a93ca ^ StringDecoder.hashOf("\u06d9\u06e5\u06da");
            // Same guard as in readValue: a null callback throws before the preferences are
            // touched.
            Intrinsics.checkNotNullParameter(callback, StringDecoder.decode(encodedTable,
                    0x1a8daf ^ StringDecoder.hashOf("\u06d8\u06e8\u06dc"),
                    0x1ab1ab ^ StringDecoder.hashOf("\u06e2\u06da\u06db"),
                    xorKey));
            throw null;
        }

    }


}
