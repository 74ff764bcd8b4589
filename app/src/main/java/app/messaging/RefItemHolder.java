/*
 * Exposes one RefItemDetails child, typed as SectionHolder, through getCachedChildNodeByOffset
 * with one key; RefItemList collects these holders.
 */
package app.messaging;

public final class RefItemHolder extends GraphQLTreeNode implements SectionProvider {
    public RefItemHolder(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public SectionHolder getSectionHolder() {
        return (SectionHolder) getCachedChildNodeByOffset(RefItemDetails.class, -1884126596);
    }
}
