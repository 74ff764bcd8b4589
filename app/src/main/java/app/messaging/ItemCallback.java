/*
 * Delivers a CallbackItem through a single method; lambda-compatible.
 */
package app.messaging;

public interface ItemCallback {
    void onItem(CallbackItem value);
}
