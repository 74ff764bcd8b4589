/*
 * Shares one profile-picture load per peer id among many subscribers. subscribe adds the caller's
 * onReady holder to the handle stored in pending for that peer. It creates the handle and
 * schedules a SubscribeTask on the lazily created executor only for the first subscriber.
 * loadProfilePic starts a decoded-image fetch for a handle and stores a closer on it. notifyReady
 * counts a delivery for the peer and runs the waiting callbacks after detachCallbacks has emptied
 * and closed the handle. The maps and handle fields are read and written under lock, while
 * callbacks and close calls run outside it.
 */
package app.messaging;

import android.net.Uri;

import java.io.Closeable;
import java.util.AbstractMap;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class ProfilePicLoader {
    /**
     * Returned by subscribe in place of a release action when a peer has reached its cap.
     */
    public static final Function0 CAPPED_RELEASE = LayoutKey.supplierFor(84);
    /**
     * Built with the int constructor, which sets no fields, and then filled in by initialize2 in
     * the static block below.
     */
    public static final ProfilePicLoader INSTANCE;
    public BitmapCache2 policy;
    public CallerContexts config;
    /**
     * Guards pending, refCounts and each handle's callback list, closed flag and closeable.
     */
    public Object lock;
    /**
     * Per peer id, the number of times notifyReady has delivered to a handle that was still open.
     * subscribe refuses new work once this reaches 3.
     */
    public HashMap refCounts;
    /**
     * Per peer id, the handle of the load in progress that new subscribers join.
     */
    public HashMap pending;
    public LazyValue4 executorLazy;

    static {
        BitmapCache2 policy = BitmapCache2.INSTANCE;
        LayoutKey executorSupplier = LayoutKey.supplierFor(83);
        CallerContexts caller = CallerContexts.DEFAULT_CONTEXT;
        ProfilePicLoader profilePicLoader = new ProfilePicLoader(0);
        initialize2(policy, profilePicLoader, caller, executorSupplier);
        INSTANCE = profilePicLoader;
    }

    public ProfilePicLoader() {
        BitmapCache2 policy = BitmapCache2.INSTANCE;
        LayoutKey executorSupplier = LayoutKey.supplierFor(83);
        CallerContexts caller = CallerContexts.DEFAULT_CONTEXT;
        initialize2(policy, this, caller, executorSupplier);
    }

    /**
     * Leaves every field null, so initialize2 must run before the instance is used.
     */
    public ProfilePicLoader(int unused) {
    }

    /** Takes every waiting callback off the handle, marks it closed and closes its pending load. */
    public static final List detachCallbacks(CloseableListHolder handle, ProfilePicLoader loader, String peerUserId) {
        try {
            List detached;
            Closeable closeable;
            synchronized (loader.lock) {
                AbstractMap map = loader.pending;
                // Removed only if the map still points to this handle, so a newer handle
                // registered under the same peer id is kept.
                if (map.get(peerUserId) == handle) {
                    map.remove(peerUserId);
                }
                List callbacks = handle.recordLog;
                // Copying before clearing lets the callbacks be returned and run after the lock is
                // released.
                detached = ListUtils.copyOf(callbacks);
                callbacks.clear();
                handle.closed = true;
                closeable = handle.closeable;
                handle.closeable = null;
            }
            if (closeable != null) {
                // Closed outside the lock. An IOException from close is rethrown unchecked through
                // sneakyRethrow.
                closeable.close();
            }
            return detached;
        } catch (Throwable thrown) {
            throw sneakyRethrow(thrown);
        }
    }

    public static void initialize2(BitmapCache2 policy, ProfilePicLoader loader, CallerContexts context, Function0 executorSupplier) {
        loader.policy = policy;
        loader.config = context;
        loader.lock = new Object();
        loader.pending = new HashMap<>();
        loader.refCounts = new HashMap<>();
        loader.executorLazy = LazyFactory2.lazyOf(executorSupplier);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    /**
     * Does nothing if the handle is already closed. Otherwise it stores the peer's count plus one,
     * for example absent becomes 1 and 2 becomes 3. It then detaches the handle and runs each
     * waiting onReady callback outside the lock.
     */
    public static final void notifyReady(CloseableListHolder handle, ProfilePicLoader loader, String peerUserId) {
        synchronized (loader.lock) {
            if (handle.closed) {
                return;
            }
            AbstractMap map = loader.refCounts;
            Number number = (Integer) map.get(peerUserId);
            CollectionFactory.putCount(peerUserId, map, (number != null ? number.intValue() : 0) + 1);
        }
        for (SupplierHolder2 holder : (List<SupplierHolder2>) detachCallbacks(handle, loader, peerUserId)) {
            holder.onReady.invoke();
        }
    }

    public static final void loadProfilePic(CloseableListHolder handle, ProfilePicLoader loader, String peerUserId, String userId, String profilePicUrl, int sizePx) {
        Systrace2.beginSection(32L, "CornerPeekProfilePic.load", 1701441332);
        Uri parsed = null;
        int endMarker;
        try {
            try {
                parsed = UriParser.parse(profilePicUrl);
            } catch (SecurityException | UnsupportedOperationException ignored) {
            }
            // A URL that fails to parse, or that throws one of the two caught exceptions, counts
            // as finished at once, so subscribers are told they are ready without any image fetch.
            if (parsed == null) {
                notifyReady(handle, loader, peerUserId);
                endMarker = -193598912;
            } else {
                BitmapResultSubscriber dataSubscriber = new BitmapResultSubscriber(handle, loader, userId, peerUserId, sizePx, 0);
                LoaderCallback abortCallback = new LoaderCallback(handle, loader, peerUserId, 13);
                PicRequestBuilder source = PicRequestBuilder.forUri(parsed);
                source.targetSize = new ImageSize4(sizePx, sizePx, 2048.0F);
                source.priority = ImageLoadPriority.ALWAYS;
                CacheKeyHelper request = source.build();
                Disposable2 fetchDecodedImage = UiHelpers3.getInboxTabService().fetchDecodedImage(request, CallerContexts.PROFILE_PIC_CONTEXT);
                // DirectExecutor runs the result callback on whichever thread completes the fetch.
                fetchDecodedImage.addCallback(new ResultCallback(3, dataSubscriber, abortCallback, fetchDecodedImage), DirectExecutor.DIRECT);
                SuspendFunction2Closer closeable = new SuspendFunction2Closer(fetchDecodedImage, 0);
                boolean closed;
                // detachCallbacks may have closed the handle while the request was being built, so
                // the closer is stored only if the handle is still open.
                synchronized (loader.lock) {
                    closed = handle.closed;
                    if (!closed) {
                        handle.closeable = closeable;
                    }
                }
                // The handle was released while the load was being set up
                if (closed) {
                    closeable.close();
                }
                endMarker = 920075135;
            }
        } catch (Throwable e) {
            // The trace section is ended on failure too, before the throwable is passed on.
            Systrace2.endSection(32L, 1202471986);
            throw e;
        }
        Systrace2.endSection(32L, endMarker);
    }

    public Function0 subscribe(String peerUserId, String userId, String profilePicUrl, Function0 onReady, int sizePx) {
        // Recorded on a new handle in its url field.
        boolean selfDm = ObjectChecks.areEqual(peerUserId, userId);
        Preconditions2.checkParameter(profilePicUrl, 2);
        SupplierHolder2 holder = new SupplierHolder2();
        holder.onReady = onReady;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        ValueHolder handleRef = DrawableFactory.newRef();
        boolean isNewEntry;
        synchronized (lock) {
            Number number = (Integer) refCounts.get(peerUserId);
            // Example: after notifyReady has counted three deliveries for this peer, every later
            // subscribe returns CAPPED_RELEASE without registering onReady, so that callback is
            // never invoked.
            if (number != null && number.intValue() >= 3) {
                return CAPPED_RELEASE;
            }
            AbstractMap map = pending;
            CloseableListHolder handle = (CloseableListHolder) map.get(peerUserId);
            isNewEntry = false;
            if (handle == null) {
                isNewEntry = true;
                handle = new CloseableListHolder();
                handle.url = selfDm;
                handle.recordLog = CollectionFactory.newListWithCapacity(2);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                map.put(peerUserId, handle);
            }
            // The same reference holder is given to the scheduled task and to the returned release
            // action.
            handleRef.element = handle;
            handle.recordLog.add(holder);
        }
        // Only the first subscriber for a key starts the load
        if (isNewEntry) {
            ((Executor) executorLazy.getValue()).execute(new SubscribeTask(this, peerUserId, userId, profilePicUrl, handleRef, sizePx));
        }
        // The returned action is built from the handle reference and this subscriber's own holder.
        return new ReleaseAction(this, handleRef, holder, peerUserId, 4);
    }

    /** Rethrows a checked exception without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
