/*
 * Reads the count fragment of a GraphQL model from the tree that holds it.
 */
package app.messaging;

public final class CountFragmentUtils {
    private CountFragmentUtils() {
    }

    /**
     * The tree's count fragment: an inline fragment on the same object, so it reads the same data
     * as a CountFragmentTree.
     */
    public static CountFragment readCountFragment(GraphQlTree tree) {
        return tree.reinterpret(CountFragmentTree.class, 0);
    }

    /** The count fragment read as a tree model. */
    public static final class CountFragmentTree extends GraphQlTree implements CountFragment {
        public CountFragmentTree(int typeTag, int[] fieldIndexes) {
            super(typeTag, fieldIndexes);
        }
    }
}
