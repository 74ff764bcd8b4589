/*
 * Wraps a link child built as TokenNode2. MediaRootNode3.getBadge passes the same key pair but
 * builds TokenLeaf instead.
 */
package app.messaging;

public final class LinkHolder17 extends GraphQlTree implements ExternalLinkSource {
    public LinkHolder17(int type, int[] data) {
        super(type, data, 0);
    }

    @Override
    public final LabelSource2 getLink() {
        return (LabelSource2) getCachedNullableConcreteReinterpret(498609451, 514783620, TokenNode2.class, 2063906410);
    }
}
