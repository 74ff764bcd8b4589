/*
 * Empty LogParams2 subclass; the int constructor ignores its argument.
 */
package app.messaging;

public final class FortyFirstLogParams extends LogParams2 {
   public FortyFirstLogParams() {
   }

   public FortyFirstLogParams(int marker) {
   }
}
