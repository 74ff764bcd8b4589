/*
 * Profile under EventNode4 with four nullable strings (bio, display name, hometown, website) and
 * an ImageNode24 image.
 */
package app.messaging;

public final class ProfileNode22 extends GraphQlTree implements ProfileParent {
    public ProfileNode22(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public final String getBio() {
        return getCachedNullableString(2036780306);
    }

    @Override
    public final String getDisplayName() {
        return getCachedNullableString(94842723);
    }

    /**
     * The image is the only child node here; it is cast to ImageUriLeaf, which ImageNode24
     * implements.
     */
    @Override
    public final ImageUriLeaf getImage() {
        return (ImageUriLeaf) getCachedNullableTree(2042251018, ImageNode24.class, -2080093870);
    }

    @Override
    public final String getHometown() {
        return getCachedNullableString(2045164741);
    }

    @Override
    public final String getWebsite() {
        return getCachedNullableString(-877259807);
    }
}
