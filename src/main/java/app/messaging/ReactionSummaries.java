/*
 * Builds an inactive CloseFriendsFeedReactor for the session's user from a reaction source. A
 * PlainText uses its text, and the HeartReaction singleton uses a fixed emoji string. A null
 * source or null text yields null, and other types throw. The name comes from a fixed string
 * resource, the subtitle from a resource picked by the emoji, and avatar and icon stay null.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;

import redex.$StoreFenceHelper;

public abstract class ReactionSummaries {
   public static final CloseFriendsFeedReactor buildReactionSummary(FbUserSession session, ComponentScope scope, ReactionSource2 source) {
      Preconditions2.requireNonNullValue(session);
      String emoji;
      if (source instanceof PlainText) {
         emoji = ((PlainText) source).text;
         if (emoji == null) {
            return null;
         }
      } else {
         if (!Preconditions2.areEqual(source, HeartReaction.INSTANCE)) {
            if (source != null) {
               throw CoroutineErrors.unreachableState();
            }

            return null;
         }

         emoji = "\u2764";
      }

      // The session must be an FbUserSessionImpl, or this cast throws ClassCastException.
      String userId = ((FbUserSessionImpl) session).userId;
      String name = StringResources2.getString(scope, 2132020968);
      Preconditions2.requireNotNull(emoji);
      int labelRes;
      // One specific emoji has its own label resource. Any other emoji is parsed with
      // NUMBER_PATTERN, and the parsed number is used directly as the resource id. Text that does
      // not parse falls back to a default resource.
      if (emoji.equals("\ud83e\udd17")) {
         labelRes = 2132020908;
      } else {
         Number number = CoroutineErrors.parseNumber(emoji, DialogHelper.NUMBER_PATTERN);
         if (number != null) {
            labelRes = number.intValue();
         } else {
            labelRes = 2132020911;
         }
      }

      String subtitle = StringResources2.getString(scope, labelRes);
      CloseFriendsFeedReactor reactor = new CloseFriendsFeedReactor();
      reactor.userId = userId;
      reactor.name = name;
      reactor.avatar = null;
      reactor.subtitle = subtitle;
      reactor.icon = null;
      reactor.emoji = emoji;
      reactor.active = false;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      return reactor;
   }
}
