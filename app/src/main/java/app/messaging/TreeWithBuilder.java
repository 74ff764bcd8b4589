package app.messaging;

/**
 * The base of generated tree models (items, item and details trees) that read their fields from
 * the tree like GraphQlTree, and one enum field without a key.
 */
public abstract class TreeWithBuilder extends GraphQlTree {
    public TreeWithBuilder(int typeTag, int[] fieldIndexes, int flags) {
        super(typeTag, fieldIndexes, flags);
    }
}
