/*
 * First link of the action chain: wraps a ModelRuntime child as ActionsHolder2, which leads to
 * ActionNodeList and then ActionHolder12; null if absent.
 */
package app.messaging;

public final class ActionsContainer extends BaseModel2 implements ItemListOwner {
    @Override
    public ItemListHolder11 getItemListHolder() {
        ElementNode node = ModelRuntime.getTreeValue(609399012);
        if (node == null) {
            return null;
        }
        return new ActionsHolder2(node);
    }

    public ActionsContainer(ElementNode graphQlTree) {
        super(graphQlTree);
    }
}
