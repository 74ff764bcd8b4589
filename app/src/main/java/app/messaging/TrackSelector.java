package app.messaging;

/**
 * Checks whether a TrackType is available between a start and end bound, selects and deselects
 * tracks, and receives RecordingOutput changes.
 */
public interface TrackSelector {
    boolean isTrackAvailable(TrackType trackType, long startUs, long endUs);

    void selectTrack(TrackType trackType);

    void deselectTrack(TrackType trackType);

    void onTrackChanged(RecordingOutput recordingOutput);
}
