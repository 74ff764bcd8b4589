/*
 * A view that EnabledStateHandler implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface EnabledStateListener {
    void onEnabledChanged(boolean enabled);
}
