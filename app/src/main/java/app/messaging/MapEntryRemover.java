/*
 * Removes one entry from a two-level cache held in CacheHolder6.entries, where the outer map is
 * keyed by a BrowserController and each inner map by a CacheKey8 built from a scope and a string.
 * The constructor captures the three keys, and remove() performs the deletion later.
 */
package app.messaging;

import java.util.AbstractMap;
import java.util.Map;

public final class MapEntryRemover implements IteratorRemover {
    public final CacheHolder6 cache;
    public final BrowserController key;
    public final ReaderScope pageType;
    public final String tag;

    /**
     * The argument order is holder, scope, controller, string, which is not the field order: key
     * receives the controller and pageType receives the scope.
     */
    public MapEntryRemover(CacheHolder6 cacheHolder6, ReaderScope reporterScope, BrowserController activeElement, String url) {
        this.cache = cacheHolder6;
        this.key = activeElement;
        this.pageType = reporterScope;
        this.tag = url;
    }

    @Override // app.messaging.IteratorRemover
    public void remove() {
        CacheHolder6 cacheHolder6 = this.cache;
        AbstractMap map = cacheHolder6.entries;
        BrowserController activeElement = this.key;
        ReaderScope reporterScope = this.pageType;
        String url = this.tag;
        // The outer lookup and the inner removal both run under the outer map's monitor. They are
        // atomic only with respect to other code that synchronizes on the same map.
        synchronized (map) {
            Map map2 = (Map) map.get(activeElement);
            // If no inner map exists for this controller, nothing is cached for it and the call
            // does nothing.
            if (map2 != null) {
                // A fresh CacheKey8 is built here, so the removal only succeeds if CacheKey8
                // compares equal by its scope and string values.
                map2.remove(new CacheKey8(reporterScope, url));
            }
        }
    }
}
