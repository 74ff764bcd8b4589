/*
 * Media list entry that returns its MediaRefNode3 child; MediaRefAltNode makes the identical call.
 */
package app.messaging;

public final class MediaItemNode4 extends GraphQlTree implements MetaHolderA {
    public MediaItemNode4(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ChildNodeApi getChildNode() {
        return (ChildNodeApi) getCachedReinterpret(-1766107077, MediaRefNode3.class, -1915602136);
    }
}
