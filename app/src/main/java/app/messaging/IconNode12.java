/*
 * Exposes an icon's text through TextHolderG using the inherited getTextString helper.
 */
package app.messaging;

public final class IconNode12 extends GraphQlTree implements TextHolderG {
    public IconNode12(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public String getText() {
        return getTextString();
    }
}
