/*
 * A view that CardsRootNode, CheckoutHolder implement. It holds only the methods that the
 * implementers mark @Override.
 */
package app.messaging;

public interface ModeHolderB {
    ModeHolderA getModeRefA();
}
