/*
 * Maps an Integer state code to a name: 1 gives CONNECTING, 2 CONNECTED and 3 CLOSED.
 */
package app.messaging;

public abstract class ConnectionStates {
   public static String stateName(Integer state) {
      String name;
      // A null argument returns the text "null" rather than being unboxed into a
      // NullPointerException.
      if (state != null) {
         switch (state) {
            case 1:
               name = "CONNECTING";
               break;
            case 2:
               name = "CONNECTED";
               break;
            case 3:
               name = "CLOSED";
               break;
            default:
               // Any other code, 0 and negative values included, reads as "NEW".
               name = "NEW";
         }
      } else {
         name = "null";
      }

      return name;
   }
}
