/*
 * Holds the label data as a keyed child, wrapped as LabelData or null when the node is absent.
 */
package app.messaging;

public final class LabelHolder17 extends BaseModel2 implements LabelHolderModel {
    public LabelHolder17(ElementNode elementNode) {
        super(elementNode);
    }

    @Override
    public LabelDataModel getLabelData() {
        ElementNode objectNode = ModelRuntime.getObjectNode(-1354792126);
        if (objectNode != null) {
            return new LabelData(objectNode);
        }
        return null;
    }
}
