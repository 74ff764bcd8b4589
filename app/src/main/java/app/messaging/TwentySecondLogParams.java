/*
 * Empty LogParams2 subclass; the int constructor ignores its argument.
 */
package app.messaging;

public final class TwentySecondLogParams extends LogParams2 {
   public TwentySecondLogParams() {
   }

   public TwentySecondLogParams(int marker) {
   }
}
