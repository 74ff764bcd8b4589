/*
 * Model with no accessors; it only passes construction data to GraphQLTreeNode.
 */
package app.messaging;

public final class EmptyModel extends GraphQLTreeNode implements EmptyModelType {
    public EmptyModel(int tag, int[] arr) {
        super(tag, arr);
    }
}
