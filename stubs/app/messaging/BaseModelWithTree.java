/*
 * Stand-in for a base of the GraphQL runtime's generated tree models, which can't be had. It reads
 * like GraphQlTree.
 */
package app.messaging;

public class BaseModelWithTree extends GraphQlTree {
    public BaseModelWithTree(int typeTag, int[] fieldIndexes) {
        super(typeTag, fieldIndexes);
    }

    /** The string field keyed key (as getCachedNullableString). */
    public final String A0F(int key) {
        return getCachedNullableString(key);
    }

    /** The child tree keyed key read as cls (as getCachedNullableTree), or null when it is missing. */
    public final BaseModelWithTree A0A(Class cls, int key, int typeTag) {
        return (BaseModelWithTree) getCachedNullableTree(key, cls, typeTag);
    }
}
