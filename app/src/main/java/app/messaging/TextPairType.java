/*
 * A pair of text blocks (TextPairHolderNode.getTextPair, read as TextPairNode).
 */
package app.messaging;

public interface TextPairType {
    TextBlockType getFirstText();

    TextBlockAltType getSecondText();
}
