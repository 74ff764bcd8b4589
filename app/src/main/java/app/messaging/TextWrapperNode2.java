/*
 * Wraps a single TextNode37 child, obtained through the static getStaticTree helper with this node
 * passed in.
 */
package app.messaging;

public final class TextWrapperNode2 extends GraphQLTreeNode implements TextWrapperNode2Interface {
    public TextWrapperNode2(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public TextNode37Interface getTextNode() {
        return (TextNode37Interface) GraphQLTreeNode.getStaticTree(this, TextNode37.class, -387373146);
    }
}
