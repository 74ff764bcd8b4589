/*
 * Empty LogParams2 subclass; the int constructor ignores its argument.
 */
package app.messaging;

public final class TwentyEighthLogParams extends LogParams2 {
   public TwentyEighthLogParams() {
   }

   public TwentyEighthLogParams(int marker) {
   }
}
