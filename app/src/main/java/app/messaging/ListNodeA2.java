/*
 * List entry exposing one TextLike child, built as TextNode19 through getCachedReinterpret.
 */
package app.messaging;

public final class ListNodeA2 extends GraphQlTree implements ListHolderA5 {
    public ListNodeA2(int i, int[] iArr) {
        super(i, iArr);
    }
    @Override
    public TextLike getEntry() {
        return (TextLike) getCachedReinterpret(-688669213, TextNode19.class, -779045620);
    }
}
