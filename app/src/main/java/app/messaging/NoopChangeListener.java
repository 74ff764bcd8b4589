/*
 * A change listener that ignores every change and the done signal.
 */
package app.messaging;

public final class NoopChangeListener implements ChangeListener {
    @Override
    public void onChange(ChangeEvent changeEvent) {
    }

    @Override
    public void onDone() {
    }
}
