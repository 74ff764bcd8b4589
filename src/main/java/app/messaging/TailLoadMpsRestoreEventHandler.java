/*
 * On an MPS restore start with default routing, arms a 30-second timeout for each running
 * tail-load marker instance of the restored thread. The RequestIdIndex from loggerProvider maps
 * the thread key to a base instance key. Two candidate instances are checked, and for each one
 * that is on and allowed by a mobile config flag, MPLTracker is told to expect the restore-end
 * point and a TimeoutRunnable is posted. pendingRunnables keeps the last runnable posted per
 * instance key, so a repeat restore replaces the pending timeout instead of adding another.
 */
package app.messaging;

import android.os.Handler;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.analytics.ttrc.surface.mpsrestore.event.MpsRestoreMessagesStart;
import com.facebook.messenger.platform_logger.MPLTracker;

import java.util.Arrays;
import java.util.concurrent.ConcurrentHashMap;

/**
 * ThreadViewTailLoadMpsRestoreEventHandler - on an MPS restore start, expects the eb_restore_message_end point
 * on the running tail-load markers and schedules a timeout runnable for each.
 */
public final class TailLoadMpsRestoreEventHandler implements ThreadEventHandler {

    public final FbUserSession userSession;
    public final ServiceLocator7 pointCacheProvider;
    public final ServiceLocator7 loggerProvider;
    public final ExperimentConfig mobileConfig;
    public final LazyValue handler;
    public final ConcurrentHashMap pendingRunnables = new ConcurrentHashMap();

    public TailLoadMpsRestoreEventHandler(final FbUserSession userSession) {
        this.loggerProvider = ServiceLocatorKt.provide(userSession, 196641);
        this.pointCacheProvider = ProviderFactory.create(16390);
        this.userSession = userSession;
        this.mobileConfig = MobileConfigProvider.get();
        // The Handler is created lazily on the first getValue call, so none is built until a
        // timeout is posted or cancelled.
        this.handler = LazyFactory.lazy(new IndexedInitializer(24));
    }

    @Override
    public String getHandlerName() {
        return "ThreadViewTailLoadMpsRestoreEventHandler";
    }

    @Override
    public void onEvent(final ComposerEvent3 event, final String eventType) {
        Checks.checkNotNull(event, 0);
        Checks.checkNotNull(eventType, 1);

        // Only the MPS restore start type is handled; any other name throws.
        if (!eventType.equals("com.facebook.messaging.analytics.ttrc.surface.mpsrestore.event.MpsRestoreMessagesStart")) {
            throw MessagingUtils.internalEventError(eventType);
        }

        final MpsRestoreMessagesStart mpsEvent = (MpsRestoreMessagesStart) event;
        // Restores with any routing other than ROUTING_DEFAULT are ignored before any lookup.
        if (mpsEvent.routing != LazyMode.ROUTING_DEFAULT) {
            return;
        }

        final RequestIdIndex omniIndex = (RequestIdIndex) this.loggerProvider.provider.get();

        final String threadKey = mpsEvent.threadKey;
        if (threadKey == null) {
            return;
        }

        final Number claimedPointCache = omniIndex.lookup(threadKey);
        if (claimedPointCache == null) {
            return;
        }

        final int baseCacheKey = claimedPointCache.intValue();
        // The marker instance under the base key and the one right after it are both checked.
        for (final Object isFnbRef : Arrays.asList(true, false)) {
            final boolean isFnb = CollectionFactory.isTrue(isFnbRef);
            // For a base key of 10, the loop checks instance 10 first and then instance 11.
            final int cacheKey = isFnb ? baseCacheKey : baseCacheKey + 1;

            // An instance is skipped if marker 66070073 is not running under it or if the config
            // flag is off. The flag is read again on every pass.
            if (!ServiceLocator7.resolvePerfLogger(this.pointCacheProvider).isMarkerOn(66070073, cacheKey)
                    || !CoroutineUtils.getBooleanConfig(this.mobileConfig, 72340860017843186L)) {
                continue;
            }

            MPLTracker.expectPoint(66070073, cacheKey, "eb_restore_message_end", true);

            final Integer cacheKeyWrapper = cacheKey;
            // The old runnable is taken out of the map and removed from the Handler before the new
            // one is posted, so this handler keeps at most one pending timeout per instance key.
            final Runnable previous = (Runnable) this.pendingRunnables.remove(cacheKeyWrapper);
            if (previous != null) {
                ((Handler) this.handler.getValue()).removeCallbacks(previous);
            }

            final TimeoutRunnable timeoutRunnable = new TimeoutRunnable(this, cacheKey);
            this.pendingRunnables.put(cacheKeyWrapper, timeoutRunnable);
            ((Handler) this.handler.getValue()).postDelayed(timeoutRunnable, 30000L);
        }
    }
}
