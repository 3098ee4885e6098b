package com.Weldevik.holder;

import com.Weldevik.ContextUtils.ClassResolver;

/**
 * Lazy: the initializer runs once, on the first getValue, and its result is returned after.
 */
public final class PreferenceHolder {
    private ClassResolver<?> initializer;
    private Object value;

    public PreferenceHolder(ClassResolver<?> initializer) {
        this.initializer = initializer;
    }

    public Object getValue() {
        if (initializer != null) {
            value = initializer.resolve();
            initializer = null;
        }
        return value;
    }
}
