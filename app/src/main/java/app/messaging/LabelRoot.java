/*
 * Top of the label chain LabelRoot, LabelHolder17, LabelData. Either missing level yields null, so
 * callers must check each step.
 */
package app.messaging;

public final class LabelRoot extends BaseModel2 implements LabelRootModel {
    public LabelRoot(ElementNode elementNode) {
        super(elementNode);
    }

    @Override
    public LabelHolderModel getLabelHolder() {
        ElementNode objectNode = ModelRuntime.getObjectNode(-1483580149);
        if (objectNode != null) {
            return new LabelHolder17(objectNode);
        }
        return null;
    }
}
