/*
 * The top of the ParentContainerNode to ParentTextNode to TextNode34 chain; getChild asks the base
 * class for a ParentTextNode and returns it as FeedItemMedia.
 */
package app.messaging;

public final class ParentContainerNode extends GraphQlTree implements FeedItem2 {
    public ParentContainerNode(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public FeedItemMedia getChild() {
        return (FeedItemMedia) super.getCachedNullableTree(-1483580149, ParentTextNode.class, 1433823306);
    }
}
