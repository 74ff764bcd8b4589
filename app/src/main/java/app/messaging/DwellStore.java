/*
 * Pairs a service that ServiceLocator8 looks up at construction with a SynchronizedMap named
 * entries.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

import java.util.Map;

public final class DwellStore {
    public final ServiceLocator7 cache = ServiceLocator8.locate(147880);
    public final Map entries = new SynchronizedMap(0);

    @NeverInline
    public DwellStore() {
    }
}
