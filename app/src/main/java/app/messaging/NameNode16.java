/*
 * Same shape as TitleNode23 but behind TextHolderViewF: getTitleText returns readText with no key.
 */
package app.messaging;

public final class NameNode16 extends GraphQlTree implements TextHolderViewF {
    public NameNode16(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public String getTitleText() {
        return readText();
    }
}
