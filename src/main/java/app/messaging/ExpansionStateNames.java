/*
 * Hashes an expansion state: 1 is named COLLAPSED, 2 HIDDEN and any other code EXPANDED, and the
 * name is hashed with the code as seed.
 */
package app.messaging;

public abstract class ExpansionStateNames {
   public static int hashCodeOf(Integer state) {
      int value = state.intValue();
      String name;
      if (value != 1) {
         if (value != 2) {
            name = "EXPANDED";
         } else {
            name = "HIDDEN";
         }
      } else {
         name = "COLLAPSED";
      }

      return ViewUtils2.hashWithSeed(name, value);
   }
}
