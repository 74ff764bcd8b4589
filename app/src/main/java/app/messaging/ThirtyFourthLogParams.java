/*
 * Empty LogParams2 subclass; its int constructor ignores the argument.
 */
package app.messaging;

public final class ThirtyFourthLogParams extends LogParams2 {
   public ThirtyFourthLogParams() {
   }

   public ThirtyFourthLogParams(int marker) {
   }
}
