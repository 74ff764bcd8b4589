/*
 * Wraps a node reached from OwnerWrapper2.getCounter, exposing an optional TitleNode4 owner plus
 * id and name read by inherited helpers.
 */
package app.messaging;

public final class OwnerNode3 extends GraphQLTreeNode implements OwnerSource {
    public OwnerNode3(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public TitleSource getOwner() {
        return (TitleSource) getCachedNullableTree(-1058180099, TitleNode4.class, -578128824);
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
