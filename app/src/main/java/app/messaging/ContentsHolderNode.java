/*
 * Holds an InfoNode4 obtained through getCachedReinterpret; FeedItemNode3.getTags lists nodes of
 * this class.
 */
package app.messaging;

public final class ContentsHolderNode extends GraphQlTree implements ContentsHolderSource {
    public ContentsHolderNode(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public InfoSource getContents() {
        return (InfoSource) super.getCachedReinterpret(-556204033, InfoNode4.class, 1532850544);
    }
}
