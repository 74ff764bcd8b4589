/*
 * Groups two children read through getCachedNullableTree, the first as TextBlockNode2 and the
 * second as TextBlockAltNode; both end at the same TextNode26 field.
 */
package app.messaging;

public final class TextPairNode extends GraphQlTree implements TextPairType {
    public TextPairNode(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public TextBlockType getFirstText() {
        return (TextBlockType) getCachedNullableTree(-841687265, TextBlockNode2.class, 406532309);
    }

    @Override
    public TextBlockAltType getSecondText() {
        return (TextBlockAltType) getCachedNullableTree(1922430589, TextBlockAltNode.class, 823433808);
    }
}
