/*
 * A thread tree that has a child tree (MessageThreadTree, MessageThreadTreeWrapper); the child is
 * null where the tree has none.
 */
package app.messaging;

public interface ThreadTreeParent {
    ThreadTreeChild getChild();
}
