/*
 * Edge wrapping one LinkNode26, fetched through the non-null tree accessor and unwrapped via
 * getLink.
 */
package app.messaging;

public final class LinkWrapper11 extends GraphQLTreeNode implements LinkEdge {
    public LinkWrapper11(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public LinkNode27 getLink() {
        return (LinkNode27) getNonNullTree(LinkNode26.class, -1535668632);
    }
}
