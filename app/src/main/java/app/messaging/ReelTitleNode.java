/*
 * Text-only title node; getTitleText returns readText with no key passed.
 */
package app.messaging;

public final class ReelTitleNode extends GraphQlTree implements ReelTitle {
    public ReelTitleNode(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public String getTitleText() {
        return readText();
    }
}
