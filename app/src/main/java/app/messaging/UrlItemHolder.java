/*
 * Exposes one UrlItemDetails child through getCachedChildNodeByOffset; LinkListItem collects these
 * holders in a raw list.
 */
package app.messaging;

public final class UrlItemHolder extends GraphQLTreeNode implements SizeProvider {
    public UrlItemHolder(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public FlagDetailType getUrl() {
        return (FlagDetailType) getCachedChildNodeByOffset(UrlItemDetails.class, -722891922);
    }
}
