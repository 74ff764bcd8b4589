/*
 * Stateless final class; both constructors, including the int one, do nothing.
 */
package app.messaging;

public final class EmptyStubHolderTwo {
   public EmptyStubHolderTwo() {}

   public EmptyStubHolderTwo(int i) {}
}
