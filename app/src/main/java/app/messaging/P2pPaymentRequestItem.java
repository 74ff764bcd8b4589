/*
 * Payment request card item, flag off; it uses the same two services as P2pTransferItem.
 */
package app.messaging;

public final class P2pPaymentRequestItem extends CardItemBase {
   public P2pPaymentRequestItem() {
      super(
         CardType.P2P_PAYMENT_REQUEST,
         ServiceLocator8.getService(66104),
         ServiceLocator8.getService(66064),
         false
      );
   }
}
