/*
 * Exposes one text value, taken from the inherited readText helper for CaptionRefContract.
 */
package app.messaging;

public final class CaptionRef2 extends GraphQLTreeNode implements CaptionRefContract{
    public CaptionRef2(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public String getText() {
        return readText();
    }
}
