/*
 * Image request callbacks that inspect the listener list in requestTracker and throw as soon as it
 * holds any entry. With an empty list, each callback does nothing beyond its null checks. The
 * class is marked deprecated in favour of visible-image tracking.
 */
package app.messaging;

import java.util.Iterator;
import java.util.List;

@kotlin.Deprecated(message = "We've switched startup to tracking visible images via [VisibleImageTrackerManager],\n      which is a more reliable and more efficient approach. Please avoid using this going forward.\n      For product load & image tracking, see TTRC.")
public final class StartupImageTracker extends ImageTrackerBase {
    /**
     * The list is borrowed with acquire and must be handed back with release; the finally blocks
     * ensure this even when the exception is thrown.
     */
    public final ListRegistry requestTracker = new ListRegistry();

    // Fails as soon as any listener is registered
    private final void throwIfTracked() {
        ListRegistry listRegistry = this.requestTracker;
        List list = listRegistry.acquire();
        Preconditions2.checkNotNull(list);
        try {
            if (!list.isEmpty()) {
                Iterator iterator = list.iterator();
                // The first element is fetched but not used; reaching it is enough to throw.
                if (iterator.hasNext()) {
                    iterator.next();
                    throw CollectionUtils2.newException("onRequestCompleted");
                }
            }
        } finally {
            listRegistry.release();
        }
    }

    @Override
    public void onRequestCompleted(String str) {
        Preconditions2.checkParameterIsNotNull(str, 0);
        throwIfTracked();
    }

    @Override
    public void onRequestError(CacheKeyHelper imageRequest, String str, Throwable th, boolean z) {
        Preconditions2.checkParameterIsNotNull(imageRequest, 0);
        Preconditions2.checkParameterIsNotNull(str, 1);
        Preconditions2.checkParameterIsNotNull(th, 2);
        throwIfTracked();
    }

    @Override
    public void onRequestStarted(CacheKeyHelper imageRequest, Object obj, String str, boolean z) {
        // Repeats the check inline so the exception is named "onRequestStart"; unlike the other
        // callbacks it does no null checks on its arguments.
        ListRegistry listRegistry = this.requestTracker;
        List list = listRegistry.acquire();
        Preconditions2.checkNotNull(list);
        try {
            if (!list.isEmpty()) {
                Iterator iterator = list.iterator();
                if (iterator.hasNext()) {
                    iterator.next();
                    throw CollectionUtils2.newException("onRequestStart");
                }
            }
        } finally {
            listRegistry.release();
        }
    }

    @Override
    public void onRequestSucceeded(CacheKeyHelper imageRequest, String str, boolean z) {
        Preconditions2.checkParameterIsNotNull(imageRequest, 0);
        Preconditions2.checkParameterIsNotNull(str, 1);
        throwIfTracked();
    }
}
