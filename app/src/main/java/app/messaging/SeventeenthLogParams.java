/*
 * Empty LogParams2 subclass; its int constructor ignores the argument.
 */
package app.messaging;

public final class SeventeenthLogParams extends LogParams2 {
   public SeventeenthLogParams() {
   }

   public SeventeenthLogParams(int marker) {
   }
}
