/*
 * Reads one child as a TextPairNode through getCachedNullableTree, the entry point from which both
 * text blocks are reached.
 */
package app.messaging;

public final class TextPairHolderNode extends GraphQlTree implements TextPairHolderType {
    public TextPairHolderNode(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public TextPairType getTextPair() {
        return (TextPairType) getCachedNullableTree(-373090435, TextPairNode.class, -1086537393);
    }
}
