/*
 * Pairs a header string with an optional BodyNode5 child; the body key is the same one FooterNode2
 * uses for its child.
 */
package app.messaging;

public final class HeaderNode3 extends GraphQLTreeNode implements HeaderNode3Interface {
    public HeaderNode3(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public BodyNode5Interface getBody() {
        return (BodyNode5Interface) super.getCachedNullableTree(768356679, BodyNode5.class, 1734797313);
    }

    @Override
    public String getHeaderText() {
        return super.getCachedNullableString(146402121);
    }
}
