/*
 * Wraps a ModelRuntime child as NamedListNode, linking NamedListContainer to the option list; null
 * when that child is absent.
 */
package app.messaging;

public final class NamedListHolder2 extends BaseModel2 implements OptionListHolder2 {
    @Override
    public OptionListProvider getOptionList() {
        ElementNode node = ModelRuntime.getTreeValue(2037187069);
        if (node == null) {
            return null;
        }
        return new NamedListNode(node);
    }

    public NamedListHolder2(ElementNode graphQlTree) {
        super(graphQlTree);
    }
}
