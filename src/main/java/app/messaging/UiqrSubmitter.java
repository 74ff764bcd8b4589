/*
 * Default screen reporter: each instance resolves the gate, preferences, key factory, both
 * loggers, screen callbacks, JSON provider, review helper and root resolver from service providers
 * during construction. It copies them into a new UiqrSubmitDelegate, to which submit forwards
 * every call.
 */
package app.messaging;

import android.content.Context;

import com.facebook.prefs.shared.FbSharedPreferences;

import redex.$StoreFenceHelper;

public final class UiqrSubmitter implements ScreenReporter {
    /**
     * Field initializers run before the constructor body, so every provider exists when the
     * constructor reads it.
     */
    public final ServiceLocator7 gateProvider = ProviderFactory2.create(180242);
    public final ServiceLocator7 preferencesProvider = ProviderFactory.prefsProvider();
    public final ServiceLocator7 loggerAProvider = ServiceLocator4.create(180713);
    public final ServiceLocator7 loggerBProvider = ServiceLocator4.create(180714);
    public final ServiceLocator7 screenCallbacksProvider = ProviderFactory2.create(180704);
    public final ServiceLocator7 callbackFactoryProvider = ServiceLocator4.create(180709);
    public final ServiceLocator7 reviewHelperProvider = ServiceLocator4.create(180708);
    public final ServiceLocator7 rootResolverHelperProvider = ProviderFactory2.create(180702);
    /**
     * Scoped to the user session current when this object is built, so the key factory belongs to
     * that session.
     */
    public final ServiceLocator7 configProvider = UserScopedProviders.create(((UserSessionProvider2) ServiceProviders.provider(82373).get()).getUserSession(), 131131);
    public final UiqrSubmitDelegate delegate;

    public UiqrSubmitter() {
        UiqrGate gate = (UiqrGate) ServiceLocator7.get(gateProvider);
        FbSharedPreferences preferences = ServiceLocator7.getSharedPreferences(preferencesProvider);
        // Stored in the delegate's config field, which the delegate uses to build preference keys.
        PrefKeyFactory keyFactory = (PrefKeyFactory) ServiceLocator7.get(configProvider);
        UiqrEventLogger loggerA = (UiqrEventLogger) ServiceLocator7.get(loggerAProvider);
        UiqrScreenLogger loggerB = (UiqrScreenLogger) ServiceLocator7.get(loggerBProvider);
        UiqrScreenCallbacks screenCallbacks = (UiqrScreenCallbacks) ServiceLocator7.get(screenCallbacksProvider);
        JsonProvider jsonProvider = (JsonProvider) ServiceLocator7.get(callbackFactoryProvider);
        ReviewHelper reviewHelper = (ReviewHelper) ServiceLocator7.get(reviewHelperProvider);
        RootResolverHelper rootResolverHelper = (RootResolverHelper) ServiceLocator7.get(rootResolverHelperProvider);
        // The delegate is fully populated before it is published in the final field.
        UiqrSubmitDelegate b = new UiqrSubmitDelegate();
        b.gate = gate;
        b.prefs = preferences;
        b.config = keyFactory;
        b.loggerA = loggerA;
        b.loggerB = loggerB;
        b.screenCallbacks = screenCallbacks;
        b.callbackFactory = jsonProvider;
        b.reviewHelper = reviewHelper;
        b.rootResolverHelper = rootResolverHelper;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        this.delegate = b;
    }

    @Override
    public void submit(Context context, SubmitCallback callback) {
        // Keeps no state of its own; all dialogs, capture and upload happen in the delegate.
        this.delegate.submit(context, callback);
    }
}
