/*
 * Reads a label's text and hidden flag from the node, and hasHidden checks the same key as
 * getIsHidden, so an absent flag can be detected.
 */
package app.messaging;

public final class ActivityLabel extends BaseModel implements ActivityLabelData {
    @Override
    public String getText() {
        return this.modelRuntime.getStringValue(-1938755376);
    }

    @Override
    public boolean getIsHidden() {
        return this.modelRuntime.getBooleanValue(-366859794);
    }

    @Override
    public boolean hasHidden() {
        return this.modelRuntime.hasFieldValue(-366859794);
    }

    public ActivityLabel(ElementNode rootNode) {
        super(rootNode);
    }
}
