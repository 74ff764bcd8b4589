/*
 * Callback accepting a primitive boolean value and returning nothing to its caller.
 */
package app.messaging;

public interface BooleanCallback3 {
    void accept(boolean value);
}
