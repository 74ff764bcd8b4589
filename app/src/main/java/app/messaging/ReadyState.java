/*
 * Stateless UploadResult whose text is "Loading" despite its name; instances are equal by type and
 * share a constant hash, with INSTANCE as the reusable value.
 */
package app.messaging;

public final class ReadyState implements UploadResult {
   public static final ReadyState INSTANCE = new ReadyState(0);

   public ReadyState() {
   }

   @Override
   public boolean equals(Object other) {
      return this == other || other instanceof ReadyState;
   }

   @Override
   public int hashCode() {
      return -725646736;
   }

   @Override
   public String toString() {
      return "Loading";
   }

   public ReadyState(int i) {
   }
}
