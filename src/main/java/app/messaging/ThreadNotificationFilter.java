/*
 * Starts from the base session check and also matches when the current thread's notification state
 * equals the filter's boolean. Only threads whose key passes isAiBotOrNonCanonical are checked.
 * The participant-restricted flag from the thread state cache is used when present, and the mute
 * checker's answer is used otherwise.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.quickpromotion.model.QuickPromotionDefinition;
import com.facebook.quickpromotion.model.QuickPromotionDefinition$ContextualFilter;

public final class ThreadNotificationFilter extends BaseFilter {
   public ThreadNotificationFilter() {
   }

   @Override
   public final boolean isEligibleForTrigger(
      FbUserSession fbUserSession,
      InterstitialTrigger interstitialTrigger,
      QuickPromotionDefinition$ContextualFilter filter,
      QuickPromotionDefinition promotion
   ) {
      boolean matches = BooleanUtils2.matchesBaseSession(fbUserSession, filter);
      // An unparseable value skips every check and returns the base result.
      Boolean expected = StringUtils.parseBooleanOrNull(filter._value);
      if (expected != null) {
         boolean expectedValue = expected;
         // Read from a static holder, so it is whatever thread was last stored there, possibly
         // none.
         ThreadSummary summary = ThreadSummaryHolder.current;
         if (summary != null) {
            ThreadKey key = summary.threadKey;
            if (key != null && key.isAiBotOrNonCanonical()) {
               ThreadStateHolder state = (ThreadStateHolder)((ThreadStateCache)ServiceLocator4.get(fbUserSession, 82115))
                  .forKey(key)
                  .state
                  .get();
               // Null here means no state is known, not false.
               Boolean restricted;
               if (state != null) {
                  restricted = state.isNotificationParticipantRestricted;
               } else {
                  restricted = null;
               }
               // The mute check runs on this path every time but decides the result only when
               // restricted is null.
               boolean muted = ((ThreadMuteChecker)ServiceLocator4.get(fbUserSession, 115370)).isMuted(key);
               // For example, with value "true", restricted false and muted true gives no match.
               // With no state, muted true gives a match.
               if ((restricted != null ? restricted : muted) == expectedValue) {
                  matches = true;
               }
            }
         }
      }

      return matches;
   }

   // The argument is ignored.
   public ThreadNotificationFilter(int i) {
   }
}
