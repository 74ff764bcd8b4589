/*
 * An action node of a GraphQL model (an action item, a summary, a target); the tree nodes that stand
 * for it implement it.
 */
package app.messaging;

public interface ActionLike {
}
