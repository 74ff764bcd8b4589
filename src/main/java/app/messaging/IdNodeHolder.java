/*
 * Wraps the child from BaseModel2.getChildTree as an IdNode18, or returns null; IdNodeList3 builds
 * one of these per list entry.
 */
package app.messaging;

public final class IdNodeHolder
extends BaseModel2
implements IdNodeHolderInterface {
    @Override
    public IdNodeInterface getIdNodeHolder() {
        ElementNode child = BaseModel2.getChildTree(this);
        if (child == null) {
            return null;
        }
        return new IdNode18(child);
    }

    public IdNodeHolder(ElementNode tree) {
        super(tree);
    }
}
