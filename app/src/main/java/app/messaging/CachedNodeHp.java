/*
 * Node type with one typed child, where getNodeP casts the inherited getCachedNullableTree result
 * to IntArrayBlock094.
 */
package app.messaging;

public final class CachedNodeHp extends GraphQLTreeNode implements GraphNode {
    public CachedNodeHp(int index, int[] data) {
        super(index, data);
    }

    public IntArrayBlock094 getNodeP() {
        return (IntArrayBlock094) getCachedNullableTree(-2038143401, IntArrayBlock094.class, -488295363);
    }
}
