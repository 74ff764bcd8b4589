/*
 * The tree model that each of a card's children is read as (Card5.getChildren).
 */
package app.messaging;

public final class ExtraNode5 extends GraphQlTree {
    public ExtraNode5(int i, int[] iArr) {
        super(i, iArr);
    }
}
