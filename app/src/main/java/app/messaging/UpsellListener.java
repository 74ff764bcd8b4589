/*
 * A view that UnblockUpsellListener, BlockUserUpsellListener implement. It holds only the methods
 * that the implementers mark @Override.
 */
package app.messaging;

public interface UpsellListener {
    void onDismissUpsell();

    void onShowUpsell();
}
