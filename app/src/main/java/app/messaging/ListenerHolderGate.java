/*
 * Holds a ThreadListener set once at construction; isEnabled returns true on every call.
 */
package app.messaging;

public final class ListenerHolderGate implements EnabledProvider {
    public final ThreadListener listener;

    public ListenerHolderGate(ThreadListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
