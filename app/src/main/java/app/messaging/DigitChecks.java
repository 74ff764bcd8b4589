/*
 * Tells whether a char is an ASCII digit, '0' (48) through '9' (57); 58 is excluded.
 */
package app.messaging;

public abstract class DigitChecks {
   public static final boolean isAsciiDigit(char c) {
      boolean result;
      if (48 > c || c >= 58) {
         result = false;
      } else {
         result = true;
      }

      return result;
   }
}
