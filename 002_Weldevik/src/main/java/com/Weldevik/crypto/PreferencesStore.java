/*
 * Supplies one entry's SharedPreferences as a Kotlin Function0. Each invoke fetches them again
 * through ContextUtils, so setContext must run first or the call throws NullPointerException.
 */
package com.Weldevik.crypto;

import android.content.Context;
import android.content.SharedPreferences;

import com.Weldevik.ContextUtils;

import kotlin.jvm.functions.Function0;

/**
 * Opens the SharedPreferences named by the entry's storeName, from the application Context.
 */
final class PreferencesStore implements Function0<SharedPreferences> {
    private final PreferenceEntry<?> entry;

    PreferencesStore(PreferenceEntry<?> entry) {
        this.entry = entry;
    }

    @Override
    public SharedPreferences invoke() {
        return ContextUtils.getContext().getSharedPreferences(entry.storeName, Context.MODE_PRIVATE);
    }
}
