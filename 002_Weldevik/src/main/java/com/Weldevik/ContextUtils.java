/*
 * Static holder read by PreferencesStore; getContext gives null before setContext, which stores
 * the passed Context's application Context.
 */
package com.Weldevik;

import android.content.Context;

/**
 * Holds the application Context, which the library's caller sets once.
 */
public final class ContextUtils {
    private static Context context;

    public static void setContext(Context context) {
        ContextUtils.context = context.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
