/*
 * A buffered loader that is prepared with a handler and a start position, selects tracks, seeks,
 * discards buffer and reports its position, bitrate and track info.
 */
package app.messaging;

public interface MediaLoadSession extends BufferedLoader {
    @Override
    boolean isTrackSupported(LoadRequest loadRequest);

    void discardBuffer(long j, boolean z);

    long getAdjustedPosition(SeekParams seekParams, long j);

    @Override
    long getCurrentPosition();

    @Override
    long getBitrate();

    TrackGroupList getTrackInfo();

    @Override
    boolean isPrepared();

    void resetSession();

    /**
     * Hands the session a MediaSessionHandler, whose attachSession takes a MediaLoadSession in
     * turn.
     */
    void prepare(MediaSessionHandler handler, long j);

    long readPositionReset();

    @Override
    void setStartTime(long j);

    long seekTo(long j);

    long selectTracks(TrackChoice[] trackChoices, SampleReader[] sampleReaders, boolean[] zArr, boolean[] zArr2, long j);
}
