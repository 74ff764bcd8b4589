/*
 * Sets the id on a key mutation's input; the setter hands itself back so the key can follow.
 */
package app.messaging;

public interface KeySetter {
    KeySetter setId(String id);

    default void unsetKey() {}
}
