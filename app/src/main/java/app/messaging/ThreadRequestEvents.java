/*
 * The events a ThreadRequest4 bundles with its state; ThreadRequest4 keeps them and reads no member
 * of them.
 */
package app.messaging;

public interface ThreadRequestEvents {
}
