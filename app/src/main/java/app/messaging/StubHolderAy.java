/*
 * Empty final class with a no-argument and an ignored-int constructor.
 */
package app.messaging;

public final class StubHolderAy {
   public StubHolderAy() {
   }

   public StubHolderAy(int unused) {
   }
}
