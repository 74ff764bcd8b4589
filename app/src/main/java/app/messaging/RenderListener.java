/*
 * Argument-free completion signal that tells the listener only that completion happened.
 */
package app.messaging;

public interface RenderListener {
    void onComplete();
}
