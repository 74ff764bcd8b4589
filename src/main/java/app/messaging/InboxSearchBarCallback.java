/*
 * Wraps a search bar tap in a request context and forwards it to the held fragment's thread view
 * listener as an INBOX story action.
 */
package app.messaging;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.fury.context.ReqContext;

public final class InboxSearchBarCallback implements SearchBarCallback {
   public final InboxSearchBarFactory factory;

   public InboxSearchBarCallback(InboxSearchBarFactory factory) {
      this.factory = factory;
   }

   @Override
   public final void onSearchBarTapped() {
      InboxSearchBarFactory factory = this.factory;
      ReqContext reqContext = ReqContextHelper.start("InboxSearchBarFactory", 0);

      try {
         MessagingFragment fragment = factory.holder.fragment;
         CallerContext callerContext = MessagingFragment.CALLER_CONTEXT;
         fragment.threadViewListener.onStoryAction(EntryPoint5.INBOX);
      } catch (Throwable e) {
         try {
            throw e;
         } finally {
            CloseableHelper.closeWithSuppressed(reqContext, e);
         }
      }

      // Guarded because the context from start may be null.
      if (reqContext != null) {
         reqContext.close();
      }
   }
}
