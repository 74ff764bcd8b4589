/*
 * Stand-in for the GraphQL runtime's generic tree model class, which can't be had: the class
 * token that trees of no generated model are read as, and the maker of their builders.
 */
package app.messaging;

public class GraphQlTreeType extends GraphQlTree {
    public GraphQlTreeType(int typeTag, int[] fieldIndexes) {
        super(typeTag, fieldIndexes);
    }

    /** A builder of a tree of no named type. */
    public static TreeBuilder newBuilder() {
        return new TreeBuilder(null);
    }
}
