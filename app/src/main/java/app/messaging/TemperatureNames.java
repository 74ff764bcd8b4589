/*
 * Returns "WARM" only when the value is 1 and "COLD" for every other value.
 */
package app.messaging;

public abstract class TemperatureNames {
   public static String temperatureName(Integer value) {
      String name;
      if (1 - value.intValue() != 0) {
         name = "COLD";
      } else {
         name = "WARM";
      }

      return name;
   }
}
