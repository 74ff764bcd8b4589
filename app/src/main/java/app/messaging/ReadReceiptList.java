/*
 * LogParams2 subclass with two empty constructors; the int argument is never read.
 */
package app.messaging;

public final class ReadReceiptList extends LogParams2 {
   public ReadReceiptList(int i) {
   }

   public ReadReceiptList() {
   }
}
