/*
 * Static helpers that the tree models share: each reads a GraphQL tree as another model class
 * (the same JSON, wrapped in that class), as its name says; and the state sets of the themed
 * color lists.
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

    /** The tree read as the generic tree type. */
    public static GraphQlTreeType getTreeType(GraphQlTree tree) {
        return tree.reinterpret(GraphQlTreeType.class, 0);
    }

    /** The tree read as the generic tree type. */
    public static GraphQlTreeType toTreeType(GraphQlTree tree) {
        return tree.reinterpret(GraphQlTreeType.class, 0);
    }

    /** The page info of the connection the tree was read from: its page_info child. */
    public static PageInfo buildPageInfo(GraphQlTree tree) {
        return tree.getCachedNullableTree("page_info".hashCode(), TimeNodeBase.PageInfoNode.class, 0);
    }

    /**
     * The four state sets of a themed list, matched first to last: activated, enabled, activated
     * while disabled, and anything else (disabled). ColorStateListUtils pairs its colors with these
     * rows by index.
     */
    public static int[][] createStateSets() {
        return new int[][]{
                {android.R.attr.state_activated, android.R.attr.state_enabled},
                {android.R.attr.state_enabled},
                {android.R.attr.state_activated},
                {}};
    }
}
