package app.messaging;

public abstract class ValueChecks {
   /**
    * Unboxes the value, so a null argument throws NullPointerException.
    */
   public static boolean isNotOne(Integer value) {
      return value.intValue() != 1;
   }

   /**
    * Whether the two values are equal, two nulls included (Kotlin's ==).
    */
   public static boolean areEqual(Object first, Object second) {
      return java.util.Objects.equals(first, second);
   }
}
