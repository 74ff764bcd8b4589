/*
 * Empty LogParams2 subclass; its int constructor ignores the argument.
 */
package app.messaging;

public final class ThirdLogParams extends LogParams2 {
   public ThirdLogParams() {
   }

   public ThirdLogParams(int marker) {
   }
}
