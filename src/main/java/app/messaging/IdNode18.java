/*
 * Pairs an id read through ContinuationHelper with a child tree under one numeric key, wrapped as
 * ItemListHolder15 and null when missing.
 */
package app.messaging;

public final class IdNode18
extends BaseModel2
implements IdNodeInterface {
    @Override
    public ItemListHolderInterface getIdNodeMedia() {
        ElementNode child = this.peer.getTreeField(1862304409);
        if (child == null) {
            return null;
        }
        return new ItemListHolder15(child);
    }

    @Override
    public String getId() {
        return ContinuationHelper.readId(this);
    }

    public IdNode18(ElementNode tree) {
        super(tree);
    }
}
