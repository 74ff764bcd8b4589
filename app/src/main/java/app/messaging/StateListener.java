/*
 * Notified with a RenderInput when state changes; lambda-compatible.
 */
package app.messaging;

public interface StateListener {
    void onStateChanged(RenderInput value);
}
