/*
 * Empty LogParams2 subclass; the int constructor ignores its argument.
 */
package app.messaging;

public final class FortyNinthLogParams extends LogParams2 {
   public FortyNinthLogParams() {
   }

   public FortyNinthLogParams(int marker) {
   }
}
