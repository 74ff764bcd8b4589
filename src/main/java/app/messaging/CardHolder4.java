/*
 * Holds one card, built as Card6 through getCachedNodeTree, which takes only a class and one key.
 */
package app.messaging;

public final class CardHolder4 extends GraphQLTreeNode implements CardHolderModel {
    public CardHolder4(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public CardModel getCard() {
        return (CardModel) getCachedNodeTree(Card6.class, -1638196531);
    }
}
