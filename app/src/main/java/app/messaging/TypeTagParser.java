/*
 * Reads the eight characters after a leading type_tag: prefix and before a semicolon as hex and
 * returns them as an int, or 0 when there is no match.
 */
package app.messaging;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class TypeTagParser {
   public static int parseTypeTag(String text) {
      int tag = 0;
      if(text != null) {
         Pattern pattern = Pattern.compile("^type_tag:([0-9a-zA-Z]{8});");
         Matcher matcher = pattern.matcher(text);
         if(matcher.find() && matcher.groupCount() == 1) {
            String hex = matcher.group(1);
            // Values above 0x7FFFFFFF wrap to negative, so FFFFFFFF becomes -1.
            tag = (int)Long.parseLong(hex, 16);
         }
      }

      return tag;
   }
}
