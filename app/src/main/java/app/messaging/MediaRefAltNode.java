/*
 * Makes the same getChildNode call as MediaItemNode4, with identical arguments, behind the
 * MetaHolderB interface.
 */
package app.messaging;

public final class MediaRefAltNode extends GraphQlTree implements MetaHolderB {
    public MediaRefAltNode(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ChildNodeApi getChildNode() {
        return (ChildNodeApi) getCachedReinterpret(-1766107077, MediaRefNode3.class, -1915602136);
    }
}
