package app.messaging;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Marks a video's playback-start trace (start, points, annotations and extras, then success,
 * reason or cancel), each under the instance key the video has in instanceKeys.
 */
public interface PsrMarkerApi {
    /** Each video id's marker instance key. */
    Map instanceKeys = new ConcurrentHashMap();

    void markerStart(String videoId, String tag);

    void markerPoint(String videoId, String point);

    void annotate(String videoId, String key, String value);

    void annotateMap(String videoId, Map annotations);

    void addExtras(String videoId, Map extras);

    void markerEndSuccess(String videoId);

    void markerEndWithReason(String videoId, String reason);

    void markerCancel(String videoId);

    void setInstanceKey(String videoId, int instanceKey);
}
