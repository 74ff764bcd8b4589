/*
 * Binds a PaymentCallback2 to an action, given a KeyKind.
 */
package app.messaging;

public interface ActionBinder2 {
    void bindToAction(PaymentCallback2 callback, KeyKind provider);
}
