/*
 * A node with no getters, built by StatusHolder9 for getStatusNode.
 */
package app.messaging;

public final class EmptyNode3 extends GraphQLTreeNode implements EmptyNodeType {
    public EmptyNode3(int initialOffset, int[] fieldKeys) {
        super(initialOffset, fieldKeys);
    }
}
