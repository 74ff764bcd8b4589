/*
 * Top of the media chain; reads a MediaHolderRef child under the same first key that BlockRef
 * uses.
 */
package app.messaging;

public final class MediaGroup2 extends GraphQlTree implements LinkOwner3 {
    public MediaGroup2(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public LinkHolder13 getLinkHolder() {
        return (LinkHolder13) getCachedNullableTree(1026442562, MediaHolderRef.class, -1880121896);
    }
}
