package app.messaging;

/**
 * Wraps the child under a fixed key as a FlagD for getVisibleFlag, or returns null when that child
 * is missing.
 */
public final class FlagDOwner extends BaseModel2 implements VisibleFlagHolder2 {

    @Override
    public VisibleFlag getVisibleFlag() {
        ElementNode elementNode = ModelRuntime.getNode(1378249051);
        if (elementNode != null) {
            return new FlagD(elementNode);
        }
        return null;
    }

    public FlagDOwner(ElementNode elementNode) {
        super(elementNode);
    }
}
