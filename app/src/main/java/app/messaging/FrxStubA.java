/*
 * Empty final class; its int constructor ignores the argument and delegates to the no-argument
 * constructor.
 */
package app.messaging;

public final class FrxStubA {
   public FrxStubA() {
      super();
   }

   public FrxStubA(int ignored) {
      this();
   }
}
