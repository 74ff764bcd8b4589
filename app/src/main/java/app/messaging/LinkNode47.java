/*
 * Reads a link's three label strings, a footer string and an optional target URI node, each
 * through a cached nullable lookup keyed by an integer. The target is built as a UriNode39 child,
 * and the strings come directly from the string cache.
 */
package app.messaging;

public final class LinkNode47 extends GraphQLTreeNode implements LinkNode47Interface {
    public LinkNode47(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public String getDisplayLabel() {
        return super.getCachedNullableString(2036780306);
    }

    @Override
    public String getSecondaryLabel() {
        return super.getCachedNullableString(2045164741);
    }

    @Override
    public String getTertiaryLabel() {
        return super.getCachedNullableString(-877259807);
    }

    @Override
    public UriNode39Interface getLinkTarget() {
        return (UriNode39Interface) super.getCachedNullableTree(2042251018, UriNode39.class, 1688607776);
    }

    @Override
    public String getFooterText() {
        return super.getCachedNullableString(94842723);
    }
}
