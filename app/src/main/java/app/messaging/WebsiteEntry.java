/*
 * Pairs a nullable Website with a primary flag; Profile5.getWebsites builds its list from these
 * entries.
 */
package app.messaging;

public final class WebsiteEntry extends GraphQlTree implements ProfileHolderView {
    public WebsiteEntry(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ProfileView getWebsite() {
        return (ProfileView) getCachedNullableTree(23407941, Website.class, 597048916);
    }

    @Override
    public boolean isPrimary() {
        return getBooleanValue(1780605094);
    }
}
