/*
 * Sets the key on a key mutation's input (KeyMutationRequest puts it under "key").
 */
package app.messaging;

public interface KeyFieldSetter {
    void setKey(Integer key);
}
