/*
 * Wraps a group whose one keyed child is returned as ItemRefLeafList, or null when that node is
 * absent.
 */
package app.messaging;

public final class ItemRefLeafGroup extends BaseModel2 implements ItemRefLeafGroupModel {
    public ItemRefLeafGroup(ElementNode elementNode) {
        super(elementNode);
    }

    @Override
    public ItemRefLeafListModel getItemRefLeafList() {
        ElementNode objectNode = ModelRuntime.getObjectNode(2025831300);
        if (objectNode != null) {
            return new ItemRefLeafList(objectNode);
        }
        return null;
    }
}
