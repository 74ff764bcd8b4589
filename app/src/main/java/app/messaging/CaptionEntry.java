/*
 * Exposes one text value, taken from the inherited readText helper for CaptionContract.
 */
package app.messaging;

public final class CaptionEntry extends GraphQLTreeNode implements CaptionContract{
    public CaptionEntry(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public String getText() {
        return readText();
    }
}
