/*
 * Empty LogParams2 subclass; its int constructor ignores the argument.
 */
package app.messaging;

public final class TwentyNinthLogParams extends LogParams2 {
   public TwentyNinthLogParams() {
   }

   public TwentyNinthLogParams(int marker) {
   }
}
