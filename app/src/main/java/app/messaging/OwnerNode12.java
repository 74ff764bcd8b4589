/*
 * Named source node with an id, a name and a LinkNode48 reference fetched by getTreeRef;
 * AuthorRefNode exposes it as its author.
 */
package app.messaging;

public final class OwnerNode12 extends GraphQlTree implements NamedSourceParent {
    public OwnerNode12(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public final String getId() {
        return getIdValue();
    }

    @Override
    public final String getName() {
        return getNameValue();
    }

    @Override
    public final SourceUrlLeaf getOwnerRef() {
        return (SourceUrlLeaf) getTreeRef(LinkNode48.class, -117523809);
    }
}
