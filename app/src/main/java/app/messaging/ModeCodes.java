/*
 * Maps a mode code to two letters: 1 gives "SP", 2 gives "EM" and any other value gives "DP".
 */
package app.messaging;

public abstract class ModeCodes {
   public static String toModeCode(Integer mode) {
      // The switch unboxes mode, so a null argument throws NullPointerException.
      switch (mode) {
         case 1:
            return "SP";
         case 2:
            return "EM";
         default:
            return "DP";
      }
   }
}
