/*
 * Adapts tree data to NamedNodeInterface: the display name comes from the inherited name string
 * and the id from the inherited id string.
 */
package app.messaging;

public final class NamedNode extends GraphQLTreeNode implements NamedNodeInterface {
    @Override // app.messaging.NamedNodeInterface
    public final String getDisplayName() {
        return getNameString();
    }

    @Override // app.messaging.NamedNodeInterface
    public final String getId() {
        return getIdString();
    }

    public NamedNode(int i, int[] iArr) {
        super(i, iArr);
    }
}
