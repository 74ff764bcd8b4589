/*
 * Exposes a media3 Timeline together with a manifest typed only as Object.
 */
package app.messaging;

import androidx.media3.common.Timeline;

public interface TimelineProvider {
    Object getManifest();

    Timeline getTimeline();
}
