package app.messaging;

/**
 * Model whose one accessor hands this model to AppHelpers.unwrapCachedResult and returns its
 * result.
 */
public final class ThreadDetailsMetadata extends BaseModel2 implements LeafLikeB {
    @Override
    public ChildResult getMetadata() {
        return AppHelpers.unwrapCachedResult(this);
    }

    public ThreadDetailsMetadata(ElementNode elementNode) {
        super(elementNode);
    }
}
