/*
 * Empty LogParams2 subclass; the int constructor ignores its argument.
 */
package app.messaging;

public final class ThirtyThirdLogParams extends LogParams2 {
   public ThirtyThirdLogParams() {
   }

   public ThirtyThirdLogParams(int marker) {
   }
}
