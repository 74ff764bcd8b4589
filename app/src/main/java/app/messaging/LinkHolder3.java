/*
 * Wraps a GraphQlTree node as LinkHolder6, whose single child is built as LinkList2 and returned
 * as LinkList3.
 */
package app.messaging;

public final class LinkHolder3 extends GraphQlTree implements LinkHolder6 {

    public LinkHolder3(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public LinkList3 getLinkList() {
        return (LinkList3) getCachedNullableTree(669404575, LinkList2.class, -747584823);
    }
}
