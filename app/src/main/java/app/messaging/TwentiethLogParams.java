/*
 * Empty LogParams2 subclass; the int constructor ignores its argument.
 */
package app.messaging;

public final class TwentiethLogParams extends LogParams2 {
   public TwentiethLogParams() {
   }

   public TwentiethLogParams(int marker) {
   }
}
