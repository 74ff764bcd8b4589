/*
 * Empty final class with a no-argument and an ignored-int constructor.
 */
package app.messaging;

public final class StubHolderAS {
   public StubHolderAS() {
   }

   public StubHolderAS(int unused) {
   }
}
