/*
 * Ties a resource and a thread key to a lifecycle owner and cleans up on destroy; the other
 * lifecycle callbacks do nothing. On destroy, when either of two config flags is on and the key is
 * not in the thread cache registry, the key's pending entry is removed under a lock and released
 * outside it. After that, the resource is always destroyed.
 */
package app.messaging;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;

public final class LifecycleCleanupObserver implements DefaultLifecycleObserver {
    public final ConfigEvent threadKey;
    public final FbUserSession userSession;
    public final Listenable resource;

    public LifecycleCleanupObserver(FbUserSession userSession, Listenable resource, ConfigEvent threadKey) {
        this.threadKey = threadKey;
        this.userSession = userSession;
        this.resource = resource;
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        ThreadCacheRegistry registry = ThreadCacheRegistry.INSTANCE;
        ConfigEvent key = this.threadKey;
        cleanup: {
            // A cheap unlocked check comes first; the registry is checked again under the lock
            // because it can change in between.
            if (!registry.contains(key) && (((MobileConfigUnsafeContext) MobileConfigProvider.get()).B1R(36321683733300245L)
                    || ((MobileConfigUnsafeContext) MobileConfigProvider.get()).B1R(36311899793788774L))) {
                PendingEntry pending;
                synchronized (ThreadCacheState.LOCK) {
                    // Still registered: leave the pending entry in place
                    if (registry.contains(key)) {
                        // Leaving the labeled block skips removal but still reaches resource
                        // destruction below.
                        break cleanup;
                    }
                    pending = (PendingEntry) ThreadCacheState.PENDING.remove(key);
                }
                if (pending != null) {
                    // Release runs after the lock is dropped, so the owner's release code never
                    // runs while holding the shared lock.
                    pending.owner.release(pending);
                }
            }
        }
        // Runs on every path, including when cleanup is skipped.
        this.resource.destroy();
    }

    @Override
    public void onPause(LifecycleOwner owner) {
    }

    @Override
    public void onResume(LifecycleOwner owner) {
    }

    @Override
    public void onStart(LifecycleOwner owner) {
    }

    @Override
    public void onStop(LifecycleOwner owner) {
    }
}
