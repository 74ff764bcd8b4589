/*
 * Matches when the trigger context's post content contains a match for the filter's regular
 * expression, ignoring case. An empty pattern, empty or missing content, a missing trigger or
 * context, or a pattern that fails to compile all give false.
 */
package app.messaging;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.facebook.interstitial.triggers.InterstitialTriggerContext;
import com.facebook.quickpromotion.model.QuickPromotionDefinition;
import com.facebook.quickpromotion.model.QuickPromotionDefinition$ContextualFilter;

import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public final class PostContentRegexFilter extends BaseFilter {
   public PostContentRegexFilter() {
   }

   @Override
   public final boolean evaluateFilter(
      InterstitialTrigger interstitialTrigger, QuickPromotionDefinition$ContextualFilter filter, QuickPromotionDefinition promotion
   ) {
      Preconditions2.checkNotNull(filter);
      String regex = filter._value;
      // An empty regex would match every post, because find succeeds on an empty match, so it is
      // rejected first.
      if (!StringUtils.isNullOrEmpty(regex)) {
         if (interstitialTrigger != null) {
            InterstitialTriggerContext context = interstitialTrigger.context;
            if (context != null) {
               String postContent = context.getValue("post_content");
               if (StringUtils.isNullOrEmpty(postContent)) {
                  return false;
               }

               // find searches anywhere in the text, so "sale" matches "Big SALE today" without
               // anchors. The pattern is compiled again on each call.
               try {
                  // Flag 2 is Pattern.CASE_INSENSITIVE.
                  return Pattern.compile(regex, 2).matcher(postContent).find();
               } catch (PatternSyntaxException e) {
                  // An invalid pattern matches nothing.
               }
            }
         }

         return false;
      }

      return false;
   }

   // The argument is ignored.
   public PostContentRegexFilter(int i) {
   }
}
