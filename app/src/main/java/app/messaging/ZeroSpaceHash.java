/*
 * Adds a code to the hash of its label: "ZERO" for 1, "SPACE" for 2 and "NONE" for any other code.
 */
package app.messaging;

public abstract class ZeroSpaceHash {
   public static int hashLabel(Integer code) {
      String label;
      switch (code) {
         case 1:
            label = "ZERO";
            break;
         case 2:
            label = "SPACE";
            break;
         default:
            label = "NONE";
      }

      // The int addition wraps on overflow; a null code has already thrown NullPointerException at
      // the switch.
      return code + label.hashCode();
   }
}
