/*
 * Gives access to one optional child node as an ItemListModel4; null means the child is absent,
 * and each call allocates a new wrapper.
 */
package app.messaging;

public final class ItemListContainer extends BaseModel2 implements ItemListContainerHolder {
    @Override
    public final ItemListHolder20 getItemList() {
        ElementNode node = modelRuntime.getNode(-1136834873);
        if (node != null) {
            return new ItemListModel4(node);
        }
        return null;
    }

    public ItemListContainer(ElementNode mModelRuntime) {
        super(mModelRuntime);
    }
}
