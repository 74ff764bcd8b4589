/*
 * One edge of EdgeConnectionNode's list; its thumb resolves, through a static cached lookup, to a
 * MediaRefNode4.
 */
package app.messaging;

public final class ThumbRefNode extends GraphQlTree implements VideoNodeHolderParent {
    public ThumbRefNode(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public final VideoHolderParent getThumb() {
        return (VideoHolderParent) GraphQlTree.getCachedTree(this, MediaRefNode4.class, -1346964434);
    }
}
