/*
 * Wraps a group whose one keyed child is returned as ItemRefNodeList, or null when that node is
 * absent.
 */
package app.messaging;

public final class ItemRefNodeGroup extends BaseModel2 implements ItemRefNodeGroupModel {
    public ItemRefNodeGroup(ElementNode elementNode) {
        super(elementNode);
    }

    @Override
    public ItemRefNodeListModel getItemRefNodeList() {
        ElementNode objectNode = ModelRuntime.getObjectNode(1020772295);
        if (objectNode != null) {
            return new ItemRefNodeList(objectNode);
        }
        return null;
    }
}
