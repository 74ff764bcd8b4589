/*
 * A pair node (an action label and url, a range's bounds); the tree nodes that stand for it implement
 * it.
 */
package app.messaging;

public interface ActionPair3 {
}
