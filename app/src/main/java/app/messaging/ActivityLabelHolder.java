/*
 * Wraps the optional label child in a new ActivityLabel on every getLabel call, and returns null
 * when the label key holds no node.
 */
package app.messaging;

public final class ActivityLabelHolder extends BaseModel implements ActivityLabelHolderData {
    @Override
    public ActivityLabelData getLabel() {
        ElementNode labelNode = this.modelRuntime.getTreeValue(-1906799519);
        if (labelNode != null) {
            return new ActivityLabel(labelNode);
        }
        return null;
    }

    public ActivityLabelHolder(ElementNode rootNode) {
        super(rootNode);
    }
}
