/*
 * Holds a synchronized map and an atomic flag, both created fresh for each instance.
 */
package app.messaging;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SynchronizedMapHolder2 {
    public final Map cache;
    public final AtomicBoolean initialized;

    public SynchronizedMapHolder2() {
        // Each single call on the wrapped map is synchronized, but iteration or multi-step updates
        // still need a lock on the map itself.
        Map synchronizedMap = Collections.synchronizedMap(new HashMap());
        Preconditions2.checkResultNotNull(synchronizedMap);
        this.cache = synchronizedMap;
        this.initialized = AtomicFlags.newFlag();
    }
}
