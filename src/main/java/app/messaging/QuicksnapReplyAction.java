/*
 * Sends a quicksnap reply through MsysQuicksnapReplySender, using the context, tags and user
 * details that its creator stores in the fields. The context and each stored string pass through a
 * precondition check before use. The session's ThreadActions chooses the path: either a direct
 * sendReply call on the caller's thread, or a coroutine launched on the default dispatcher in the
 * sender's own scope.
 */
package app.messaging;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.quicksnap.consumption.viewer.composer.sender.msys.MsysQuicksnapReplySender;
import com.facebook.messaging.quicksnap.consumption.viewer.composer.sender.msys.MsysQuicksnapReplySender$sendQuicksnapReply$1;
import com.facebook.messaging.send.trigger.NavigationTrigger;

public final class QuicksnapReplyAction implements HighlightsMessageSender {
   public Context context;
   public ServiceLocator7 executor;
   public String ownerId;
   public String sourceTag;
   public String userName;
   public String userAvatar;
   public String replyHint;

   @Override
   public void sendMessage(FbUserSession session, Message message, ThreadKey threadKey, NavigationTrigger trigger, MessageThreadInfo threadInfo, String source) {
      Preconditions2.requireNonNullParameter(trigger);
      // The sender is resolved from the executor field through ServiceLocator7.getSender on each
      // call and cast to MsysQuicksnapReplySender.
      MsysQuicksnapReplySender sender = (MsysQuicksnapReplySender)ServiceLocator7.getSender(this.executor);
      Context context = this.context;
      String sourceTag = this.sourceTag;
      String userName = this.userName;
      String userAvatar = this.userAvatar;
      String ownerId = this.ownerId;
      String replyHint = this.replyHint;
      Preconditions2.requireNonNull(context);
      Preconditions2.requireNonNullString(sourceTag);
      Preconditions2.requireNonNullFirst(userName);
      Preconditions2.requireNonNullSecond(userAvatar);
      Preconditions2.requireNonNullOwner(ownerId);
      Preconditions2.requireNonNullHint(replyHint);
      ThreadActions actions = (ThreadActions)ServiceLocator4.get(session, 229382);
      // Only the coroutine path receives the context, thread key and ThreadActions; the direct
      // path does not pass them on, and neither path uses the thread info.
      if (!actions.useCoroutines()) {
         sender.sendReply(session, message, trigger, sourceTag, source, userName, userAvatar, ownerId, replyHint);
      } else {
         CoroutineScope scope = (CoroutineScope)sender.coroutineScope.getValue();
         Integer mode = LazyMode.DEFAULT_MODE;
         MsysQuicksnapReplySender$sendQuicksnapReply$1 block = new MsysQuicksnapReplySender$sendQuicksnapReply$1(context, session, message, threadKey, sender, actions, trigger, ownerId, sourceTag, source, userName, userAvatar, replyHint, null);
         CoroutineLauncher2.launch(mode, Dispatchers.getDefault(), block, scope);
      }

   }
}
