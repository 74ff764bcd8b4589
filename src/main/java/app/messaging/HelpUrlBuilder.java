/*
 * Builds a help center URL from a help id, accepting only non-empty ids made entirely of ASCII
 * digits.
 */
package app.messaging;

import java.util.Set;

public abstract class HelpUrlBuilder {
   public static final Set helpHosts = ComposeHelpers.setOfThree("facebook.com", "www.facebook.com", "m.facebook.com");

   public static final String buildNumericHelpUrl(String helpId) {
      Preconditions2.checkNotNull(helpId);
      int length = helpId.length();
      if (length > 0) {
         int index = 0;

         // only all-digit ids are accepted
         while(true) {
            int next = index + 1;
            char c = helpId.charAt(index);
            // ':' follows '9' in ASCII, so this rejects any character outside '0'..'9'. For
            // example, "123" gives the help URL and "12a" gives null.
            if ('0' > c || c >= ':') {
               return null;
            }

            if (next >= length) {
               break;
            }

            index = next;
         }

         return Strings2.concatThreeStrings("https://www.facebook.com/help/", helpId, "?helpref=maisa");
      }

      return null;
   }
}
