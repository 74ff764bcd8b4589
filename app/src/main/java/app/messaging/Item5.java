/*
 * Exposes an id and an optional node from BaseModel2.getPrimaryTree, wrapped as a Node3; the
 * getter gives null when that helper finds none.
 */
package app.messaging;

public final class Item5 extends BaseModel2 implements ItemApi {
    public Item5(ElementNode elementNode) {
        super(elementNode);
    }

    @Override
    public final NodeApi getNode() {
        ElementNode primaryTree = BaseModel2.getPrimaryTree(this);
        if (primaryTree != null) {
            return new Node3(primaryTree);
        }
        return null;
    }

    @Override
    public final String getId() {
        return ContinuationHelper.getId(this);
    }
}
