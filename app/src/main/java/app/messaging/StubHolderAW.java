/*
 * Empty final class with a no-argument and an ignored-int constructor.
 */
package app.messaging;

public final class StubHolderAW {
   public StubHolderAW() {
   }

   public StubHolderAW(int unused) {
   }
}
