/*
 * A view that CardCollectionRootNode, CheckoutWrapper implement. It holds only the methods that
 * the implementers mark @Override.
 */
package app.messaging;

public interface ModeHolderA {
    CardCollectionApi getModeA();
}
