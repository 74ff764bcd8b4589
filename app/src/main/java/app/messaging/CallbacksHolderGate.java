/*
 * Holds a ChatHeadsMenuHelper fixed at construction; isEnabled returns true on every call and
 * reads no field.
 */
package app.messaging;

public final class CallbacksHolderGate implements EnabledProvider {
    public final ChatHeadsMenuHelper callbacks;

    public CallbacksHolderGate(ChatHeadsMenuHelper callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
