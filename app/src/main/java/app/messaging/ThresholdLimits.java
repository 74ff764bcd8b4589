/*
 * maxLimit is Math.max(15, 20), which is 20, fixed at class load.
 */
package app.messaging;

public abstract class ThresholdLimits {

   public static final int maxLimit;


   static {
      int limit = Math.max(15, 20);
      maxLimit = limit;
   }
}
