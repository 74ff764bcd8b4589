/*
 * Empty LogParams2 subclass; its int constructor ignores the argument.
 */
package app.messaging;

public final class FiftyFirstLogParams extends LogParams2 {
   public FiftyFirstLogParams() {
   }

   public FiftyFirstLogParams(int marker) {
   }
}
