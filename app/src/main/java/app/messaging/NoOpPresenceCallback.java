/*
 * Implements every PresenceCallback method as an empty body, discarding all signals.
 */
package app.messaging;

public final class NoOpPresenceCallback implements PresenceCallback {
    @Override
    public void onSuccess() {
    }

    @Override
    public void onError(String message) {
    }

    @Override
    public void onCancel() {
    }
}
