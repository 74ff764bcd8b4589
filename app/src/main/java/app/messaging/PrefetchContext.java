package app.messaging;

/**
 * The shared state a frame prefetch runs against (PrefetchState2: pending tasks, pool, cache,
 * executor). PrefetchController implementations read it as PrefetchState2.
 */
public interface PrefetchContext {
}
