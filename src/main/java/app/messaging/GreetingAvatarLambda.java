/*
 * Holds the inputs for one OnboardingComposables.drawIdeaStep call: the onboarding step, avatar
 * and cached avatar URLs, greeting session handle, image loader, agent name, account id and the
 * resolved flag. invoke replays the call with a composer from LayoutHelpers.asComposer and returns
 * Unit.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import com.meta.hatch.ui.ideas.image.HatchIdeaImageLoader;

import kotlin.Unit;

public final class GreetingAvatarLambda extends LambdaBase implements SuspendFunction2 {
   public final OnboardingStep $step;
   public final String $avatarUri;
   public final SessionHandle $greetingVideo;
   public final boolean $isResolved;
   public final String $agentName;
   public final String $accountId;
   public final HatchIdeaImageLoader $imageLoader;
   public final String $cachedAvatarUrl;
   public final Modifier $modifier;
   public final int $$changed;
   public final int $$default;

   /**
    * Four String parameters follow the step in avatarUri, agentName, accountId, cachedAvatarUrl
    * order. isResolved is the only boolean and comes after both masks.
    */
   public GreetingAvatarLambda(Modifier modifier, SessionHandle greetingVideo, HatchIdeaImageLoader imageLoader, OnboardingStep step, String avatarUri, String agentName, String accountId, String cachedAvatarUrl, int changed, int defaultMask, boolean isResolved) {
      super(2);
      this.$step = step;
      this.$avatarUri = avatarUri;
      this.$greetingVideo = greetingVideo;
      this.$isResolved = isResolved;
      this.$agentName = agentName;
      this.$accountId = accountId;
      this.$imageLoader = imageLoader;
      this.$cachedAvatarUrl = cachedAvatarUrl;
      this.$modifier = modifier;
      this.$$changed = changed;
      this.$$default = defaultMask;
   }

   @Override
   public Object invoke(Object composerArg, Object changedArg) {
      ComposeContext composer = LayoutHelpers.asComposer(composerArg, changedArg);
      // The Strings are forwarded in the same positional order as the constructor. Since all four
      // share one type, a reordering here would still compile. $$changed passes through
      // ChangeFlags.changedBits, while $$default and isResolved are forwarded as stored.
      OnboardingComposables.drawIdeaStep(composer, this.$modifier, this.$greetingVideo, this.$imageLoader, this.$step, this.$avatarUri, this.$agentName, this.$accountId, this.$cachedAvatarUrl, ChangeFlags.changedFlags(this.$$changed), this.$$default, this.$isResolved);
      return Unit.INSTANCE;
   }
}
