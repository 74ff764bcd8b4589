package app.messaging;

/**
 * The base of generated tree models (items, item and details trees) that read their fields from
 * the tree like GraphQlTree, and one enum field without a key.
 */
public abstract class TreeWithBuilder extends GraphQlTree {
    public TreeWithBuilder(int typeTag, int[] fieldIndexes, int flags) {
        super(typeTag, fieldIndexes, flags);
    }

    /** The tree's enum field named after the enum's type (as getCachedEnumField reads it), or unset. */
    public <E extends Enum<E>> E getEnumField(E unset) {
        return getCachedEnumField(unset);
    }
}
