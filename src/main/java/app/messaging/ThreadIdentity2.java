/*
 * ListProvider3 bound to one user session and a primitive conversation id; getEntries looks
 * entries up by that id through ThreadEntries, and getSummary wraps a freshly built
 * ThreadSummaryFlow, with null as its middle argument, via SummarySources on each call.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import java.util.List;

public final class ThreadIdentity2 implements ListProvider3 {
   public final FbUserSession userSession;
   public final long conversationId;

   public ThreadIdentity2(FbUserSession userSession, long conversationId) {
      this.conversationId = conversationId;
      this.userSession = userSession;
   }

   @Override
   public List getEntries() {
      return ThreadEntries.forConversation(this.conversationId);
   }

   @Override
   public SummarySource getSummary() {
      return SummarySources.from(new ThreadSummaryFlow(this.userSession, null, this.conversationId));
   }
}
