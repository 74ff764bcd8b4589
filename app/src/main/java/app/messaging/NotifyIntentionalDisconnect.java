/*
 * NotifyIntentionalDisconnect carries no fields, so equals checks only the type and hashCode
 * returns a constant; INSTANCE is created through the int constructor, whose argument is ignored.
 */
package app.messaging;

public final class NotifyIntentionalDisconnect implements StateMarker {
   public static final NotifyIntentionalDisconnect INSTANCE = new NotifyIntentionalDisconnect(0);

   public NotifyIntentionalDisconnect() {
   }

   @Override
   public boolean equals(Object o) {
      return this == o || o instanceof NotifyIntentionalDisconnect;
   }

   @Override
   public int hashCode() {
      return 536997617;
   }

   @Override
   public String toString() {
      return "NotifyIntentionalDisconnect";
   }

   public NotifyIntentionalDisconnect(int i) {
   }
}
