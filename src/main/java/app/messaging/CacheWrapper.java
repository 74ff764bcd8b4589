/*
 * Takes the child node found by ContinuationHelper.getChildNode and wraps it as a CacheHolder4, or
 * returns null if there is none.
 */
package app.messaging;

public final class CacheWrapper extends BaseModel2 implements CacheWrapperModel {
    @Override
    public CacheHolderModel getCacheHolder() {
        ElementNode tree = ContinuationHelper.getChildNode(this);
        if (tree != null) {
            return new CacheHolder4(tree);
        }
        return null;
    }

    public CacheWrapper(ElementNode tree) {
        super(tree);
    }
}
