/*
 * Holds media collaborators, an album id, four ConcurrentHashMaps and two plain Sets; the maps
 * allow concurrent access, while the declared Set type gives no such guarantee.
 */
package app.messaging;

import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

import java.util.concurrent.ConcurrentHashMap;

public final class MediaCatalog extends java.lang.Object {
    public Context context;
    public CoroutineScope tracker;
    public BrowserController repository;
    public CheckoutTracer imageCache;
    public ExpressionScheduler decoder;
    public ConfigLoader uploader;
    public InvalidationObserver config;
    public String albumId;
    public ConcurrentHashMap previews;
    public ConcurrentHashMap thumbnails;
    public ConcurrentHashMap metadata;
    public ConcurrentHashMap failures;
    public java.util.Set selectedIds;
    public java.util.Set pendingIds;
}
