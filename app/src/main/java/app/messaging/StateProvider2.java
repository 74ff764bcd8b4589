/*
 * A model that holds a state node; each view returns it as its own node type (a key-value node,
 * a value node).
 */
package app.messaging;

public interface StateProvider2 {
    Object getState();
}
