package app.messaging;

/**
 * Holds an optional cache list.
 */
public interface CacheContainerSource {
    CacheListSource getCacheList();
}
