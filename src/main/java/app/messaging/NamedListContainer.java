/*
 * Wraps a ModelRuntime child as NamedListHolder2, the step between ContainerNode4 and
 * NamedListNode, and returns null when absent.
 */
package app.messaging;

public final class NamedListContainer extends BaseModel2 implements OptionListOwner {
    @Override
    public OptionListHolder2 getOptionListHolder() {
        ElementNode node = ModelRuntime.getTreeValue(493931464);
        if (node == null) {
            return null;
        }
        return new NamedListHolder2(node);
    }

    public NamedListContainer(ElementNode graphQlTree) {
        super(graphQlTree);
    }
}
