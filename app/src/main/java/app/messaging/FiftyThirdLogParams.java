/*
 * Empty LogParams2 subclass; its int constructor ignores the argument.
 */
package app.messaging;

public final class FiftyThirdLogParams extends LogParams2 {
   public FiftyThirdLogParams() {
   }

   public FiftyThirdLogParams(int marker) {
   }
}
