/*
 * The shared BundleLoader for plugins that have nothing to load: the async load completes at once
 * with no result, and the sync load gives none.
 */
package app.messaging;

import android.os.Bundle;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class DefaultBundleLoader implements BundleLoader {
    @Override
    public ListenableFuture loadBundleAsync(Bundle bundle) {
        return Futures.immediateFuture(null);
    }

    @Override
    public FlowCollector4 loadBundleSync(Bundle bundle) {
        return null;
    }
}
