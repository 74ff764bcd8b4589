/*
 * Returns the list element that follows a given value, or the fallback's result when the value is
 * not in the list.
 */
package app.messaging;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function0;

public abstract class MarketplaceUrlRules {
   public static final Set marketplacePaths = ComposeHelpers.setOfThree("marketplace_product_details", "marketplace_profile_full_screen", "profile.php");

   public static final String getNextOrDefault(String value, List values, Function0 fallback) {
      int index = values.indexOf(value);
      Object result;
      if (index >= 0) {
         // A match in the last position gives null, not the fallback; for example, "c" in [a, b,
         // c].
         result = ListUtils.getOrNull(values, index + 1);
      } else {
         result = fallback.invoke();
      }

      return (String)result;
   }
}
