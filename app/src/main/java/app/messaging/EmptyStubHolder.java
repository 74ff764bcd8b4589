/*
 * Stateless final class; both constructors, including the int one, do nothing.
 */
package app.messaging;

public final class EmptyStubHolder {
   public EmptyStubHolder() {}

   public EmptyStubHolder(int i) {}
}
