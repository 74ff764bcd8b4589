/*
 * Static helpers that the tree models share: each reads a GraphQL tree as another model class
 * (the same JSON, wrapped in that class), as its name says.
 */
package app.messaging;

public final class CardUpdater {
    private CardUpdater() {
    }

    /** The tree read as the generic tree type. */
    public static GraphQlTreeType createTreeType(GraphQlTree tree) {
        return tree.reinterpret(GraphQlTreeType.class, 0);
    }

    /** The tree read as the generic tree type. */
    public static GraphQlTreeType toOperationModel(GraphQlTree tree) {
        return tree.reinterpret(GraphQlTreeType.class, 0);
    }

    /** The tree read as the generic operation model. */
    public static GraphQLOperationModel getOperationModel(GraphQlTree tree) {
        return tree.reinterpret(GraphQLOperationModel.class, 0);
    }
}
