/*
 * Empty final class with a no-argument and an ignored-int constructor.
 */
package app.messaging;

public final class ServiceB {
   public ServiceB() {
   }

   public ServiceB(int unused) {
   }
}
