/*
 * Exposes getTextH for TextHolderL by forwarding to the inherited getTextString helper.
 */
package app.messaging;

public final class LabelTree extends GraphQlTree implements TextHolderL {
    public LabelTree(int index, int[] parentState) {
        super(index, parentState);
    }

    @Override
    public String getTextH() {
        return getTextString();
    }
}
