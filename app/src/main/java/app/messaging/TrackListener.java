/*
 * Declares two track callbacks: a deprecated one that takes a raw List and one that takes
 * TrackInfo.
 */
package app.messaging;

import java.util.List;

public interface TrackListener {
    @Deprecated
    void onTrackListChanged(List list);

    void onTracksChanged(TrackInfo trackInfo);
}
