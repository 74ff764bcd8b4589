/*
 * A node with no fields of its own (a game's support details); the tree nodes that stand for it
 * implement it.
 */
package app.messaging;

public interface EmptyView {
}
