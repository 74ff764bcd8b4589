/*
 * Starts the ValueHolder15, ValueNode4 chain from the tree ModelAccessors.getSecondaryTree returns
 * for this model, or returns null without it.
 */
package app.messaging;

public final class ValueContainer extends BaseModel2 implements CountOwner {
    @Override
    public CountHolder11 getCountHolder() {
        ElementNode node = ModelAccessors.getSecondaryTree(this);
        if (node == null) {
            return null;
        }
        return new ValueHolder15(node);
    }

    public ValueContainer(ElementNode graphQlTree) {
        super(graphQlTree);
    }
}
