/*
 * Stores a non-null user session together with two service handles, one looked up by id 115163 and
 * one from ThreadSettingsHelpers, all resolved in the constructor.
 */
package com.facebook.messaging.capability.thread.plugins.core.threadnamecustomization;

import app.messaging.Preconditions2;
import app.messaging.ServiceLocator7;
import app.messaging.ServiceLocator8;
import app.messaging.ThreadSettingsHelpers;

import com.facebook.auth.usersession.FbUserSession;

public final class ThreadNameCustomizationCapabilityComputation {
    public final ServiceLocator7 nameHelper;
    public final ServiceLocator7 nameProvider;
    public final FbUserSession userSession;

    public ThreadNameCustomizationCapabilityComputation(FbUserSession userSession) {
        // The session is checked before either service lookup runs.
        Preconditions2.checkNotNull(userSession);
        this.userSession = userSession;
        this.nameProvider = ServiceLocator8.getService(115163);
        this.nameHelper = ThreadSettingsHelpers.provideServiceD();
    }
}
