/*
 * Exposes one untyped value through getValue, taking no arguments.
 */
package app.messaging;

public interface ValueHolder14 {
    Object getValue();
}
