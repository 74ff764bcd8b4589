/*
 * Parses a numeric bug report ID and keeps its last six decimal digits, so 12345678901 becomes
 * 678901; a null or empty ID throws.
 */
package app.messaging;

public abstract class BugReportIds {
   public static final int parseBugReportId(String id) {
      long value;
      if(id != null && id.length() != 0) {
         value = Long.parseLong(id);
         value %= 1000000L;
      } else {
         throw StringUtils2.createException("Invalid Bugreport ID: ", id);
      }

      return (int)value;
   }
}
