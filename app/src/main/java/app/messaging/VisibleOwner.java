package app.messaging;

/**
 * Wraps the child under a fixed key as a Visible for getPinnedFlag. It returns null when the child
 * is absent, so callers must check.
 */
public final class VisibleOwner extends BaseModel2 implements PinnedFlagHolder {

    @Override
    public PinnedFlag getPinnedFlag() {
        ElementNode elementNode = ModelRuntime.getNode(-514276788);
        if (elementNode != null) {
            return new Visible(elementNode);
        }
        return null;
    }

    public VisibleOwner(ElementNode elementNode) {
        super(elementNode);
    }
}
