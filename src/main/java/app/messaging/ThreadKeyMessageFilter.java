/*
 * Decides per message from its reaction support: each item's reaction type is resolved from the
 * thread key, its participants and its thread info, and survey messages are set apart.
 */
package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;

public final class ThreadKeyMessageFilter implements MessageFilter {
   public final ThreadKey threadKey;
   public final ReactionTypeResolver capabilityResolver;
   public final TraceLogger4 mainExecutor;

   public ThreadKeyMessageFilter(ThreadKey threadKey, ReactionTypeResolver reactionTypeResolver) {
      this.threadKey = threadKey;
      this.capabilityResolver = reactionTypeResolver;
      this.mainExecutor = Logger6.create(ExecutorConstants2.MAIN);
   }

   @Override
   public boolean shouldFilterMessage(ItemKey itemKey, int index) {
      // The item must be a FilterItemInput, or this cast throws ClassCastException.
      FilterItemInput filterItemInput = (FilterItemInput)itemKey;
      MessageThreadInfo messageThreadInfo = filterItemInput.threadInfo;
      ReactionTypes reactionType;
      reactionType = this.capabilityResolver.resolveReactionType(this.threadKey, filterItemInput.participantsSource.getParticipants(), messageThreadInfo);
      boolean isSurveyMessage = SurveyMessageFilter.isSurveyMessage(messageThreadInfo);
      boolean returnValue;
      // True only when a reaction type applies and the message is not a survey. A survey that
      // would otherwise qualify gives false and executes a logging task on the main executor,
      // while NONE gives false with no logging.
      returnValue = reactionType != ReactionTypes.NONE && !isSurveyMessage;
      if (reactionType != ReactionTypes.NONE && isSurveyMessage) {
         this.mainExecutor.execute(new ReactionLoggingTask(this, 9));
      }
      return returnValue;
   }
}
