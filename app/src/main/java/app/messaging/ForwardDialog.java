/*
 * LogParams2 subclass with two empty constructors; the int argument is never read.
 */
package app.messaging;

public final class ForwardDialog extends LogParams2 {
   public ForwardDialog(int i) {
   }

   public ForwardDialog() {
   }
}
