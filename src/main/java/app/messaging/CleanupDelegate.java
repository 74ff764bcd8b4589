/*
 * Per-cache cleanup delegates register themselves in a shared LoadState4 registry and, once
 * destroyed, release cached data when nothing is active for the cache key. destroy moves onto the
 * EventEmitter's thread, and cleanupIfIdle then checks the global ActiveCounter and the
 * ResourceSet. releaseResources clears each delegate's cached fields before releasing its resource
 * set. The registry's delegate list is always guarded by the registry's own monitor.
 */
package app.messaging;

import java.util.ArrayList;
import java.util.List;

public abstract class CleanupDelegate implements Listenable {
    public final EventEmitter executor;
    public final LoadState4 registry;
    public final ResourceSet resources;
    public final ThreadSourceBase cache;

    /**
     * Does nothing while ActiveCounter holds a positive count for this cache's key (a missing key
     * reads as 0) or while the ResourceSet still has items. Otherwise it releases every
     * CleanupDelegate in the registry, not only the one being destroyed.
     */
    public static void cleanupIfIdle(final CleanupDelegate delegate) {
        ActiveCounter activeCounter = ActiveCounter.INSTANCE;
        String cacheKey = delegate.cache.getKey();
        int activeCount;
        synchronized (activeCounter.lock) {
            activeCount = ((Integer) activeCounter.counts.getOrDefault(cacheKey, 0)).intValue();
        }
        if (activeCount <= 0) {
            ResourceSet resources = delegate.resources;
            boolean shouldClean = true;
            if (resources.items != null && !resources.items.isEmpty()) {
                shouldClean = false;
            }
            if (shouldClean) {
                LoadState4 registry = delegate.registry;
                List listCopy;
                synchronized (registry) {
                    // Snapshots the list under the registry lock, so releaseResources runs outside
                    // that lock and a concurrent registration cannot disturb the loop.
                    listCopy = new ArrayList<>(registry.delegates);
                }
                for (Object obj : listCopy) {
                    if (obj instanceof CleanupDelegate) {
                        ((CleanupDelegate) obj).releaseResources();
                    }
                }
            }
        }
    }

    public void releaseResources() {
        ResourceSet resourceSet;
        // Only two shapes are handled: a ThreadCleanupDelegate, and anything else, which is cast
        // to SimpleCleanupDelegate and throws ClassCastException if it is some other subclass.
        if (this instanceof ThreadCleanupDelegate) {
            ThreadCleanupDelegate delegate = (ThreadCleanupDelegate) this;
            synchronized (delegate) {
                delegate.cachedThread = null;
                delegate.cachedMessages = null;
                delegate.cachedUsers = null;
                delegate.cachedIcons = null;
                delegate.cachedPreviews = null;
                delegate.cachedBadges = null;
                delegate.cachedStates = null;
                delegate.cachedTimes = null;
                delegate.cachedCounts = null;
                delegate.cachedDrafts = null;
                delegate.cachedAttachments = null;
                delegate.cachedReactions = null;
                delegate.cachedStickers = null;
                delegate.cachedLabels = null;
                delegate.cachedFolders = null;
            }
            resourceSet = delegate.resourceSet;
        } else {
            SimpleCleanupDelegate delegate2 = (SimpleCleanupDelegate) this;
            synchronized (delegate2) {
                delegate2.cachedValue = null;
            }
            resourceSet = delegate2.resourceSet;
        }
        // The resource set is released after the cached fields are cleared and outside the
        // delegate's monitor.
        resourceSet.release();
    }

    @Override
    public LoadState4 getRegistry() {
        return this.registry;
    }

    @Override
    public void onCacheChanged(ThreadSourceBase threadSourceBase) {
    }

    @Override
    public final void destroy() {
        // Cleanup must run on the emitter's thread. It runs inline when already there and is
        // otherwise queued as a named CleanupTask.
        if (this.executor.isCurrentThread()) {
            cleanupIfIdle(this);
        } else {
            this.executor.execute(new CleanupTask(this), "CleanupDelegateData_destroyData");
        }
    }

    public CleanupDelegate(LoadState4 loadState4, ResourceSet resourceSet, EventEmitter eventEmitter) {
        // Registers under the same registry monitor that cleanupIfIdle takes when it copies the
        // list.
        synchronized (loadState4) {
            loadState4.delegates.add(this);
        }
        this.registry = loadState4;
        this.executor = eventEmitter;
        this.resources = resourceSet;
        this.cache = loadState4.cache;
    }
}
