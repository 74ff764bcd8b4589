/*
 * Builds a ThreadMessageSender for quicksnap replies on demand and forwards profile callbacks to
 * it. Each call reads the two suppliers in props as a pair. When the pair differs from the last
 * one seen, a new QuicksnapReplyAction gets the pair as user name and avatar and is wrapped in a
 * fresh ThreadMessageSender. The last pair and the built sender are the state kept between calls,
 * so the sender is rebuilt only when the supplied values change.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.send.trigger.NavigationTrigger;

import java.util.Arrays;

public final class AdapterSenderProxy implements ProfileListener {
   public final AdapterProps props;
   public final ThreadSource factory;
   public ThreadMessageSender adapter;
   /**
    * Pair used to build the current adapter; it starts null and is replaced before each rebuild.
    */
   public Pair2 lastKeyPair;

   public AdapterSenderProxy(AdapterProps props, ThreadSource factory) {
      this.props = props;
      this.factory = factory;
   }

   private final ThreadMessageSender getOrCreateAdapter() {
      AdapterProps props = this.props;
      Pair2 keyPair = Pair2.of(props.firstSupplier.invoke(), props.secondSupplier.invoke());
      // Example: if both suppliers return the same name and avatar on two calls, the second call
      // reuses the adapter; a changed avatar makes it rebuild. The comparison goes through
      // Pair2.equals.
      if (!keyPair.equals(this.lastKeyPair)) {
         this.lastKeyPair = keyPair;
         FbUserSession session = props.session;
         Context context = props.context;
         NavigationTrigger trigger = NavigationTrigger.create("msgr_quicksnap_reply_composer");
         ThreadKey threadKey = props.threadKey;
         String userName = (String)keyPair.first;
         String userAvatar = (String)keyPair.second;
         String ownerId = props.ownerId;
         String replyHint = props.replyHint;
         MessagingHelpers2.requireAsymmetric(context, userName, userAvatar);
         Preconditions2.requireNonNullParameter(ownerId);
         Preconditions2.requireNonNullString(replyHint);
         QuicksnapReplyAction action = new QuicksnapReplyAction();
         action.context = context;
         action.sourceTag = "msgr_quicksnap_reply_composer";
         action.userName = userName;
         action.userAvatar = userAvatar;
         action.ownerId = ownerId;
         action.replyHint = replyHint;
         action.executor = ServiceLocator8.get(132351);
         ThreadSource factory = this.factory;
         // The step array is empty, so the new sender's step list holds only the factory, which is
         // passed as the first step.
         SendStep[] steps = new SendStep[0];
         Preconditions2.requireNonNullAt(session, 0);
         Preconditions2.requireNonNullKey(threadKey);
         this.adapter = ThreadMessageSender.createWithSenders(session, trigger, factory, action, new KeyHolder2(threadKey), Arrays.copyOf(steps, 0));
      }

      // The null branch ends in ErrorThrower.createAndThrow, so callers get either a built sender
      // or an exception.
      ThreadMessageSender adapter = this.adapter;
      if (adapter == null) {
         Preconditions2.fail("sender");
         throw ErrorThrower.createAndThrow();
      } else {
         return adapter;
      }
   }

   @Override
   public String getName() {
      // The adapter is built or refreshed as a side effect, but the returned name is fixed and
      // does not depend on it.
      this.getOrCreateAdapter();
      return "AdapterSender";
   }

   @Override
   public void onProfile(FbUserSession session, MessageThreadInfo threadInfo) {
      Preconditions2.requireNonNull(threadInfo);
      Preconditions2.requireNonNullArgument(session);
      this.getOrCreateAdapter().onProfile(session, threadInfo);
   }

   @Override
   public void onProfileUpdate(FbUserSession session, ContactInfo contact, MessageThreadInfo threadInfo, String source, String extra) {
      RuntimeHelpers.checkNonNullArgs(threadInfo, session, source);
      this.getOrCreateAdapter().onProfileUpdate(session, contact, threadInfo, source, extra);
   }
}
