/*
 * The state that IndexedStateHolder keeps beside its index; the holder uses no members of it.
 */
package app.messaging;

public class IndexedState {
}
