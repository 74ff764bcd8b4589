/*
 * Static reader that a generated model calls with itself as the tree: its "count" field as an int
 * (0 when it is missing).
 */
package app.messaging;

public final class GraphQLKotlinHelper {
    private GraphQLKotlinHelper() {
    }

    public static int readIntValue(GraphQlTree tree) {
        return tree.getIntValue("count".hashCode());
    }
}
