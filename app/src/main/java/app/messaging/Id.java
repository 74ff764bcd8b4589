package app.messaging;

/**
 * Exposes the node's id by passing itself to ContinuationHelper.readId.
 */
public final class Id extends BaseModel2 implements IdNode {

    @Override
    public String getId() {
        return ContinuationHelper.readId(this);
    }

    public Id(ElementNode elementNode) {
        super(elementNode);
    }
}
