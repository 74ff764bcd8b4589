/*
 * Composer callbacks: one for a ComposerEvent with three BundleLoaders and two DataProvider3s, one
 * for a ListenableFuture with extra values.
 */
package app.messaging;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;
import com.google.common.util.concurrent.ListenableFuture;

import java.lang.ref.WeakReference;

public interface ComposerListener {
    /**
     * The WeakReference does not keep its target alive; get() may return null, so check it before
     * use.
     */
    void onComposerEvent(ComposerEvent composerEvent, BundleLoader bundleLoader, BundleLoader bundleLoader2, BundleLoader bundleLoader3, DataProvider3 dataProvider3, DataProvider3 dataProvider32, WeakReference weakReference);

    void onFuture(ListenableFuture listenableFuture, Integer num, String str, String str2, WeakReference weakReference);
}
