/*
 * Empty LogParams2 subclass; the int constructor ignores its argument.
 */
package app.messaging;

public final class TwentyThirdLogParams extends LogParams2 {
   public TwentyThirdLogParams() {
   }

   public TwentyThirdLogParams(int marker) {
   }
}
