/*
 * Reacts to thread-view events, chosen by their type string, to manage a floating pill and one
 * background job. Opening a thread cancels any earlier job, refreshes the shared
 * ThreadViewFlagState, and launches a new ThreadOpenedCoroutine on the compute dispatcher. Closing
 * cancels and drops the job and refreshes the state again. When messages are rendered, the first
 * message decides whether the pill is enabled. Stored data is set up when the pill turns on and
 * reset when it turns off. The flag state comes from a provider scoped to the user session, so it
 * is shared beyond this handler.
 */
package app.messaging;

import kotlinx.coroutines.CoroutineDispatcher;
import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.threadview.messagelist.event.OnInitialMessagesRendered;
import com.facebook.xapp.messaging.threadview.messagelist.event.OnNewMessagesRendered;

import java.util.List;

public final class FloatingPillEventHandler implements EventHandler {
   public final ThreadKey threadKey;
   /**
    * Holds at most one launched job. It is replaced on each open and set to null on close.
    */
   public CoroutineTask scrollJob;
   public final ServiceLocator7 floatingPillSettings;
   public final ServiceLocator7 floatingPillStateProvider;
   public final Context context;
   public final ThreadSubscriptionManager featureFlags;
   public final FbUserSession fbUserSession;

   public FloatingPillEventHandler(Context context, FbUserSession fbUserSession, ThreadKey threadKey) {
      this.fbUserSession = fbUserSession;
      this.context = context;
      this.threadKey = threadKey;
      this.floatingPillStateProvider = ServiceLocator4.getScoped(fbUserSession, 82096);
      this.featureFlags = (ThreadSubscriptionManager) SingletonDependentValue.getInstance(82479);
      this.floatingPillSettings = ServiceLocator4.getScoped(fbUserSession, 82302);
   }

   @Override
   public String getName() {
      return "ThreadViewFloatingPillEventHandler";
   }

   @Override
   public void onEvent(ComposerEvent3 event, String type) {
      List messages;
      // Only the four listed event types are accepted, and any other type throws.
      switch (type) {
         case "com.facebook.xapp.messaging.events.common.threadview.threadlifecycle.OnThreadOpened": {
            // Cancels the previous job first, so reopening a thread does not leave two coroutines
            // running.
            CoroutineTask job = this.scrollJob;
            if (job != null) {
               job.cancel(null);
            }

            // A boolean config value is read here and passed into the coroutine as its last
            // argument.
            boolean shouldFetch = BlockScopeAccess.getBoolean(ServiceLocator.getConfig(this.floatingPillSettings), 72344819989234097L);
            ThreadViewFlagState.refresh((ThreadViewFlagState) ServiceLocator.getInstance(this.floatingPillStateProvider), true);
            CoroutineDispatcher dispatcher = DispatcherProvider.compute();
            this.scrollJob = CoroutineLauncher.launch(new ThreadOpenedCoroutine(this, null, 2, shouldFetch), dispatcher);
            return;
         }
         case "com.facebook.xapp.messaging.threadview.messagelist.event.OnNewMessagesRendered":
            messages = ((OnNewMessagesRendered) event).messages;
            break;
         case "com.facebook.xapp.messaging.events.common.threadview.threadlifecycle.OnThreadClosed": {
            CoroutineTask job = this.scrollJob;
            if (job != null) {
               job.cancel(null);
            }

            // Cleared after cancelling, so a later open finds no stale job to cancel.
            this.scrollJob = null;
            ThreadViewFlagState.refresh((ThreadViewFlagState) this.floatingPillStateProvider.provider.get(), true);
            return;
         }
         case "com.facebook.xapp.messaging.threadview.messagelist.event.OnInitialMessagesRendered":
            messages = ((OnInitialMessagesRendered) event).messages;
            break;
         default:
            throw MessagingUtils.internalEventError(type);
      }

      // Only the first rendered message counts. An empty list gives null, so the pill is disabled.
      MessageThreadInfo firstMessage = (MessageThreadInfo) ListUtils.firstOrNull(messages);
      boolean showPill = false;
      if (firstMessage != null && firstMessage.hasKey(PillMessageKey.INSTANCE)) {
         showPill = true;
      }

      ThreadViewFlagState state = (ThreadViewFlagState) this.floatingPillStateProvider.provider.get();
      // The previous value is kept so that only transitions act. Off to on with a non-null current
      // value sets the key and stores the value under it. On to off resets the state unless it is
      // pinned. Unchanged states only rewrite the flag.
      boolean wasEnabled = state.enabled;
      state.enabled = showPill;
      if (showPill) {
         if (!wasEnabled) {
            ThreadViewValue value = (ThreadViewValue) state.valueHolder.getValue();
            if (value != null) {
               String key = value.key;
               state.setKey(key, false);
               state.valueMap.put(key, value);
               return;
            }
         }
      } else if (wasEnabled && !state.pinned) {
         ThreadViewFlagState.reset(state);
         return;
      }
   }
}
