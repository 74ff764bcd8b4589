/*
 * Empty LogParams2 subclass; its int constructor ignores the argument.
 */
package app.messaging;

public final class TwentyFifthLogParams extends LogParams2 {
   public TwentyFifthLogParams() {
   }

   public TwentyFifthLogParams(int marker) {
   }
}
