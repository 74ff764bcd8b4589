/*
 * Holds one string, returned by getText through getCachedNullableString; ParentTextNode uses it as
 * the FeedMediaImage leaf.
 */
package app.messaging;

public final class TextNode34 extends GraphQlTree implements FeedMediaImage {
    public TextNode34(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public String getText() {
        return super.getCachedNullableString(999952521);
    }
}
