/*
 * Playback2 is the payload that every ImageRef variant reinterprets into. It links the audio,
 * channel, flags, tags and video subtrees with the playback flags and an id. Each child is fetched
 * by its own key, and audio is additionally gated by a flag.
 */
package app.messaging;

public final class Playback2 extends GraphQlTree implements PlaybackInfo2 {
    public Playback2(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public RatingsInfo getAudio() {
        // Audio is read only when the boolean at 1711341853 is true; otherwise null is returned
        // without calling the ratings reader.
        if (!getBooleanValue(1711341853)) {
            return null;
        }
        return (RatingsInfo) getCachedNullableReinterpret(1320093947, Ratings.class, 1504642438);
    }

    @Override
    public ChannelInfo getChannel() {
        return (ChannelInfo) getCachedNullableTree(554498791, Channel.class, 1789222271);
    }

    @Override
    public FlagsInfo getFlags() {
        return (FlagsInfo) getCachedNullableTree(-2019253621, Flags2.class, 1822633211);
    }

    @Override
    public SubtitleInfo getTags() {
        return (SubtitleInfo) getCachedNullableTree(-28707597, Subtitle2.class, 925294645);
    }

    @Override
    public VideoInfo2 getVideo() {
        return (VideoInfo2) getCachedNullableTree(-2045132926, Video.class, -2018578324);
    }

    @Override
    public boolean hasExtra() {
        // hasExtra checks for the presence of the same key that isMuted reads.
        return hasFieldValue(-198775986);
    }

    @Override
    public boolean isAutoplay() {
        return getBooleanValue(-2110720093);
    }

    @Override
    public boolean isMuted() {
        return getBooleanValue(-198775986);
    }

    @Override
    public boolean isLooping() {
        return getBooleanValue(1565553213);
    }

    @Override
    public String getId() {
        return getIdValue();
    }
}
