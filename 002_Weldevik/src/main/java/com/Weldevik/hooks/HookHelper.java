package com.Weldevik.hooks;

import com.Weldevik.ContextUtils.ClassResolver;
import com.Weldevik.holder.PreferenceHolder;

public final class HookHelper {
    public static PreferenceHolder createHolder(ClassResolver<?> initializer) {
        return new PreferenceHolder(initializer);
    }
}
