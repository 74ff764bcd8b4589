/*
 * Empty final class with a no-argument and an ignored-int constructor.
 */
package app.messaging;

public final class StubHolderAR {
   public StubHolderAR() {
   }

   public StubHolderAR(int unused) {
   }
}
