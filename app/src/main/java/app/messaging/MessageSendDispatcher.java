/*
 * Implements the HighlightsMessageSender send call by handing the work to an executor instead of
 * sending on the caller's thread.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.send.trigger.NavigationTrigger;

import java.util.concurrent.Executor;

public final class MessageSendDispatcher implements HighlightsMessageSender {
   public ServiceLocator7 executor;
   public ComposerCallback callback;

   @Override
   public void sendMessage(FbUserSession session, Message message, ThreadKey threadKey, NavigationTrigger trigger, MessageThreadInfo threadInfo, String source) {
      // The executor is resolved from the field on every call. Only the message, the source and
      // this dispatcher reach SendMessageRunnable; the session, thread key, trigger and thread
      // info are not passed on.
      ServiceLocator7.<Executor>getExecutor(this.executor).execute(new SendMessageRunnable(this, message, source));
   }
}
