/*
 * DisconnectRequested is a field-free TextBase2: equals accepts any instance of the class, the
 * hash is constant, and INSTANCE is built via the int constructor, which ignores its argument.
 */
package app.messaging;

public final class DisconnectRequested implements TextBase2 {
   public static final DisconnectRequested INSTANCE = new DisconnectRequested(0);

   public DisconnectRequested() {
   }

   @Override
   public boolean equals(Object o) {
      return this == o || o instanceof DisconnectRequested;
   }

   @Override
   public int hashCode() {
      return -1602893926;
   }

   @Override
   public String toString() {
      return "DisconnectRequested";
   }

   public DisconnectRequested(int i) {
   }
}
