/*
 * Reads a cache list child and wraps it in CacheList, using the same key that BadgeHolder reads;
 * returns null when there is no child.
 */
package app.messaging;

public final class CacheHolder4 extends BaseModel2 implements CacheHolderModel {
    @Override
    public CacheListModel getCaches() {
        ElementNode tree = this.tree.getObjectField(-1062319133);
        if (tree != null) {
            return new CacheList(tree);
        }
        return null;
    }

    public CacheHolder4(ElementNode tree) {
        super(tree);
    }
}
