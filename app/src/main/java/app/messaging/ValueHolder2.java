/*
 * Carries one StatusProvider in a final field; the constructor does no null check.
 */
package app.messaging;

public final class ValueHolder2 {
   public final StatusProvider value;

   public ValueHolder2(StatusProvider value) {
      this.value = value;
   }
}
