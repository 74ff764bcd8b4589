/*
 * Empty final class with a no-argument and an ignored-int constructor.
 */
package app.messaging;

public final class StubHolderAw {
   public StubHolderAw() {
   }

   public StubHolderAw(int unused) {
   }
}
