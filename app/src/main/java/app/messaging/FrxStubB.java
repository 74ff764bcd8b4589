/*
 * Empty final class; its int constructor ignores the argument and delegates to the no-argument
 * constructor.
 */
package app.messaging;

public final class FrxStubB {
   public FrxStubB() {
      super();
   }

   public FrxStubB(int ignored) {
      this();
   }
}
