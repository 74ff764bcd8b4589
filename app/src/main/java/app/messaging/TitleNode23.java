/*
 * A text-only node: getTitleText returns whatever readText finds, with no field key passed.
 */
package app.messaging;

public final class TitleNode23 extends GraphQlTree implements TextHolderViewE {
    public TitleNode23(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public String getTitleText() {
        return readText();
    }
}
