/*
 * Empty LogParams2 subclass; its int constructor ignores the argument.
 */
package app.messaging;

public final class FortyFourthLogParams extends LogParams2 {
   public FortyFourthLogParams() {
   }

   public FortyFourthLogParams(int marker) {
   }
}
