/*
 * Runnable carrying a volume controller; run performs one ServiceLocator3 lookup, the same lookup
 * the volume observer makes after a volume rise.
 */
package app.messaging;

public final class VideoAudioVolumeObserverRunnable implements Runnable {
    public static final String __redex_internal_original_name = "VideoAudioVolumeObserver$registerVideoAudioVolumeObserver$1";
    public final VideoAudioVolumeController controller;

    public VideoAudioVolumeObserverRunnable(VideoAudioVolumeController videoAudioVolumeController) {
        this.controller = videoAudioVolumeController;
    }

    @Override
    public final void run() {
        ServiceLocator3.getService(180451);
    }
}
