/*
 * Holds one cache list.
 */
package app.messaging;

public interface CacheContainerSource extends GraphQlNodeMarker {
    CacheListSource getCacheList();
}
