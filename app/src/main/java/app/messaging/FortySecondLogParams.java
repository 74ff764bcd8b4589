/*
 * Empty LogParams2 subclass; the int constructor ignores its argument.
 */
package app.messaging;

public final class FortySecondLogParams extends LogParams2 {
   public FortySecondLogParams() {
   }

   public FortySecondLogParams(int marker) {
   }
}
