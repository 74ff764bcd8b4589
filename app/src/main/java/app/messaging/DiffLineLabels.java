/*
 * Maps a diff line kind to a label: 1, 2 and 3 get their own names, and every other value falls
 * back to CONTEXT.
 */
package app.messaging;

public abstract class DiffLineLabels {
   public static String labelFor(Integer kind) {
      String label;
      switch(kind) {
      case 1:
         label = "ADDED";
         break;
      case 2:
         label = "REMOVED";
         break;
      case 3:
         label = "HUNK";
         break;
      default:
         label = "CONTEXT";
      }

      return label;
   }
}
