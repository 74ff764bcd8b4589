package app.messaging;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Map;

// ─── Map & Future ───

/** Two stores, future, map, and flag */
public final class FutureMapFlagHolder {
    /**
     * future may still be pending; map is a raw, possibly mutable Map.
     */
    public ServiceLocator7 sessionCache;
    public ServiceLocator7 sessionStore;
    public ListenableFuture future;
    public Map map;
    public boolean enabled;
}
