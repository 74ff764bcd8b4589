/*
 * Loads a sticker pack asynchronously. The pack comes from the bundle's extra_sticker_pack entry,
 * and a FutureResultListener wrapping the returned future is installed on the StickerController. A
 * request built from the session and the pack's A08 list is then passed to load. The synchronous
 * variant always throws.
 */
package app.messaging;

import android.os.Bundle;
import android.os.Parcelable;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.stickers.model.StickerPack;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

public final class StickerPackFetcher implements BundleLoader {
    public final FbUserSession session;
    public final StickerController packCache;

    public StickerPackFetcher(FbUserSession session, StickerController packCache) {
        Preconditions2.checkParameterNotNull(packCache, 1);
        this.session = session;
        this.packCache = packCache;
    }

    @Override
    public FlowCollector4 loadBundleSync(Bundle arg) {
        throw ExceptionFactory.createAndThrow();
    }

    @Override
    public ListenableFuture loadBundleAsync(Bundle bundle) {
        Preconditions2.checkNotNull(bundle);
        Parcelable raw = bundle.getParcelable("extra_sticker_pack");
        // A missing pack entry throws instead of returning a future.
        if (raw == null) {
            throw CollectionFactory.throwNullIllegalState();
        }
        StickerPack pack = (StickerPack) raw;

        SettableFuture future = CoroutineUtils.createSettableFuture();
        StickerController controller = packCache;
        // The controller holds a single listener field, so each call replaces the previous
        // listener before its own load starts.
        controller.listener = new FutureResultListener(future, 3);
        FbUserSession sess = session;

        ImmutableList id = pack.A08;
        SessionListHolder3 request = new SessionListHolder3(sess, id);
        controller.load(request);

        return future;
    }
}
