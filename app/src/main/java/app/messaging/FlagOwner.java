package app.messaging;

/**
 * Looks up a child node by a fixed key and, if it is present, wraps it as a FlagHolder40.
 * Otherwise getClickableState returns null, so callers must check.
 */
public final class FlagOwner extends BaseModel2 implements ClickableContainer {

    @Override
    public ClickableHolder getClickableState() {
        ElementNode elementNode = ModelRuntime.getNode(-2102962305);
        if (elementNode != null) {
            return new FlagHolder40(elementNode);
        }
        return null;
    }

    public FlagOwner(ElementNode elementNode) {
        super(elementNode);
    }
}
