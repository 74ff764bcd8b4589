/*
 * The owner of a set of callbacks (CallbackQuad, WeakCallbackState); its callers use no member of
 * it yet.
 */
package app.messaging;

public interface CallbackOwner {
}
