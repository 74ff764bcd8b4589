/*
 * Empty LogParams2 subclass; its int constructor ignores the argument.
 */
package app.messaging;

public final class TwelfthLogParams extends LogParams2 {
   public TwelfthLogParams() {
   }

   public TwelfthLogParams(int marker) {
   }
}
