/*
 * Interface for recording marker events: start, end, cancel, failure with a throwable and
 * metadata, a boolean result, annotations and a tag query. Every method except markStart also
 * takes a string.
 */
package app.messaging;

import java.util.Map;

public interface MarkerLogger7 {
    boolean isTagged(Marker4 marker4, String str);

    void markCancel(Marker4 marker4, String str);

    void markEnd(Marker4 marker4, String str);

    void markFailure(Marker4 marker4, String str, Throwable th, Map<String, String> metadata);

    void markResult(Marker4 marker4, String str, boolean z);

    void markStart(Marker4 marker4);

    void markWithAnnotations(Marker4 marker4, String str, Map<String, String> metadata);
}
