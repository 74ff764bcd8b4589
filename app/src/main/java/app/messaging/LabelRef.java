package app.messaging;

public final class LabelRef extends BaseModel2 implements LabelRefApi {
    @Override
    public String getLabel() {
        return node.getStringValue(178029014);
    }

    @Override
    public String getName() {
        return ContinuationHelper.readName(this);
    }

    public LabelRef(ElementNode elementNode) {
        super(elementNode);
    }
}
