/*
 * Maps a numeric safety level to its label: 1 is suspicious, 2 dangerous, 3 unavailable, and
 * anything else safe.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

public abstract class SafetyLabels {
   @NeverInline
   public static String getSafetyLabel(Integer level) {
      String label;
      // A null level throws NullPointerException on unboxing.
      switch(level.intValue()) {
      case 1:
         label = "suspicious";
         break;
      case 2:
         label = "dangerous";
         break;
      case 3:
         label = "unavailable";
         break;
      default:
         label = "safe";
      }

      return label;
   }
}
