package app.messaging;

/**
 * Wraps the child under a fixed key as an Id for getIdNode, or returns null when that child is
 * missing.
 */
public final class IdOwner extends BaseModel2 implements IdHolderNode {

    @Override
    public IdNode getIdNode() {
        ElementNode elementNode = ModelRuntime.getNode(-693221091);
        if (elementNode != null) {
            return new Id(elementNode);
        }
        return null;
    }

    public IdOwner(ElementNode elementNode) {
        super(elementNode);
    }
}
