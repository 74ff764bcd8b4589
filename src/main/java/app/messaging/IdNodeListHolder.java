/*
 * Exposes the tree under a numeric field key as an IdNodeList3, null when absent;
 * ImageRefListHolder reads the same key for its list.
 */
package app.messaging;

public final class IdNodeListHolder
extends BaseModel2
implements IdNodeListHolderInterface {
    @Override
    public IdNodeListInterface getIdNodeListItems() {
        ElementNode child = this.peer.getTreeField(1727879097);
        if (child == null) {
            return null;
        }
        return new IdNodeList3(child);
    }

    public IdNodeListHolder(ElementNode tree) {
        super(tree);
    }
}
