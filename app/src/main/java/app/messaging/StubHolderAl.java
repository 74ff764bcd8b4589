/*
 * Empty final class with a no-argument and an ignored-int constructor.
 */
package app.messaging;

public final class StubHolderAl {
   public StubHolderAl() {
   }

   public StubHolderAl(int unused) {
   }
}
