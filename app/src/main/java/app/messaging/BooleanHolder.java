package app.messaging;

/**
 * A boolean fixed at construction (value), and a mutable flag (element) that lambdas and
 * listeners share and set, such as "handled" or "finished"; it starts false.
 */
public final class BooleanHolder {
   public final boolean value;
   public boolean element;

   public BooleanHolder(boolean value) {
      this.value = value;
   }

   public BooleanHolder() {
      this(false);
   }

   /** The int is a constructor marker and is ignored. */
   public BooleanHolder(int unused) {
      this(false);
   }
}
