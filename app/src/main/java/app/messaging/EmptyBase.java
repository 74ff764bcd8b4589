/*
 * Stateless final class; both constructors do nothing, and the int argument is ignored.
 */
package app.messaging;

public class EmptyBase {
   public EmptyBase() {
   }

   public EmptyBase(int unused) {
   }
}
