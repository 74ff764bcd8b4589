/*
 * LogParams2 subclass with two empty constructors; the int argument is never read.
 */
package app.messaging;

public final class SmartReplyBar extends LogParams2 {
   public SmartReplyBar(int i) {
   }

   public SmartReplyBar() {
   }
}
