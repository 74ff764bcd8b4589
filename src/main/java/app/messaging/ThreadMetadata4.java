/*
 * Model whose only accessor returns the metadata result that AppHelpers.unwrapCachedResult
 * produces from this model.
 */
package app.messaging;

public final class ThreadMetadata4 extends BaseModel2 implements LeafLikeA {
    @Override
    public ChildResult getMetadata() {
        return AppHelpers.unwrapCachedResult(this);
    }

    public ThreadMetadata4(ElementNode elementNode) {
        super(elementNode);
    }
}
