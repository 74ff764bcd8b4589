/*
 * Empty LogParams2 subclass; the int constructor ignores its argument.
 */
package app.messaging;

public final class TwentyFourthLogParams extends LogParams2 {
   public TwentyFourthLogParams() {
   }

   public TwentyFourthLogParams(int marker) {
   }
}
