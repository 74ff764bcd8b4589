/*
 * Empty LogParams2 subclass; the int constructor ignores its argument.
 */
package app.messaging;

public final class FortyThirdLogParams extends LogParams2 {
   public FortyThirdLogParams() {
   }

   public FortyThirdLogParams(int marker) {
   }
}
