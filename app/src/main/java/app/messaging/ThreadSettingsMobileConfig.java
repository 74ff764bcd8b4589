/*
 * Answers the thread-settings configuration queries by reading the cached mobile configuration
 * under the THREAD_SETTINGS option set. Numeric settings come from getLong lookups, and the
 * int-typed ones are narrowed with a cast. Every boolean option except the two fixed at false is
 * gated: it is true only when a shared master key is on and the option's own key is on, so
 * switching the master off turns them all off. Each call reads the cached config again, and no
 * result is kept in fields.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;

public final class ThreadSettingsMobileConfig implements ThreadSettingsConfig {
    public FbUserSession session;

    @Override
    public final String getLabel() {
        // Returns null, so this config supplies no label to callers.
        return null;
    }

    @Override
    public final long getCacheDuration() {
        // Passed through as the raw long from config, with no unit conversion or bounds applied
        // here.
        return ((MobileConfigUnsafeContext) MobileConfigProvider.getCachedConfig()).getLong(MobileConfigOptions.THREAD_SETTINGS, 72622605576045851L);
    }

    @Override
    public final int getMaxRetries() {
        // The cast to int keeps only the low 32 bits of the configured long; getRetryDelay below
        // narrows the same way.
        return (int) ((MobileConfigUnsafeContext) MobileConfigProvider.getCachedConfig()).getLong(MobileConfigOptions.THREAD_SETTINGS, 72622605576307997L);
    }

    @Override
    public final int getRetryDelay() {
        return (int) ((MobileConfigUnsafeContext) MobileConfigProvider.getCachedConfig()).getLong(MobileConfigOptions.THREAD_SETTINGS, 72622605576111388L);
    }

    public static boolean isMobileConfigEnabled() {
        // Master switch: every gated option ANDs its own key with this one, so if it reads false
        // they all read false.
        return ((MobileConfigUnsafeContext) MobileConfigProvider.getCachedConfig()).getBoolean(MobileConfigOptions.THREAD_SETTINGS, 72341130598948557L);
    }

    @Override
    public final boolean isOptionDisEnabled() {
        // The && short-circuits, so the option's own key is read only after the master switch is
        // on.
        return isMobileConfigEnabled() && CoroutineUtils.isFlagOn(MobileConfigProvider.getCachedConfig(), 72341130600193753L);
    }

    @Override
    public final boolean isOptionF80Enabled() {
        // Fixed false whatever the config holds; isOptionF8tEnabled below does the same.
        return false;
    }

    @Override
    public final boolean isOptionF8tEnabled() {
        return false;
    }

    @Override
    public final boolean isOptionDkfEnabled() {
        return isMobileConfigEnabled() && CoroutineUtils.isFlagOn(MobileConfigProvider.getCachedConfig(), 72341130599472851L);
    }

    @Override
    public final boolean isOptionDkgEnabled() {
        return isMobileConfigEnabled() && CoroutineUtils.isFlagOn(MobileConfigProvider.getCachedConfig(), 72341130599079631L);
    }

    @Override
    public final boolean isOptionDkhEnabled() {
        return isMobileConfigEnabled() && CoroutineUtils.isFlagOn(MobileConfigProvider.getCachedConfig(), 2378184139812708046L);
    }

    @Override
    public final boolean isOptionDkiEnabled() {
        return isMobileConfigEnabled() && CoroutineUtils.isFlagOn(MobileConfigProvider.getCachedConfig(), 72341130599734998L);
    }

    @Override
    public final boolean isOptionDkjEnabled() {
        return isMobileConfigEnabled() && CoroutineUtils.isFlagOn(MobileConfigProvider.getCachedConfig(), 72341130599538388L);
    }

    @Override
    public final boolean isOptionDkeEnabled() {
        // Checks the same master key as isMobileConfigEnabled, but through isFlagOnFor scoped to
        // THREAD_SETTINGS, and then the option's own key; both must be on, and the second is not
        // read when the first is off.
        if (CoroutineUtils.isFlagOnFor(MobileConfigOptions.THREAD_SETTINGS, MobileConfigProvider.getCachedConfig(), 72341130598948557L)) {
            if (CoroutineUtils.isFlagOnFor(MobileConfigOptions.THREAD_SETTINGS, MobileConfigProvider.getCachedConfig(), 2378184139812970194L)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean isOptionDo9Enabled() {
        return isMobileConfigEnabled() && CoroutineUtils.isFlagOn(MobileConfigProvider.getCachedConfig(), 72341130600259290L);
    }

    @Override
    public final boolean isOptionF81Enabled() {
        return isMobileConfigEnabled() && CoroutineUtils.isFlagOn(MobileConfigProvider.getCachedConfig(), 72341130599997144L);
    }

    @Override
    public final boolean isOptionF8cEnabled() {
        return isMobileConfigEnabled() && CoroutineUtils.isFlagOn(MobileConfigProvider.getCachedConfig(), 72341130599931607L);
    }

    @Override
    public final boolean isOptionFkrEnabled() {
        // Same two-step check as isOptionDkeEnabled, with this option's own key.
        if (CoroutineUtils.isFlagOnFor(MobileConfigOptions.THREAD_SETTINGS, MobileConfigProvider.getCachedConfig(), 72341130598948557L)) {
            if (CoroutineUtils.isFlagOnFor(MobileConfigOptions.THREAD_SETTINGS, MobileConfigProvider.getCachedConfig(), 2378184139812904657L)) {
                return true;
            }
        }
        return false;
    }
}
