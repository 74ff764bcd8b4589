/*
 * Empty LogParams2 subclass; its int constructor ignores the argument.
 */
package app.messaging;

public final class TwentySixthLogParams extends LogParams2 {
   public TwentySixthLogParams() {
   }

   public TwentySixthLogParams(int marker) {
   }
}
