/*
 * A node with an id, a name and a nested UriNode41 child. The child is cast to Linkable, while id
 * and name come from keyless helpers.
 */
package app.messaging;

public final class NodeWithUriNode extends GraphQlTree implements NodeWithUri {
    public NodeWithUriNode(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public Linkable getUriNode() {
        return (Linkable) getCachedNullableTree(178023924, UriNode41.class, -2140163227);
    }

    @Override
    public String getId() {
        return readId();
    }

    @Override
    public String getName() {
        return readName();
    }
}
