/*
 * LogParams2 subclass with two empty constructors; the int argument is never read.
 */
package app.messaging;

public final class QuickReplyChips extends LogParams2 {
   public QuickReplyChips(int i) {
   }

   public QuickReplyChips() {
   }
}
