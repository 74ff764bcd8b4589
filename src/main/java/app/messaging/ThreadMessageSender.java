/*
 * Sends profile updates for a thread by resolving the thread key at send time and queueing a
 * DispatchMessageRunnable on an executor. Two factories build it: create wraps a fixed thread key
 * in a KeyHolder2, and createWithSenders takes any key provider plus a first step and extra steps.
 * Both copy the steps into an ImmutableList and look up the same executor.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.send.trigger.NavigationTrigger;
import com.google.common.collect.ImmutableList;

import java.util.Arrays;

public final class ThreadMessageSender implements ProfileListener {
   public FbUserSession session;
   public ServiceLocator7 executor;
   public NavigationTrigger trigger;
   public HighlightsMessageSender listener;
   public ThreadKeyProvider threadKeyProvider;
   /**
    * The steps are copied at construction, so later changes to the caller's list do not reach this
    * sender.
    */
   public ImmutableList<SendStep> senders;

   public static final ThreadMessageSender create(FbUserSession session, ThreadKey threadKey, NavigationTrigger trigger, HighlightsMessageSender listener, ImmutableList senders) {
      RuntimeHelpers.checkNonNull(trigger, threadKey, listener);
      KeyHolder2 keyHolder = new KeyHolder2(threadKey);
      ThreadMessageSender sender = new ThreadMessageSender();
      sender.session = session;
      sender.trigger = trigger;
      sender.threadKeyProvider = keyHolder;
      sender.listener = listener;
      sender.executor = ServiceLocator8.get(16451);
      sender.senders = ImmutableList.copyOf((Iterable)senders);
      return sender;
   }

   public static final ThreadMessageSender createWithSenders(FbUserSession session, NavigationTrigger trigger, SendStep firstStep, HighlightsMessageSender listener, ThreadKeyProvider threadKeyProvider, SendStep... steps) {
      Preconditions2.requireNonNullKey(threadKeyProvider);
      Preconditions2.requireNonNullParameter(listener);
      Preconditions2.requireNonNullArray(steps);
      ImmutableList.Builder builder = ImmutableList.builder();
      // firstStep goes ahead of the varargs steps; with no extra steps the list holds only
      // firstStep. The Guava builder rejects a null element.
      builder.add(firstStep);
      builder.addAll(ArraysMethodsKt.asIterable(Arrays.copyOf(steps, steps.length)));
      ImmutableList list = ListBuilders.build(builder);
      ThreadMessageSender sender = new ThreadMessageSender();
      sender.session = session;
      sender.trigger = trigger;
      sender.threadKeyProvider = threadKeyProvider;
      sender.listener = listener;
      sender.executor = ServiceLocator8.get(16451);
      sender.senders = ImmutableList.copyOf((Iterable)list);
      return sender;
   }

   private final void dispatch(FbUserSession session, MessageThreadInfo threadInfo, String source) {
      ThreadKey threadKey = this.threadKeyProvider.getThreadKey();
      // A null key logs a warning and drops the update without queueing work. Because the key is
      // read on each call, a provider backed by navigation state can switch threads between sends.
      if (threadKey == null) {
         Logger4.warn("AdapterSender", StringTable5.lookupString(385));
      } else {
         ServiceLocator7.getExecutor(this.executor).execute(new DispatchMessageRunnable(session, threadKey, this, threadInfo, source));
      }

   }

   @Override
   public String getName() {
      return "AdapterSender";
   }

   @Override
   public void onProfile(FbUserSession session, MessageThreadInfo threadInfo) {
      MessagingUiHelpers.checkNonNullPair(threadInfo, session);
      // Plain profile calls use the source "unknown"; updates pass their own source, and the
      // contact and extra arguments are not forwarded.
      this.dispatch(session, threadInfo, "unknown");
   }

   @Override
   public void onProfileUpdate(FbUserSession session, ContactInfo contact, MessageThreadInfo threadInfo, String source, String extra) {
      MessagingHelpers2.validateWithIndexStrict(0, threadInfo, session, source);
      this.dispatch(session, threadInfo, source);
   }
}
