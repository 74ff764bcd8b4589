/*
 * Holds icebreaker impressions in a concurrent map keyed by the thread key's string form; removing
 * a thread that has no entry leaves the map unchanged.
 */
package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;

import dalvik.annotation.optimization.NeverInline;

import java.util.concurrent.ConcurrentHashMap;

public final class IceBreakerImpressionStore {
    public final ConcurrentHashMap impressionsByThread = new ConcurrentHashMap<>();

    @NeverInline
    public final void removeImpression(ThreadKey threadKey) {
        this.impressionsByThread.remove(threadKey.toString());
    }
}
