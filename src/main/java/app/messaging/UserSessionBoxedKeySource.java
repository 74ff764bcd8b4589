/*
 * ListProvider3 holding a user session and the conversation id as a boxed Long; both methods unbox
 * it with longValue, so the id must be non-null, and then fetch entries through ThreadEntries or
 * wrap a new ThreadSummaryFlow.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import java.util.List;

public final class UserSessionBoxedKeySource implements ListProvider3 {
   public final FbUserSession userSession;
   public final Long conversationId;

   public UserSessionBoxedKeySource(FbUserSession userSession, Long conversationId) {
      this.conversationId = conversationId;
      this.userSession = userSession;
   }

   @Override
   public List getEntries() {
      return ThreadEntries.forConversation(this.conversationId.longValue());
   }

   @Override
   public SummarySource getSummary() {
      // The id is unboxed here so the flow receives a primitive; a new flow is created on every
      // call.
      long id = this.conversationId.longValue();
      return SummarySources.from(new ThreadSummaryFlow(this.userSession, null, id));
   }
}
