package app.messaging;

/**
 * One edge of a GraphQL list (the element model of ItemListModel's edges).
 */
public class EdgeItemModel extends GraphQLTreeNode {
    public EdgeItemModel(int typeTag, int[] fieldIndexes) {
        super(typeTag, fieldIndexes);
    }
}
