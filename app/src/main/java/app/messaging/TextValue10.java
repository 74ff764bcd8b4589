/*
 * Exposes a text node as DescApi; getText returns the inherited getTextString result unchanged.
 */
package app.messaging;

public final class TextValue10 extends GraphQlTree implements DescApi {
    public TextValue10(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public final String getText() {
        return getTextString();
    }
}
