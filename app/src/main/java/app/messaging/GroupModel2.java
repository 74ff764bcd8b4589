/*
 * A group node of a GraphQL model (a feed unit group, a named container, theme details); the tree
 * nodes that stand for it implement it.
 */
package app.messaging;

public interface GroupModel2 {
}
