/*
 * Empty final class with a no-argument and an ignored-int constructor.
 */
package app.messaging;

public final class StubHolderAX {
   public StubHolderAX() {
   }

   public StubHolderAX(int unused) {
   }
}
