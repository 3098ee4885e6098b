package com.Weldevik.crypto;

import android.content.Context;
import android.content.SharedPreferences;

import com.Weldevik.ContextUtils;

/**
 * Opens the SharedPreferences named by the entry's storeName, from the application Context.
 */
final class PreferencesStore implements ContextUtils.ClassResolver<SharedPreferences> {
    private final PreferenceEntry<?> entry;

    PreferencesStore(PreferenceEntry<?> entry) {
        this.entry = entry;
    }

    @Override
    public SharedPreferences resolve() {
        return ContextUtils.getContext().getSharedPreferences(entry.storeName, Context.MODE_PRIVATE);
    }
}
