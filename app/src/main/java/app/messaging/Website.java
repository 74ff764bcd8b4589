/*
 * Describes a website with domain, path, label and slug strings plus a nested Url3, each read on
 * demand from the tree.
 */
package app.messaging;

public final class Website extends GraphQlTree implements ProfileView {
    public Website(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public String getDomain() {
        return getCachedNullableString(-1126520037);
    }

    @Override
    public String getLabel() {
        return getCachedLabel();
    }

    /**
     * The URI lies one level down, at getUrl().getUri(), with Url3 as the model class.
     */
    @Override
    public LinkUriView getUrl() {
        return (LinkUriView) getCachedNullableTree(-724044987, Url3.class, 1198112658);
    }

    @Override
    public String getPath() {
        return getCachedNullableString(337895802);
    }

    @Override
    public String getSlug() {
        return getCachedSlug();
    }
}
