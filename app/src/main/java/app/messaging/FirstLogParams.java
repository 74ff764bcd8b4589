/*
 * Empty LogParams2 subclass; the int constructor ignores its argument.
 */
package app.messaging;

public final class FirstLogParams extends LogParams2 {
   public FirstLogParams() {
   }

   public FirstLogParams(int marker) {
   }
}
