/*
 * Concurrent map from user id to the latest ViewerContext, kept current by
 * EventLogger3.getOrCreateSession2.
 */
package app.messaging;

import java.util.concurrent.ConcurrentHashMap;

public final class ViewerContextCache {
    public ConcurrentHashMap viewerContextMap;

    public ViewerContextCache() {
        ConcurrentHashMap map = new ConcurrentHashMap();
        this.viewerContextMap = map;
    }
}
