/*
 * Returns a FlagsNode over the tree that ModelAccessors.getSecondaryTree yields for this model, or
 * null when there is no such tree.
 */
package app.messaging;

public final class FlagsHolder3 extends BaseModel2 implements SummaryProvider {
    @Override
    public FlagsLike getSummary() {
        ElementNode node = ModelAccessors.getSecondaryTree(this);
        if (node == null) {
            return null;
        }
        return new FlagsNode(node);
    }

    public FlagsHolder3(ElementNode graphQlTree) {
        super(graphQlTree);
    }
}
