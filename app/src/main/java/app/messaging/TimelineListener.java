/*
 * Receives a media3 Timeline together with its TimelineChangeInfo on change.
 */
package app.messaging;

import androidx.media3.common.Timeline;

public interface TimelineListener {
    void onTimelineChanged(Timeline value, TimelineChangeInfo info);
}
