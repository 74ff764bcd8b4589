/*
 * Carries three immutable playback switches on top of an EventLogger6 base. The constructor takes
 * muted before looping, which is not the field order.
 */
package app.messaging;

public final class VideoDisplayFlags extends EventLogger6 {
    public final boolean autoPlay;
    public final boolean looping;
    public final boolean muted;

    public VideoDisplayFlags(boolean autoPlay, boolean muted, boolean looping) {
        super(63, false);
        this.autoPlay = autoPlay;
        this.muted = muted;
        this.looping = looping;
    }
}
