package app.messaging;

public abstract class ValueChecks {
   /**
    * Unboxes the value, so a null argument throws NullPointerException.
    */
   public static boolean isNotOne(Integer value) {
      return value.intValue() != 1;
   }
}
