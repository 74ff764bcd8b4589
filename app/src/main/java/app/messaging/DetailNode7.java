/*
 * The details of an ItemNode7 as a page over GraphQlTree data: the same page fields that
 * PageWrapper3 reads from a node (same keys), with the link as a LinkNode17.
 */
package app.messaging;

public final class DetailNode7 extends GraphQlTree implements HasPage {
    public DetailNode7(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public String getPageId() {
        return getCachedNullableString(110371416);
    }

    @Override
    public String getPageTitle() {
        return getCachedNullableString(-1724546052);
    }

    @Override
    public String getPageSubtitle() {
        return getCachedNullableString(-877823864);
    }

    @Override
    public String getPageText() {
        return getCachedNullableString(1753008747);
    }

    @Override
    public String getPageUrl() {
        return getCachedNullableString(-1240813267);
    }

    @Override
    public HasLink getPageLink() {
        return (HasLink) getCachedNullableTree(940692978, LinkNode17.class, 1899667056);
    }

    @Override
    public boolean isPageVerified() {
        return getBoolean(1717158608);
    }

    @Override
    public boolean isPageActive() {
        return getBoolean(727842896);
    }
}
