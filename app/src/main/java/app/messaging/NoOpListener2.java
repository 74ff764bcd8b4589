/*
 * Status listener whose every callback does nothing, for callers that must supply a listener but
 * ignore updates, status, failures, start and finish.
 */
package app.messaging;

public final class NoOpListener2 implements StatusListener {
    @Override
    public void onUpdate(StatusUpdate update) {
    }

    @Override
    public void onStatus(String status) {
    }

    @Override
    public void onFailure(String message) {
    }

    @Override
    public void onStarted() {
    }

    @Override
    public void onFinished() {
    }
}
