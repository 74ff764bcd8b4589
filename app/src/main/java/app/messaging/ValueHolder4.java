/*
 * Exposes a single untyped value through getValue; lambda-compatible.
 */
package app.messaging;

public interface ValueHolder4 {
    Object getValue();
}
