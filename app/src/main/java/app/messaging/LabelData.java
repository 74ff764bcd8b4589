/*
 * Wraps a node that holds one string value, read by key on every call.
 */
package app.messaging;

public final class LabelData extends BaseModel2 implements LabelDataModel {
    public LabelData(ElementNode elementNode) {
        super(elementNode);
    }

    @Override
    public String getValue() {
        return ModelRuntime.getStringValue(999952521);
    }
}
