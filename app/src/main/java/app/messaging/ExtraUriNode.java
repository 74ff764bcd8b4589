/*
 * The tree model that a card's secondary image is read as (Card5.getSecondaryImage).
 */
package app.messaging;

public final class ExtraUriNode extends GraphQlTree implements SecondaryImageInfo {
    public ExtraUriNode(int i, int[] iArr) {
        super(i, iArr);
    }
}
