/*
 * Holds a reference resolved through getCachedReinterpret with PageNode5.class and returned as
 * HasPageId.
 */
package app.messaging;

public final class RefHolderModel extends GraphQLTreeNode implements RefHolderShape {
    public RefHolderModel(int index, int[] data) {
        super(index, data);
    }

    @Override
    public HasPageId getRefList() {
        return (HasPageId) getCachedReinterpret(1341054326, PageNode5.class, -493910118);
    }
}
