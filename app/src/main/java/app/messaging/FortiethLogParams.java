/*
 * Empty LogParams2 subclass; the int constructor ignores its argument.
 */
package app.messaging;

public final class FortiethLogParams extends LogParams2 {
   public FortiethLogParams() {
   }

   public FortiethLogParams(int marker) {
   }
}
