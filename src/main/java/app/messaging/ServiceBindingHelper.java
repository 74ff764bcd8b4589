/*
 * Bundle loader that supports only the asynchronous path. loadBundleAsync installs a callback that
 * completes a new settable future, asks the service connector to connect for the user session, and
 * returns that future. The synchronous path always throws.
 */
package app.messaging;

import android.content.Context;
import android.os.Bundle;

import com.facebook.auth.usersession.FbUserSession;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

public final class ServiceBindingHelper implements BundleLoader {
    public final FbUserSession userSession;
    public final ServiceLocator7 serviceLazy;
    public ServiceBindingHelper(FbUserSession fbUserSession, Context context) {
        this.userSession = fbUserSession;
        // Service handle resolved with the given context from a fixed id.
        this.serviceLazy = ServiceLocator8.lazyWithContext(context, 148022);
    }

    @Override // X.BundleLoader
    public final FlowCollector4 loadBundleSync(Bundle bundle) {
        // Synchronous loading is not supported; callers must use loadBundleAsync.
        throw ExceptionFactory.createAndThrow();
    }

    @Override // X.BundleLoader
    public final ListenableFuture loadBundleAsync(Bundle bundle) {
        SettableFuture future = CoroutineUtils.newSettableFuture();
        Provider4 provider = this.serviceLazy.provider;
        ((ServiceConnector) provider.get()).callback = new FutureSettingCallback(future, 1);
        ((ServiceConnector) provider.get()).connect(this.userSession, new ConnectRequest(0));
        return future;
    }
}
