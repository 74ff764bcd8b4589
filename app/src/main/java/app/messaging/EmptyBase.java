/*
 * Stateless final class; both constructors do nothing, and the int argument is ignored.
 */
package app.messaging;

public final class EmptyBase {
   public EmptyBase() {
   }

   public EmptyBase(int unused) {
   }
}
