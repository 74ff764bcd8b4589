/*
 * Holds two nullable strings, a label and a description, each read from the inherited tree by its
 * own key.
 */
package app.messaging;

public final class TextNode19 extends GraphQlTree implements TextLike {
    public TextNode19(int i, int[] iArr) {
        super(i, iArr);
    }
    @Override
    public String getLabel() {
        return getCachedNullableString(-1411074055);
    }
    @Override
    public String getDescription() {
        return getCachedNullableString(131835469);
    }
}
