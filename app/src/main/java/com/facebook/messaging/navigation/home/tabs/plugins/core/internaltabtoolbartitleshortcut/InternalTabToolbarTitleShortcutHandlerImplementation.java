/*
 * Stores a context, a user session and a provider for the internal tab toolbar title shortcut
 * handler. The constructor checks both arguments for null before it keeps them.
 */
package com.facebook.messaging.navigation.home.tabs.plugins.core.internaltabtoolbartitleshortcut;

import app.messaging.LazyProvider4;
import app.messaging.Preconditions2;
import app.messaging.ProviderFactory2;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

public final class InternalTabToolbarTitleShortcutHandlerImplementation {

    public final Context context;
    public final FbUserSession userSession;
    public final LazyProvider4 titleProvider;

    public InternalTabToolbarTitleShortcutHandlerImplementation(FbUserSession session, Context context) {
        Preconditions2.requireNonNullFirst(context);
        Preconditions2.requireNonNullSecond(session);
        this.context = context;
        this.userSession = session;
        // The provider is looked up once per instance by a fixed key and kept in a final field;
        // nothing in this class reads it.
        this.titleProvider = ProviderFactory2.provide(197153);
    }
}
