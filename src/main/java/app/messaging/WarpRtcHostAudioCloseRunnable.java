/*
 * Calls the static finishClose with the held connection state manager when run; no state is
 * checked here before the call.
 */
package app.messaging;

public final class WarpRtcHostAudioCloseRunnable implements Runnable {
    public final WarpRtcHostAudioConnectionStateManager manager;

    public WarpRtcHostAudioCloseRunnable(WarpRtcHostAudioConnectionStateManager warpRtcHostAudioConnectionStateManager) {
        this.manager = warpRtcHostAudioConnectionStateManager;
    }

    @Override
    public final void run() {
        WarpRtcHostAudioConnectionStateManager.finishClose(this.manager);
    }
}
