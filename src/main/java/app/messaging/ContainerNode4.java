/*
 * Starts the option chain from the tree ContinuationHelper.getNestedTree gives, wrapping it as
 * NamedListContainer or returning null if absent.
 */
package app.messaging;

public final class ContainerNode4 extends BaseModel2 implements OptionListRoot {
    @Override
    public OptionListOwner getOptionListOwner() {
        ElementNode node = ContinuationHelper.getNestedTree(this);
        if (node == null) {
            return null;
        }
        return new NamedListContainer(node);
    }

    public ContainerNode4(ElementNode graphQlTree) {
        super(graphQlTree);
    }
}
