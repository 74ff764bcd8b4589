/*
 * Gathers the context, user session, thread summary and capability logger together with three
 * service handles, ids 115163 and 115905 plus one from ThreadSettingsHelpers, into final fields
 * set once in the constructor.
 */
package com.facebook.messaging.capability.thread.plugins.core.threadphotocustomization;

import app.messaging.CapabilityLogger;
import app.messaging.MessagingUtils2;
import app.messaging.ServiceLocator7;
import app.messaging.ServiceLocator8;
import app.messaging.ThreadSettingsHelpers;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threads.ThreadSummary;

public final class ThreadPhotoCustomizationCapabilityComputation {
    public final CapabilityLogger callback;
    public final Context context;
    public final ServiceLocator7 featureProvider;
    public final ServiceLocator7 photoHelper;
    public final ServiceLocator7 photoProvider;
    public final FbUserSession userSession;
    public final ThreadSummary threadSummary;

    public ThreadPhotoCustomizationCapabilityComputation(Context context, FbUserSession userSession, ThreadSummary threadSummary, CapabilityLogger callback) {
        // All four arguments go through one combined null check before anything is stored; the
        // order there differs from the parameter order but still covers each of them.
        MessagingUtils2.checkFourNotNull(context, threadSummary, callback, userSession);
        this.context = context;
        this.threadSummary = threadSummary;
        this.callback = callback;
        this.userSession = userSession;
        this.photoProvider = ServiceLocator8.getService(115163);
        this.featureProvider = ServiceLocator8.getService(115905);
        this.photoHelper = ThreadSettingsHelpers.provideServiceD();
    }
}
