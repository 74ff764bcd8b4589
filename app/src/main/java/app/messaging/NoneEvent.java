/*
 * Stateless MessageEvent rendered as "None"; equality is by type only and the hash is a fixed
 * constant, with INSTANCE as the shared value.
 */
package app.messaging;

public final class NoneEvent implements MessageEvent {
   public static final NoneEvent INSTANCE = new NoneEvent(0);

   public NoneEvent() {
   }

   @Override
   public boolean equals(Object other) {
      return this == other || other instanceof NoneEvent;
   }

   @Override
   public int hashCode() {
      return 1265046119;
   }

   @Override
   public String toString() {
      return "None";
   }

   public NoneEvent(int i) {
   }
}
