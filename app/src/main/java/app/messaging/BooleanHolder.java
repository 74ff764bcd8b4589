package app.messaging;

/**
 * Immutable wrapper for a single boolean fixed at construction.
 */
public final class BooleanHolder {
   public final boolean value;

   public BooleanHolder(boolean value) {
      this.value = value;
   }
}
