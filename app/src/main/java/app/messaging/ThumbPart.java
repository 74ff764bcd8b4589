/*
 * Part of a thumbnail, holding a nullable source URL string and an int file size. The size key is
 * the same one that ThumbInfo reads for its own file size.
 */
package app.messaging;

public final class ThumbPart extends GraphQlTree implements ThumbPartView {
    public ThumbPart(int i, int[] ints) {
        super(i, ints);
    }

    @Override // X.ThumbPartView
    public String getSourceUrl() {
        return getCachedNullableString(-69351720);
    }

    @Override // X.ThumbPartView
    public int getFileSize() {
        return getIntValue(115180);
    }
}
