/*
 * Loads a disclosure banner for a thread header and tears the load down on stop. fetchBanner asks
 * BusinessDisclosureManager for a disclosure keyed by the thread's first user id, and hands the
 * result to an EffectNotificationCallback that holds this controller. stop clears the started
 * flag, cancels any request held in pendingRequest and stops the SessionController from
 * sessionLazy.
 */
package app.messaging;

import android.content.Context;
import android.os.Parcelable;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.map.HeterogeneousMap;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class ThreadHeaderController extends ScrollController4 implements LoggingTagged {
    /**
     * Returned by getTag; it is built once in the static initializer.
     */
    public static final MetadataKey TAG;
    public final Context context;
    public final ServiceLocator7 bannerLoaderRef;
    public final ServiceLocator7 bannerLoaderProvider;
    public final AtomicBoolean started;
    public final LazyValue4 sessionLazy;
    public final ThreadKey threadKey;
    public final FbUserSession userSession;
    public final AtomicReference pendingRequest;

    static {
        Parcelable.Creator creator = HeterogeneousMap.CREATOR;
        TAG = new MetadataKey(Marker42.class, "ManagingKidBannerDataSource");
    }

    @Override
    public void fetchBanner() {
        ((BusinessDisclosureManager) ServiceLocator7.resolve(this.bannerLoaderRef)).fetchDisclosure(this.context, this.userSession, IteratorUtil.userKeyOf(this.threadKey.firstUserId)).addListener(new EffectNotificationCallback(this, 0));
    }

    @Override
    public void stop() {
        // getAndSet(false) lets only the first stop after the flag is set do the teardown. Later
        // or concurrent calls see false and do nothing.
        if (this.started.getAndSet(false)) {
            // Swapping in null removes the request from the slot, so a given request is cancelled
            // at most once; an empty slot is skipped.
            Cancellable3 request = (Cancellable3) this.pendingRequest.getAndSet(null);
            if (request != null) {
                request.cancel();
            }
            ((SessionController) this.sessionLazy.getValue()).stop();
        }
    }

    @Override
    public MetadataKey getTag() {
        return TAG;
    }

    public ThreadHeaderController(Context context, FbUserSession userSession, ThreadKey threadKey) {
        this.threadKey = threadKey;
        this.context = context;
        this.userSession = userSession;
        this.bannerLoaderProvider = ServiceLocator5.createBannerProvider();
        // Read only in stop, through getValue.
        this.sessionLazy = Binder2.createLazyValue(this, 38);
        this.bannerLoaderRef = ServiceLocator8.getProvider(82518);
        this.started = CoroutineUtils.createAtomicFlag(false);
        this.pendingRequest = new AtomicReference<>();
    }
}
