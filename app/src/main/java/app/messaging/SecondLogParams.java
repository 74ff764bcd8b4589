/*
 * Empty LogParams2 subclass; the int constructor ignores its argument.
 */
package app.messaging;

public final class SecondLogParams extends LogParams2 {
   public SecondLogParams() {
   }

   public SecondLogParams(int marker) {
   }
}
