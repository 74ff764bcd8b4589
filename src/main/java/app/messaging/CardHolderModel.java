/*
 * A view that CardHolder4 implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface CardHolderModel {
    CardModel getCard();
}
