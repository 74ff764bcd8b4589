/*
 * Also returns readText directly, although LinkItem builds it as a holder child.
 */
package app.messaging;

public final class SubtitleHolderNode extends GraphQlTree implements SubtitleHolder {
    public SubtitleHolderNode(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public String getSubtitle() {
        return readText();
    }
}
