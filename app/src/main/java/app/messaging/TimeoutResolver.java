/*
 * Returns 600 for mode 1 and Integer.MAX_VALUE for any other mode.
 */
package app.messaging;

public abstract class TimeoutResolver {
   public static int timeoutFor(Integer mode) {
      int timeout;
      if (mode != 1) {
         timeout = Integer.MAX_VALUE;
      } else {
         timeout = 600;
      }

      return timeout;
   }
}
