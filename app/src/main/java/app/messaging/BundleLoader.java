/*
 * Contract for loading a Bundle, either asynchronously as a ListenableFuture or synchronously,
 * with DefaultBundleLoader as the shared default.
 */
package app.messaging;

import android.os.Bundle;

import com.google.common.util.concurrent.ListenableFuture;

public interface BundleLoader {
    public static final BundleLoader DEFAULT = new DefaultBundleLoader();

    ListenableFuture loadBundleAsync(Bundle bundle);

    FlowCollector4 loadBundleSync(Bundle bundle);
}
