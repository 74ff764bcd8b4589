/*
 * Retries one incoming-call forward to the WARP plugin after onIncomingCall failed to hand the
 * call over, and runs later on the manager's single-worker dispatcher. It captures the session,
 * the call intent and the plugin generation that was current when the failure happened. Under the
 * manager's monitor it checks that this generation and user are still active, that the same intent
 * object is still pending and that a callId is set, and only then forwards again. On success the
 * call moves from the pending and failed tracking into forwardedCallIds; a second failure is only
 * logged.
 */
package com.facebook.messaging.wearable.warp.plugins.interfaces.warp;

import kotlin.jvm.functions.Function2;
import app.messaging.CommonHelpers;
import app.messaging.NullChecks;
import app.messaging.ResultUnwrapper;
import app.messaging.StringConcat;
import app.messaging.StringTable;
import kotlin.coroutines.Continuation;
import app.messaging.SuspendFunction2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import X.WarpPlugin;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.rsys.callintent.gen.CallIntent;
import com.meta.wearable.warp.core.utils.logging.WarpLog;

import java.util.AbstractMap;
import java.util.Set;

import kotlin.Unit;

public final class WarpMessengerPluginManager$schedulePendingIncomingCallRetry$1 extends SuspendLambda implements Function2<Object, Object, Object> {
   public int label;
   public final WarpMessengerPluginManager this$0;
   public final FbUserSession $fbUserSession;
   public final CallIntent $callIntent;
   /**
    * Generation of the plugin whose first forward failed. Each reload bumps the manager's
    * generation, so a retry left over from an older plugin does nothing: for example, a retry
    * scheduled with 3 finds 4 after a reload and skips.
    */
   public final long $pluginGeneration;

   public WarpMessengerPluginManager$schedulePendingIncomingCallRetry$1(FbUserSession session, WarpMessengerPluginManager manager, CallIntent intent, Continuation continuation, long generation) {
      super(2, continuation);
      this.this$0 = manager;
      this.$fbUserSession = session;
      this.$callIntent = intent;
      this.$pluginGeneration = generation;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      WarpMessengerPluginManager manager = this.this$0;
      FbUserSession session = this.$fbUserSession;
      CallIntent intent = this.$callIntent;
      long generation = this.$pluginGeneration;
      return new WarpMessengerPluginManager$schedulePendingIncomingCallRetry$1(session, manager, intent, continuation, generation);
   }

   @Override
   public Object invoke(Object value, Object continuation) {
      return ((WarpMessengerPluginManager$schedulePendingIncomingCallRetry$1) CommonHelpers.createCoroutine(continuation, value, this)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // The body has no suspension point, so only the first run at label 0 is valid and any
      // resumption throws.
      if (this.label != 0) {
         throw CommonHelpers.resumeBeforeInvokeException();
      }
      ResultUnwrapper.throwOnFailure(result);
      WarpMessengerPluginManager manager = this.this$0;
      FbUserSession session = this.$fbUserSession;
      CallIntent intent = this.$callIntent;
      long generation = this.$pluginGeneration;
      // Locks the same monitor as the manager's synchronized methods, so these checks and the
      // forward cannot interleave with onIncomingCall, onCallDismissed or a plugin reload.
      synchronized (manager) {
         String localCallId = intent.localCallId;
         Long currentGeneration = manager.pluginGeneration;
         // Only retry if the same plugin generation and user are still active
         if (currentGeneration != null && currentGeneration.longValue() == generation && WarpMessengerPluginManager.isCurrentUser(session, manager)) {
            AbstractMap pending = manager.pendingIncomingCalls;
            // Reference comparison: if the call was dismissed, cleared by detachPlugin or replaced
            // by a newer intent with the same localCallId, the entry differs and the retry is
            // dropped.
            if (pending.get(localCallId) == intent && manager.callId != null) {
               WarpPlugin plugin = WarpMessengerPluginManager.getPluginForSession(session, manager);
               if (plugin != null) {
                  try {
                     plugin.forwardIncomingCall(intent);
                     // Moving the ID from pending and failed into forwarded turns later
                     // onIncomingCall deliveries of it into no-ops and lets onCallDismissed notify
                     // the plugin.
                     pending.remove(localCallId);
                     manager.failedCallIds.remove(localCallId);
                     Set forwarded = manager.forwardedCallIds;
                     NullChecks.checkNotNull(localCallId);
                     forwarded.add(localCallId);
                  } catch (Exception e) {
                     // No further retry is scheduled from here; the intent stays in
                     // pendingIncomingCalls and its ID stays in failedCallIds.
                     WarpLog.Companion.e(StringTable.get(1058), StringConcat.concatThreeStrings("Failed to retry incoming call intent ", localCallId, " to WARP"), e);
                  }
               }
            }
         }
      }
      return Unit.INSTANCE;
   }
}
