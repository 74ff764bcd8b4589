/*
 * Starts the chain ItemsHolder2, ListItemNodeList2, ListItemNode by wrapping a child read from
 * ModelRuntime, or returns null when it is absent.
 */
package app.messaging;

public final class ContainerHolder3 extends BaseModel2 implements PageListSource {
    @Override
    public PageListHolder2 getPageListHolder() {
        ElementNode node = ModelRuntime.getTreeValue(266399994);
        if (node == null) {
            return null;
        }
        return new ItemsHolder2(node);
    }

    public ContainerHolder3(ElementNode graphQlTree) {
        super(graphQlTree);
    }
}
