/*
 * Loads a thread's preview; ThreadPreviewGate2 holds it with the thread's inputs, and no member of
 * it is read.
 */
package app.messaging;

public final class ThreadPreviewLoader {
}
