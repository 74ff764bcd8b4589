/*
 * A handle on a value, kept by ValueHolder28.
 */
package app.messaging;

public interface ValueHandle {
}
