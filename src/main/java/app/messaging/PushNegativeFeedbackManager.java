/*
 * Holds the shared push negative feedback state: a preference key under the push negative
 * namespace, the static pendingIntent cache, and the LOCK instance that callers can pass to
 * PendingIntentProvider.getPendingIntent as its monitor. Each instance also keeps an application
 * context and two lazy providers. The context falls back to
 * AppContextProvider.getGlobalApplication when AppContextProvider.application is still null.
 */
package app.messaging;

import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;

import dalvik.annotation.optimization.NeverInline;

public final class PushNegativeFeedbackManager {
    public static final PrefKey PUSH_NEG_PARAMS;
    // Created lazily by PendingIntentProvider.getPendingIntent while holding LOCK.
    public static PendingIntent pendingIntent;
    public static final PendingIntentProvider LOCK;

    public final Context appContext;

    public final ServiceLocator7 featureProvider;

    public final ServiceLocator7 workerProvider;

    static {
        LOCK = new PendingIntentProvider(0);
        PUSH_NEG_PARAMS = (PrefKey) PrefNamespace.PUSH_NEG_NAMESPACE.child("push_neg/");
    }

    @NeverInline
    public PushNegativeFeedbackManager() {
        this.featureProvider = LazyProviders.create(131264);
        Application application = AppContextProvider.application;
        this.appContext = (application == null) ? AppContextProvider.get() : application;
        this.workerProvider = LazyProviders.create(98327);
    }
}
