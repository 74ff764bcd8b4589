/*
 * Receives a Set of items through one method.
 */
package app.messaging;

public interface SetListener {
    void onSet(java.util.Set items);
}
