/*
 * Exposes a nullable caption string read from the GraphQlTree.
 */
package app.messaging;

public final class TextNode18 extends GraphQlTree implements CaptionFields2 {
    public TextNode18(int i, int[] values) {
        super(i, values);
    }

    @Override
    public String getCaption() {
        return getCachedNullableString(-786701938);
    }
}
