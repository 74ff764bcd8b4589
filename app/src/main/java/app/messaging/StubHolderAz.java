/*
 * Empty final class with a no-argument and an ignored-int constructor.
 */
package app.messaging;

public final class StubHolderAz {
   public StubHolderAz() {
   }

   public StubHolderAz(int unused) {
   }
}
