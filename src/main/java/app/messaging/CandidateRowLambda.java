/*
 * Builds the row state for one "people you may know" candidate in the growth-promotion horizontal
 * scroll. The candidate is resolved from the captured list item and its index. Title and subtitle
 * text come from the shared SubtitleFormatter. Mutual friends are shown only for requestable
 * candidates without an outgoing reverse request. Four action objects are built from the
 * candidate, owner and index and handed to CandidateRowState together with the session and colour
 * scheme.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.friending.plugins.growthpromotioninboxunit.hscrollviewbinder.GrowthPromotionHscrollViewBinderImplementation;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.List;

public final class CandidateRowLambda extends LambdaBase implements SuspendFunction2 {
   public final GrowthPromotionHscrollViewBinderImplementation this$0;
   public final ListItem6 $candidate;
   public final MigColorScheme $colorScheme;
   public final int $pymkIndex;

   public CandidateRowLambda(final ListItem6 candidate, final GrowthPromotionHscrollViewBinderImplementation owner, final MigColorScheme colorScheme, final int pymkIndex) {
      this.this$0 = owner;
      this.$candidate = candidate;
      this.$colorScheme = colorScheme;
      this.$pymkIndex = pymkIndex;
      super(2);
   }

   @Override
   public final Object invoke(final Object first, final Object second) {
      // Neither argument is used for text, but both must be non-null; second also feeds the row
      // action below.
      DrawableFactory.checkNotNull(first);
      Preconditions2.requireNonNull(second);
      GrowthPromotionHscrollViewBinderImplementation owner = this.this$0;
      ListItem6 item = this.$candidate;
      Preconditions2.checkNotNullValue(item);
      MigColorScheme colorScheme = this.$colorScheme;
      int pymkIndex = this.$pymkIndex;
      PymkCandidate candidate = ActionHandler6.resolveCandidate(item, pymkIndex);
      boolean showMutualFriends;
      // All three conditions must hold: friendship status is CAN_REQUEST, the reverse status is
      // not an outgoing request, and the mutual-friends list is non-empty.
      if(candidate.friendshipStatus == FriendshipStatus.CAN_REQUEST && candidate.reverseStatus != FriendshipStatus.OUTGOING_REQUEST && !candidate.mutualFriends.isEmpty()) {
         showMutualFriends = true;
      } else {
         showMutualFriends = false;
      }

      FbUserSession session = owner.session;
      String userId = candidate.userId;
      String displayName = candidate.displayName;
      SubtitleFormatter formatter = SubtitleFormatter.INSTANCE;
      Context context = owner.context;
      String title = formatter.formatTitle(context, candidate);
      // When mutual friends are not shown, the row gets the shared empty list instead of the
      // candidate's list.
      List mutualFriends = EmptyList2.INSTANCE;
      if(showMutualFriends) {
         mutualFriends = candidate.mutualFriends;
      }

      String subtitle = formatter.formatSubtitle(context, candidate);
      // Each factory's trailing integer picks which behaviour the shared lambda class runs. The
      // two DispatchLambda7 actions differ only in that selector, 112 versus 113.
      TaskDispatcher5 rowAction = TaskDispatcher5.create(second, colorScheme, owner, candidate, 24);
      DispatchLambda7 primaryAction = DispatchLambda7.create(owner, candidate, 112);
      DispatchLambda7 secondaryAction = DispatchLambda7.create(owner, candidate, 113);
      CandidateAction candidateAction = CandidateAction.create(candidate, owner, pymkIndex, 12);
      return new CandidateRowState(session, colorScheme, userId, displayName, title, subtitle, mutualFriends, candidateAction, rowAction, primaryAction, secondaryAction, 23552);
   }
}
