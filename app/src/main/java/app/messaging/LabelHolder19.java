package app.messaging;

public final class LabelHolder19 extends BaseModel2 implements LabelHolder19Api {
    @Override
    public LabelRefApi getLabelNode() {
        ElementNode child = node.getChildNode(554498791);
        if (child != null) {
            return new LabelRef(child);
        }
        return null;
    }

    public LabelHolder19(ElementNode elementNode) {
        super(elementNode);
    }
}
