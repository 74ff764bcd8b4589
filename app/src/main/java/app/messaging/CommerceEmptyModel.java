/*
 * Node type implementing ExtendedCallback with no members beyond its constructor.
 */
package app.messaging;

public final class CommerceEmptyModel extends GraphQLTreeNode implements ExtendedCallback {
    public CommerceEmptyModel(int index, int[] data) {
        super(index, data);
    }
}
