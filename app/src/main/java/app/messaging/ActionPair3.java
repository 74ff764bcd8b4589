/*
 * A pair node (an action label and url, a range's bounds); the tree nodes that stand for it implement
 * it.
 */
package app.messaging;

public interface ActionPair3 {
    default String getMinimum() {
        return null;
    }

    default String getMaximum() {
        return null;
    }
}
