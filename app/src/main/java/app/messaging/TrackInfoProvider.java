package app.messaging;

/**
 * Reports the track count, audio presence and a boxed, nullable duration, selects a track by
 * index, and sets mute and a boxed volume.
 */
public interface TrackInfoProvider {
    int getTrackCount();

    boolean hasAudioTrack();

    Integer getDurationOrNull();

    void selectTrackIndex(int index);

    void setMuted(boolean muted);

    void setVolume(Integer volume);
}
