/*
 * Holds what a settings entry needs: the context and user session, both checked for null at
 * construction, plus an entry provider that is resolved once from the service locator when the
 * object is built.
 */
package com.facebook.messaging.wellbeing.spectra.plugins.settings.mesettings.spectraentry;

import app.messaging.Preconditions2;
import app.messaging.ServiceLocator5;
import app.messaging.SpectraEntryProvider;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

public final class SpectraEntrySetting {
    public final SpectraEntryProvider entryProvider;
    public final Context context;
    public final FbUserSession userSession;

    public SpectraEntrySetting(FbUserSession userSession, Context context) {
        Preconditions2.checkContextNotNull(context);
        Preconditions2.checkSessionNotNull(userSession);
        this.context = context;
        this.userSession = userSession;
        // The provider is resolved eagerly here, so each instance keeps the same provider for its
        // whole lifetime.
        this.entryProvider = (SpectraEntryProvider) ServiceLocator5.getService(132546);
    }
}
