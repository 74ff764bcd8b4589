/*
 * The middle link of a chain: ParentContainerNode returns this node, and getChild here builds a
 * TextNode34 and returns it typed as FeedMediaImage.
 */
package app.messaging;

public final class ParentTextNode extends GraphQlTree implements FeedItemMedia {
    public ParentTextNode(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public FeedMediaImage getChild() {
        return (FeedMediaImage) super.getCachedNullableTree(-1354792126, TextNode34.class, 1370841031);
    }
}
