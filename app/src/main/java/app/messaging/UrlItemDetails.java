/*
 * Describes one URL entry: its own id, a nullable UrlItem source, a caption and two booleans,
 * start and end. UrlItemHolder exposes this class.
 */
package app.messaging;

public final class UrlItemDetails extends GraphQLTreeNode implements FlagDetailType {
    public UrlItemDetails(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public UrlSourceHolder getUrlSource() {
        return (UrlSourceHolder) getCachedNullableTree(106164915, UrlItem.class, -312814545);
    }

    @Override
    public String getUrlCaption() {
        return getCachedNullableString(1930607596);
    }

    @Override
    public boolean hasUrlStart() {
        // Each has-method calls hasFieldValue on the same key its is-method reads with
        // getBooleanValue, so the pairs stay matched.
        return hasFieldValue(-242891973);
    }

    @Override
    public boolean hasUrlEnd() {
        return hasFieldValue(-1596124771);
    }

    @Override
    public boolean isUrlStart() {
        return getBooleanValue(-242891973);
    }

    @Override
    public boolean isUrlEnd() {
        return getBooleanValue(-1596124771);
    }

    @Override
    public String getId() {
        return getIdValue();
    }
}
