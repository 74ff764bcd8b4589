/*
 * Bundles a Handler from CollectionFactory, an empty concurrent map and the shared
 * AwakeTimeSinceBootClock, all set up once in the constructor.
 */
package app.messaging;

import android.os.Handler;

import com.facebook.common.time.AwakeTimeSinceBootClock;

import dalvik.annotation.optimization.NeverInline;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Clock holder
 */
public final class ClockHolder3 {
    public final Handler handler;
    public final ConcurrentHashMap cache;
    public final Clock clock;

    @NeverInline
    public ClockHolder3() {
        this.handler = CollectionFactory.newHandler();
        this.cache = CoroutineUtils.newConcurrentMap();

        // The clock is the library's single INSTANCE, so every holder shares one clock; it passes
        // Preconditions2.checkNotNullRef before being stored.
        AwakeTimeSinceBootClock clockInstance = AwakeTimeSinceBootClock.INSTANCE;
        Preconditions2.checkNotNullRef(clockInstance);
        this.clock = clockInstance;
    }
}
