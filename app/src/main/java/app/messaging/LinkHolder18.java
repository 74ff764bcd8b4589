/*
 * Wraps a single optional ChildHolder4 node, returned through ChildContract and looked up by its
 * integer key.
 */
package app.messaging;

public final class LinkHolder18 extends GraphQLTreeNode implements LinkContract{
    public LinkHolder18(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public ChildContract getLink() {
        return (ChildContract) getCachedNullableTree(1091464861, ChildHolder4.class, -217626318);
    }
}
