/*
 * A zero-argument function whose invoke branches on kind. Kind 0 reports a join result to a daily
 * game challenge handler and, for community, announcement, social or broadcast threads, sends a
 * challenge update and schedules a delayed follow-up, logging any exception instead of throwing.
 * Kind 1 and every other kind open a click handler's lazy provider and build a ThreadActions2 from
 * that handler's context, session and launcher holder plus the caller context, label and fragment
 * manager carried here.
 */
package app.messaging;

import androidx.fragment.app.FragmentManager;

import android.content.Context;
import android.net.Uri;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.publicchats.plugins.threadlist.clickhandler.unjoined.UnjoinedPublicChannelClickHandlerImplementation;
import com.facebook.messaging.threadlist.plugins.core.clickhandler.DefaultThreadListClickHandler;

import dalvik.annotation.optimization.NeverInline;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class JoinClickAction extends LambdaBase implements Function0 {
   /**
    * 0 selects the challenge path, 1 the unjoined public channel handler, and any other value the
    * default thread list handler.
    */
   public final int kind;
   /**
    * target is the handler for every kind; extra is a JoinResult for kind 0 and a FragmentManager
    * otherwise, and source is a Uri for kind 0 and a CallerContext otherwise.
    */
   public final Object target;
   public final Object extra;
   /**
    * Serves as the challenge id in kind 0 and as the label passed to ThreadActions2 in the other
    * kinds.
    */
   public final String label;
   public final Object source;

   @NeverInline
   public JoinClickAction(Object source, Object target, Object extra, String label, int kind) {
      this.kind = kind;
      this.target = target;
      this.extra = extra;
      this.label = label;
      this.source = source;
      super(0);
   }

   @Override
   public Object invoke() {
      CallerContext callerContext;
      String label;
      Context context;
      FragmentManager fragmentHost;
      FbUserSession userSession;
      LauncherHolder launcherHolder;
      switch (this.kind) {
         case 0: {
            DailyGameChallengeCtaHandler handler = (DailyGameChallengeCtaHandler)this.target;
            DailyGameChallengeCtaHandler.handleJoinResult(handler, (JoinResult)this.extra);
            // The join result has already been handled above; any failure in scheduling the update
            // is logged under the handler's tag and swallowed, so Unit is still returned.
            try {
               ChallengeUpdateScheduler scheduler = handler.updateScheduler;
               if (scheduler != null) {
                  FbUserSession session = handler.userSession;
                  String challengeId = this.label;
                  ThreadKey threadKey = handler.threadKey;
                  String uri = ((Uri)this.source).toString();
                  // A null challenge id fails here, inside the try, so it is logged rather than
                  // propagated.
                  Preconditions2.checkNotNullArgument(challengeId);
                  boolean isCommunity = ThreadKey.isCommunityOrAnnouncement(threadKey);
                  boolean isChannel = threadKey.isSocialOrBroadcastChannel();
                  if (isCommunity || isChannel) {
                     // Send now, then replace any pending follow-up with a new delayed one
                     ChallengeUpdateScheduler.sendUpdate(session, scheduler, threadKey, challengeId, uri);
                     // pendingUpdates holds at most one task per challenge id; removing and
                     // cancelling the previous one first means repeated joins within 3000 ms
                     // restart the delay instead of queuing extra updates.
                     Map pending = scheduler.pendingUpdates;
                     Runnable previous = (Runnable)pending.remove(challengeId);
                     if (previous != null) {
                        scheduler.handler.removeCallbacks(previous);
                     }
                     DelayedUpdateTask task = new DelayedUpdateTask(session, scheduler, threadKey, challengeId, uri);
                     pending.put(challengeId, task);
                     scheduler.handler.postDelayed(task, 3000L);
                  }
               }
            } catch (Exception e) {
               Logger4.error("DailyGameChallengeCtaHandler", "postJoinListener.onJoinSuccess failed", e);
            }
            return Unit.INSTANCE;
         }
         case 1: {
            UnjoinedPublicChannelClickHandlerImplementation implementation = (UnjoinedPublicChannelClickHandlerImplementation)this.target;
            LazyProvider4.ensureOpen(implementation.lazyProvider);
            callerContext = (CallerContext)this.source;
            label = this.label;
            context = implementation.context;
            fragmentHost = (FragmentManager)this.extra;
            userSession = implementation.userSession;
            launcherHolder = implementation.launcherHolder;
            break;
         }
         default: {
            DefaultThreadListClickHandler handler = (DefaultThreadListClickHandler)this.target;
            LazyProvider4.ensureOpen(handler.lazyProvider);
            callerContext = (CallerContext)this.source;
            label = this.label;
            context = handler.context;
            fragmentHost = (FragmentManager)this.extra;
            userSession = handler.userSession;
            launcherHolder = handler.launcherHolder;
            break;
         }
      }
      // Kinds 1 and the default differ only in which handler supplies the context, session and
      // launcher holder.
      return new ThreadActions2(context, launcherHolder, fragmentHost, userSession, callerContext, label);
   }
}
