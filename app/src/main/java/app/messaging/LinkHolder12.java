/*
 * Heading of a LinkWrapper7 record, with two children read by separate keys through the nullable
 * tree reader: a LinkNode12 display text and a NamedLinkNode2 named link.
 */
package app.messaging;

public final class LinkHolder12 extends GraphQLTreeNode implements LinkSource {
    public LinkHolder12(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public DisplayTextSource getLink() {
        return (DisplayTextSource) getCachedNullableTree(-28707597, LinkNode12.class, 583017939);
    }

    @Override
    public NamedLinkSource getNamedLink() {
        return (NamedLinkSource) getCachedNullableTree(-2045132926, NamedLinkNode2.class, 1849253905);
    }
}
