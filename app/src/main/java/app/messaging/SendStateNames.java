/*
 * Maps a send-state code to its name. Codes 1 to 5 are SENT to FAILED, 6 to 10 are the DISCARDED
 * variants and 11 is QUARANTINED. Any other code, including 0, gives APPLIED.
 */
package app.messaging;

public abstract class SendStateNames {
   public static String getStateName(Integer state) {
      String name;
      // The switch unboxes the Integer, so a null state throws NullPointerException and never
      // reaches the default.
      switch(state){
         case 1:
            name = "SENT";
            break;
         case 2:
            name = "ROLLED_BACK";
            break;
         case 3:
            name = "REPLACED";
            break;
         case 4:
            name = "NOT_SHARED";
            break;
         case 5:
            name = "FAILED";
            break;
         case 6:
            name = "DISCARDED";
            break;
         case 7:
            name = "DISCARDED_AFTER_MAX_AGE";
            break;
         case 8:
            name = "DISCARDED_AFTER_INTERRUPTED_ATTEMPTS";
            break;
         case 9:
            name = "DISCARDED_AFTER_SERVER_FAILURES";
            break;
         case 10:
            name = "DISCARDED_AFTER_AUTO_RETRIES";
            break;
         case 11:
            name = "QUARANTINED";
            break;
         default:
            name = "APPLIED";
      }
      return name;
   }
}
