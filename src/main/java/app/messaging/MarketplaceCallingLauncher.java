/*
 * Shows the calling-request bottom sheet for a thread when invoked. It takes a video flag from the
 * input and the first name of the first other participant. It hands the sheet a
 * CallingRequestCallback carrying the session, thread key, host, calling service, conversation id,
 * video flag and seller flag.
 */
package app.messaging;

import androidx.fragment.app.FragmentManager;
import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.rtc.marketplace.fragment.MarketplaceCallingRequestBottomSheetFragment;
import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;
import com.google.common.collect.ImmutableList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MarketplaceCallingLauncher extends LambdaBase implements Function1 {
   public final ImmutableList $otherThreadParticipants;
   public final FragmentManager $fragmentManager;
   public final MarketplaceCallingService $marketplaceCallingService;
   public final FbUserSession $fbUserSession;
   public final ThreadKey $threadKey;
   public final CallingHost this$0;
   public final String $conversationId;
   public final boolean $isCurrentUserSeller;

   public MarketplaceCallingLauncher(
      FragmentManager fragmentManager,
      FbUserSession fbUserSession,
      ThreadKey threadKey,
      CallingHost host,
      MarketplaceCallingService marketplaceCallingService,
      ImmutableList otherThreadParticipants,
      String conversationId,
      boolean isCurrentUserSeller
   ) {
      super(1);
      this.$otherThreadParticipants = otherThreadParticipants;
      this.$fragmentManager = fragmentManager;
      this.$marketplaceCallingService = marketplaceCallingService;
      this.$fbUserSession = fbUserSession;
      this.$threadKey = threadKey;
      this.this$0 = host;
      this.$conversationId = conversationId;
      this.$isCurrentUserSeller = isCurrentUserSeller;
   }

   @Override
   public Object invoke(Object input) {
      boolean isVideo = CollectionUtils2.isPresent(input);
      // Only the first entry of otherThreadParticipants is used, and its display name must be
      // non-null or the precondition fails.
      String displayName = ((CtaMessage)ListUtils2.firstElement(this.$otherThreadParticipants)).displayName;
      Preconditions2.requireNonNullString(displayName);
      // Splitting on a single space and taking element 0 keeps the first word. For example, "Ana
      // Maria" becomes "Ana", and a name without a space is used whole.
      String firstName = (String)StringUtils.split(displayName, new String[]{" "}, 0).get(0);
      FragmentManager fragmentManager = this.$fragmentManager;
      MarketplaceCallingService callingService = this.$marketplaceCallingService;
      FbUserSession session = this.$fbUserSession;
      ThreadKey threadKey = this.$threadKey;
      CallingHost host = this.this$0;
      String conversationId = this.$conversationId;
      boolean isCurrentUserSeller = this.$isCurrentUserSeller;
      // A new callback is built on each call, so the video flag from this input travels with it.
      CallingRequestCallback callback = new CallingRequestCallback(session, threadKey, host, callingService, conversationId, isVideo, isCurrentUserSeller);
      BottomSheetCompanion companion = MigBottomSheetDialogFragment.companion;
      MarketplaceCallingRequestBottomSheetFragment.show(fragmentManager, firstName, callback, DefaultValueSupplier.of(4));
      return Unit.INSTANCE;
   }
}
