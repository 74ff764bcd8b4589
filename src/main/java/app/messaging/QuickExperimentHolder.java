/*
 * Gathers a content resolver holder, the app context, a component resolved from that context and a
 * cache observer manager at construction.
 */
package app.messaging;

import android.content.Context;

import com.facebook.abtest.qe.cache.QuickExperimentMemoryCacheObserverManager;

public final class QuickExperimentHolder {
    public final ContentResolverHolder provider;
    public Context context;
    public final IntentDispatcher2 store;
    public final QuickExperimentMemoryCacheObserverManager observerManager;

    public QuickExperimentHolder() {
        // value unused
        boolean generateCancellationCauses = ResultFuture2.GENERATE_CANCELLATION_CAUSES;
        // Constructing ContentResolverHolder here runs its own lookups at once.
        this.provider = new ContentResolverHolder();
        Context context = AppContextProvider.get();
        this.context = context;
        // Uses the context fetched just above; the context field stays mutable, but store keeps
        // the component resolved from the original context.
        this.store = (IntentDispatcher2) ComponentLocator2.getComponent(context, 65608);
        this.observerManager = (QuickExperimentMemoryCacheObserverManager) ServiceLocator6.locate(49245);
    }
}
