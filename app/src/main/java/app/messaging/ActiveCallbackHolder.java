/*
 * Mutable DisposableSubscription slot, null after either constructor until it is assigned.
 */
package app.messaging;

public final class ActiveCallbackHolder {
    public DisposableSubscription value;

    public ActiveCallbackHolder() {
    }

    public ActiveCallbackHolder(int i) {
    }
}
