/*
 * Wraps a child node read from ModelRuntime as ActionNodeList, linking ActionsContainer to the
 * action list; null when the child is absent.
 */
package app.messaging;

public final class ActionsHolder2 extends BaseModel2 implements ItemListHolder11 {
    @Override
    public ItemListProvider2 getItemList() {
        ElementNode node = ModelRuntime.getTreeValue(-1008770331);
        if (node == null) {
            return null;
        }
        return new ActionNodeList(node);
    }

    public ActionsHolder2(ElementNode graphQlTree) {
        super(graphQlTree);
    }
}
