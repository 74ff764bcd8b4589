/*
 * Empty LogParams2 subclass; the int constructor ignores its argument.
 */
package app.messaging;

public final class TwentyFirstLogParams extends LogParams2 {
   public TwentyFirstLogParams() {
   }

   public TwentyFirstLogParams(int marker) {
   }
}
