/*
 * Dismiss listener whose callback does nothing.
 */
package app.messaging;

public final class DismissListenerStub implements DismissListener {
    @Override
    public void onDismissed() {}
}
