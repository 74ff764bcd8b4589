/*
 * Implements AttachmentNode9 with a string value, a boolean computed by
 * CachedFieldReader.readVisibleFlag from this tree, and a presence check through
 * hasFieldValue.
 */
package app.messaging;

public final class ActionTree extends GraphQlTree implements AttachmentNode9 {
    public ActionTree(int index, int[] parentState) {
        super(index, parentState);
    }

    @Override
    public String getAction() {
        return getValueString();
    }

    @Override
    public boolean isAction() {
        return CachedFieldReader.readVisibleFlag(this);
    }

    @Override
    public boolean hasAction() {
        return hasFieldValue(-1575811850);
    }
}
