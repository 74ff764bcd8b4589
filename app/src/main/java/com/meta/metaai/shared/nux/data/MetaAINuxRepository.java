package com.meta.metaai.shared.nux.data;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import app.messaging.ResponseSource;

import com.facebook.auth.usersession.FbUserSession;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Whether the user has seen the Meta AI NUX of each response source, kept in the
 * "MetaAINuxImpressionCache" preferences under impressionKey(source). A missing key reads as not
 * seen.
 */
public final class MetaAINuxRepository {
    public static final String PREFS_NAME = "MetaAINuxImpressionCache";

    public final Context appContext;
    public final FbUserSession session;

    public MetaAINuxRepository(Application application, FbUserSession fbUserSession) {
        this.appContext = application;
        this.session = fbUserSession;
    }

    /** The preference key of the NUX impression of one response source. */
    public static String impressionKey(ResponseSource responseSource) {
        return "nux_impression_" + responseSource.name();
    }

    private SharedPreferences prefs() {
        return appContext.getSharedPreferences(PREFS_NAME, 0);
    }

    /** Records whether the NUX of the source counts as seen. */
    public final void updateNuxState(ResponseSource responseSource, boolean seen) {
        prefs().edit().putBoolean(impressionKey(responseSource), seen).apply();
    }

    /** Whether the NUX of the source was seen, as a Boolean; it never suspends. */
    public final Object load(ResponseSource responseSource, Continuation continuation) {
        return prefs().getBoolean(impressionKey(responseSource), false);
    }

    /** Records the NUX impression of the source, so that it reads as seen from now on. */
    public static Object save(MetaAINuxRepository repository, ResponseSource responseSource, Continuation continuation) {
        repository.updateNuxState(responseSource, true);
        return Unit.INSTANCE;
    }
}
