/*
 * Starts a sections search for the broadcast share sheet, keeping at most one load in flight on
 * the shared sectionsLoader. Each request cancels any load that is still running, resets the
 * loader's sections builder and submits a new SearchTask to the loader's executor.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.SettableFuture;

import java.util.concurrent.Future;

public final class BroadcastSearchHandler implements SearchListener {
    public Context context;
    public FbUserSession fbUserSession;
    public ServiceLocator7 locator;
    public SearchConfig searchConfig;
    public LoadListener loadListener;
    public BroadcastFlowHost host;
    public BroadcastSectionsLoader sectionsLoader;
    public BroadcastFlowSettings settings;
    public SettableFuture loadFuture;
    public SettableFuture resultFuture;
    public Supplier2 supplier;
    public LazyValue4 lazyValue;

    @Override
    public final void search(SearchRequest request) {
        BroadcastSectionsLoader loader = this.sectionsLoader;
        Future pending = loader.pendingLoad;
        // Cancel a load that is still running before starting a new one.
        if (pending != null && !pending.isDone()) {
            FutureCallbacks.cancel(loader.pendingLoad);
        }
        // The new SearchTask receives the loader itself, so it works with this fresh builder and
        // is stored in the same pendingLoad slot that the next search will check.
        loader.sectionsBuilder = ImmutableList.builder();
        loader.pendingLoad = SharingHelpers.getExecutor(loader.executorHolder).submit(new SearchTask(request, loader));
    }
}
