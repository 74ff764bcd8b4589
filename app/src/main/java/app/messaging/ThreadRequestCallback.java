/*
 * The callback a ThreadRequest4 bundles with its state; ThreadRequest4 keeps it and calls no member
 * of it.
 */
package app.messaging;

public interface ThreadRequestCallback {
}
