/*
 * The tree model that a card's banner is read as (Card5.getBanner).
 */
package app.messaging;

public final class StringListHolderNode2 extends GraphQlTree implements ImageHolderInfo {
    public StringListHolderNode2(int i, int[] iArr) {
        super(i, iArr);
    }
}
