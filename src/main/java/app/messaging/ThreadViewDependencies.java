/*
 * Bundles a context with services resolved at construction: an app state from the service locator,
 * a lazy cache provider, a message store provider and the feature config provider.
 */
package app.messaging;

import android.content.Context;

public final class ThreadViewDependencies {
    public final Context context;
    public final ServiceLocator7 cacheProvider;
    public final AppState2 featureConfig;
    public final ServiceLocator7 messageStore;
    public final ServiceLocator7 settingsProvider;

    public ThreadViewDependencies(Context context2) {
        this.context = context2;
        this.featureConfig = (AppState2) ServiceLocator6.getService(131270);
        // The returned instance is not kept; the call matters only for what resolving it does on
        // this context.
        ContextServiceLocator.getInstance(context2, 65638);
        this.cacheProvider = ServiceLocator8.getLazyProvider(65988);
        this.messageStore = ProviderFactory.obtainProvider(66114);
        this.settingsProvider = MessagingUtils.getFeatureConfig();
    }
}
