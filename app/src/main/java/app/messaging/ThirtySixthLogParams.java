/*
 * Empty LogParams2 subclass; the int constructor ignores its argument.
 */
package app.messaging;

public final class ThirtySixthLogParams extends LogParams2 {
   public ThirtySixthLogParams() {
   }

   public ThirtySixthLogParams(int marker) {
   }
}
