package app.messaging;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function1;

/**
 * The URLs fetched for media ids. An id is in inFlight while its fetch runs; urls keeps the
 * settled URL of each id, the empty string for a fetch that failed. The callbacks that wait for an
 * id get its URL through dispatch once it settles, or null when there is none.
 */
public final class MediaUrlCache {
    public final Set<String> inFlight = ConcurrentHashMap.newKeySet();
    public final Map<String, String> urls = new ConcurrentHashMap<>();
    public final Map<String, List<Function1>> waiting = new ConcurrentHashMap<>();

    /**
     * Hands url to every callback waiting for mediaId, each once, and forgets them.
     */
    public static void dispatch(MediaUrlCache cache, String mediaId, String url) {
        List<Function1> callbacks = cache.waiting.remove(mediaId);
        if (callbacks == null) {
            return;
        }
        for (Function1 callback : callbacks) {
            callback.invoke(url);
        }
    }
}
