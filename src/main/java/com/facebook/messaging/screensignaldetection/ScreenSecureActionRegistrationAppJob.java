/*
 * Routes an intent for a secure screen action. When a mobile-config gate is on, it hands the
 * intent and context to a SecureActionRunnable on an executor. Otherwise it navigates to the
 * intent directly through the app host's navigator.
 */
package com.facebook.messaging.screensignaldetection;

import X.AppHost;
import app.messaging.CoroutineUtils;
import app.messaging.MobileConfigProvider;
import X.SecureActionRunnable;
import app.messaging.ProviderFactory2;
import app.messaging.ServiceLocator7;

import android.content.Context;
import android.content.Intent;

import dalvik.annotation.optimization.NeverInline;

public final class ScreenSecureActionRegistrationAppJob {
    public final ServiceLocator7 executorProvider;

    @NeverInline
    public ScreenSecureActionRegistrationAppJob() {
        // Provider for the executor under key 16431; it is resolved only when the gated path runs.
        this.executorProvider = ProviderFactory2.create(16431);
    }

    public static final void dispatchSecureAction(Context context, Intent intent, ScreenSecureActionRegistrationAppJob screenSecureActionRegistrationAppJob) {
        // Gate on: the runnable is queued and this method returns without waiting. Gate off:
        // navigate runs synchronously on the calling thread.
        if (CoroutineUtils.isGatingEnabled(MobileConfigProvider.getMobileConfig(), 2342161540432278752L)) {
            ServiceLocator7.resolveExecutor(screenSecureActionRegistrationAppJob.executorProvider).execute(new SecureActionRunnable(intent, context));
        } else {
            AppHost.getInstance().getNavigator().navigate(context, intent);
        }
    }
}
