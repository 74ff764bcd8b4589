/*
 * Exposes a URL and a label, both nullable strings read by separate keys; ComposedRecord lists
 * these as attachments.
 */
package app.messaging;

public final class LinkItem8 extends GraphQLTreeNode implements LinkItemContract{
    public LinkItem8(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public String getUrl() {
        return getCachedNullableString(-979805852);
    }

    @Override
    public String getLabel() {
        return getCachedNullableString(-340323263);
    }
}
