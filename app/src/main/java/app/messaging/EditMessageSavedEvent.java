/*
 * Stateless MessageEvent rendered as "EditMessageSaved"; every instance equals every other and
 * returns the same constant hash, so INSTANCE can stand in for any of them.
 */
package app.messaging;

public final class EditMessageSavedEvent implements MessageEvent {
   public static final EditMessageSavedEvent INSTANCE = new EditMessageSavedEvent(0);

   public EditMessageSavedEvent() {
   }

   @Override
   public boolean equals(Object other) {
      return this == other || other instanceof EditMessageSavedEvent;
   }

   @Override
   public int hashCode() {
      return 407863961;
   }

   @Override
   public String toString() {
      return "EditMessageSaved";
   }

   public EditMessageSavedEvent(int i) {
   }
}
