/*
 * Wraps a group whose one keyed child is returned as ItemRefList, or null when that node is
 * absent.
 */
package app.messaging;

public final class ItemRefGroup extends BaseModel2 implements ItemRefGroupModel {
    public ItemRefGroup(ElementNode elementNode) {
        super(elementNode);
    }

    @Override
    public ItemRefListModel getItemRefList() {
        ElementNode objectNode = ModelRuntime.getObjectNode(-1783942507);
        if (objectNode != null) {
            return new ItemRefList(objectNode);
        }
        return null;
    }
}
