/*
 * The interface that Playback2 implements under the name PlaybackInfo, which the first commit also
 * gives to a class (PlaybackInfo.java); it stands here under its own name.
 */
package app.messaging;

public interface PlaybackInfo2 {
    ChannelInfo getChannel();
    FlagsInfo getFlags();
    RatingsInfo getAudio();
    SubtitleInfo getTags();
    VideoInfo2 getVideo();
    boolean hasExtra();
    boolean isAutoplay();
    boolean isLooping();
    boolean isMuted();
}
