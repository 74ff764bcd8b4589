/*
 * Top of the counted-item chain: it wraps the child from ContinuationHelper.getChildTree as a
 * CountedItemBundle, or returns null.
 */
package app.messaging;

public final class CountedItemBundleHolder extends BaseModel2 implements CountedItemBundleHolderLike {
    @Override
    public CountedItemBundleLike getCountedItemBundle() {
        ElementNode childTree = ContinuationHelper.getChildTree(this);
        if (childTree != null) {
            return new CountedItemBundle(childTree);
        }
        return null;
    }

    public CountedItemBundleHolder(ElementNode elementNode) {
        super(elementNode);
    }
}
