/*
 * Transfer card item using the same services as the payment request item.
 */
package app.messaging;

public final class P2pTransferItem extends CardItemBase {
   public P2pTransferItem() {
      super(CardType.P2P_TRANSFER, ServiceLocator8.getService(66104), ServiceLocator8.getService(66064), false);
   }
}
