/*
 * Exposes one optional child node, built as NestedHolder and returned as NestedContract, fetched
 * by integer key.
 */
package app.messaging;

public final class ChildHolder4 extends GraphQLTreeNode implements ChildContract{
    public ChildHolder4(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public NestedContract getChild() {
        return (NestedContract) getCachedNullableTree(1862143381, NestedHolder.class, 2074120845);
    }
}
