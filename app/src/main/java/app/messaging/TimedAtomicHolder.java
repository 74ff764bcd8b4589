package app.messaging;

import kotlinx.coroutines.Job;

import kotlinx.coroutines.CoroutineScope;
import java.util.concurrent.atomic.AtomicReference;

// ─── Atomic & Coroutines ───

/** Atomic reference, timestamp, source, and cached state */
public final class TimedAtomicHolder {
    /**
     * cachedState is volatile; atomicRef gives atomic updates; timestamp gets neither guarantee.
     */
    public AtomicReference atomicRef;
    public CoroutineScope source;
    public long timestamp;
    public volatile Job cachedState;
}
