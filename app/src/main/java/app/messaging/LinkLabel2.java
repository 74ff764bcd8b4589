/*
 * Exposes a single link label, which getTextJ reads through the inherited getCachedLabel helper.
 */
package app.messaging;

public final class LinkLabel2 extends GraphQlTree implements TextHolderN {
    public LinkLabel2(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public String getTextJ() {
        return getCachedLabel();
    }
}
