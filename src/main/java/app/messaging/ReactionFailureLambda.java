/*
 * Handles a failed story reaction. It first completes the captured completion callback with false.
 * Only for super reactions does it also pass the error to the controller's failure handler,
 * together with the request id, story id and close-friend flag. It returns Unit.
 */
package app.messaging;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ReactionFailureLambda extends LambdaBase implements Function1 {
   public final Function1 $reportCompletion;
   public final boolean $isSuperReaction;
   public final ReactionController this$0;
   public final String $requestId;
   public final long $storyFbid;
   public final boolean $isCloseFriend;

   public ReactionFailureLambda(ReactionController controller, String requestId, Function1 reportCompletion, long storyFbid, boolean isSuperReaction, boolean isCloseFriend) {
      super(1);
      this.$reportCompletion = reportCompletion;
      this.$isSuperReaction = isSuperReaction;
      this.this$0 = controller;
      this.$requestId = requestId;
      this.$storyFbid = storyFbid;
      this.$isCloseFriend = isCloseFriend;
   }

   @Override
   public Object invoke(Object arg) {
      Throwable error = (Throwable)arg;
      Preconditions2.checkNotNullAt(error, 0);
      // Completion is reported for every failure, before and regardless of the super-reaction
      // check.
      ProviderFactory.completeWith(false, this.$reportCompletion);
      if (this.$isSuperReaction) {
         ReactionController.handleFailure(this.this$0, this.$requestId, error, this.$storyFbid, this.$isCloseFriend);
      }

      return Unit.INSTANCE;
   }
}
