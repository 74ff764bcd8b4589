/*
 * Empty final class with a no-argument and an ignored-int constructor.
 */
package app.messaging;

public final class StubHolderAT {
   public StubHolderAT() {
   }

   public StubHolderAT(int unused) {
   }
}
