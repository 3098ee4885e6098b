package com.Weldevik.ErrorReporter;

import java.util.Objects;

/**
 * Argument checks used by the library's classes.
 */
public final class Reflector {
    public static void throwParameterIsNull(String name) {
        throw new NullPointerException("Parameter specified as non-null is null: " + name);
    }

    public static void throwNullArgument(String name) {
        throw new NullPointerException(name + " must not be null");
    }

    /**
     * Null-safe equality.
     */
    public static boolean same(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
