package app.messaging;

/**
 * Wraps the content node from MessengerUtils.getContentNode as a FlagE for getSelectedFlag, or
 * returns null when there is none.
 */
public final class FlagEOwner extends BaseModel2 implements SelectedFlagHolder {

    @Override
    public SelectedFlag getSelectedFlag() {
        ElementNode elementNode = MessengerUtils.getContentNode(this);
        if (elementNode != null) {
            return new FlagE(elementNode);
        }
        return null;
    }

    public FlagEOwner(ElementNode elementNode) {
        super(elementNode);
    }
}
