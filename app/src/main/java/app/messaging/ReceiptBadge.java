/*
 * LogParams2 subclass with two empty constructors; the int argument is never read.
 */
package app.messaging;

public final class ReceiptBadge extends LogParams2 {
   public ReceiptBadge(int i) {
   }

   public ReceiptBadge() {
   }
}
