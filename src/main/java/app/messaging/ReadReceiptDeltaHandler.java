/*
 * Stateless DeltaHandler; the int constructor discards its argument.
 */
package app.messaging;

public final class ReadReceiptDeltaHandler extends DeltaHandler {
   public ReadReceiptDeltaHandler() {}

   public ReadReceiptDeltaHandler(int i) {}
}
