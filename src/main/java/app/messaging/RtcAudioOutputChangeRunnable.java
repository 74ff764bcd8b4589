/*
 * Wraps the manager's applyAudioOutput call in a Runnable, so the audio output change can be
 * posted and applied later.
 */
package app.messaging;

public final class RtcAudioOutputChangeRunnable implements Runnable {
    public static final String __redex_internal_original_name = "RtcAudioOutputManagerImpl$changeAudio$1";
    public final RtcAudioOutputManagerImpl manager;

    public RtcAudioOutputChangeRunnable(RtcAudioOutputManagerImpl q) {
        this.manager = q;
    }

    @Override
    public final void run() {
        this.manager.applyAudioOutput();
    }
}
