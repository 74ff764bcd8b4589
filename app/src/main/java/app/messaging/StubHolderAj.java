/*
 * Empty final class with a no-argument and an ignored-int constructor.
 */
package app.messaging;

public final class StubHolderAj {
   public StubHolderAj() {
   }

   public StubHolderAj(int unused) {
   }
}
