/*
 * Maps playback-style callbacks onto an ActivationState. play disables it with value 0, setSpeed
 * enables it with the given value, seekTo sets its position and setMuted shows or hides its
 * controls; pause, stop and setLooping do nothing. drawerController must be set before any
 * forwarding call.
 */
package app.messaging;

public final class DrawerCallbackDelegate implements PlaybackController5 {
    public ActivationState drawerController;

    @Override
    public void play() {
        this.drawerController.setEnabled(false, 0);
    }

    @Override
    public void pause() {
    }

    @Override
    public void stop() {
    }

    @Override
    public void seekTo(int position) {
        this.drawerController.setPosition(position);
    }

    @Override
    public void setSpeed(int speed) {
        this.drawerController.setEnabled(true, speed);
    }

    @Override
    public void setMuted(boolean muted) {
        this.drawerController.setControlsShown(muted);
    }

    @Override
    public void setLooping(boolean looping) {
    }
}
