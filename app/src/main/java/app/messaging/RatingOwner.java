package app.messaging;

/**
 * Wraps the child under a fixed key as a Rating for getBindingHolder, or returns null when that
 * child is missing.
 */
public final class RatingOwner extends BaseModel2 implements BindingHolder4 {

    @Override
    public Binding3 getBindingHolder() {
        ElementNode elementNode = ModelRuntime.getNode(1811691358);
        if (elementNode != null) {
            return new Rating(elementNode);
        }
        return null;
    }

    public RatingOwner(ElementNode elementNode) {
        super(elementNode);
    }
}
