/*
 * Loads two sources in parallel and completes one future from both results. One source is a
 * sticker pack query limited to 86400 seconds, mapped through ModelMapper on the executor; the
 * other is a bundle load from the data provider. The two futures are joined with allAsList, and
 * the joined list goes to a ComposerDispatcher that holds the result future and this task.
 */
package app.messaging;

import android.os.Bundle;

import com.facebook.auth.usersession.FbUserSession;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import java.util.concurrent.ExecutorService;
import androidx.camera.core.impl.utils.futures.FutureChain;

public final class PackSyncTask implements AsyncFetcher {
    public final FbUserSession session;
    public final DataProvider3 dataProvider;
    public final StickerQuery packStore;
    public final ExecutorService service;

    public PackSyncTask(FbUserSession session, StickerQuery packStore, DataProvider3 dataProvider, ExecutorService service) {
        // Only parameters 1 to 3 are checked; the session is stored without a check.
        Preconditions2.checkParameterNotNull(dataProvider, 1);
        Preconditions2.checkParameterNotNull(packStore, 2);
        Preconditions2.checkParameterNotNull(service, 3);
        this.session = session;
        this.dataProvider = dataProvider;
        this.packStore = packStore;
        this.service = service;
    }

    @Override
    public ListenableFuture fetchAsync(Object key) {
        SettableFuture future = CoroutineUtils.createSettableFuture();
        // Slot 0 holds the bundle load and slot 1 holds the mapped pack query.
        ListenableFuture[] futures = new ListenableFuture[2];

        // Packs cached within the last day (86400 seconds)
        ChainedFuture localFuture = packStore.fetchPacks(session, 86400L);
        ExecutorService executor = service;
        ChainedFuture localMapped = FutureChain.transform(localFuture, executor, new ModelMapper(12));

        BundleLoader loader = dataProvider;
        // An empty bundle is passed, so the loader receives no extras.
        Bundle bundle = Bundle.EMPTY;
        Preconditions2.checkNotNullValue(bundle);
        futures[0] = loader.loadBundleAsync(bundle);
        futures[1] = localMapped;

        // The key argument is never used. The result future is handed to the dispatcher and
        // returned without being set here.
        FutureChain.transform(FutureLists.allAsList(futures), executor, ComposerDispatcher.create(future, this, 40));
        return future;
    }
}
