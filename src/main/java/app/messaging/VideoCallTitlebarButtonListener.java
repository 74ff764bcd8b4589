/*
 * Handles taps on the thread title-bar video call button. It formats an entry-point label, logs
 * the action and the call entry, and then starts a group call or a one-to-one call depending on
 * the thread key type. Only action id 10 is accepted, and any other id throws after logging.
 */
package app.messaging;

import android.content.Context;
import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.google.common.collect.ImmutableList;

public final class VideoCallTitlebarButtonListener implements ActionBarClickListener {
   public final ImmutableList attachments;
   public final CallLauncherConfig callLauncher;
   public final FbUserSession userSession;
   public final ImmutableList participantIds;
   public final ThreadKey threadKey;

   public VideoCallTitlebarButtonListener(FbUserSession session, ThreadKey key, CallLauncherConfig launcherConfig, ImmutableList list) {
      // The list is stored as given for the action log, and a copy is kept below as the
      // participant ids used to start calls.
      this.attachments = list;
      this.userSession = session;
      this.threadKey = key;
      this.callLauncher = launcherConfig;
      this.participantIds = ListBuilders.copyOf(list);
   }

   @Override
   public void onClick(View view, String source, int actionId) {
      Preconditions2.checkParamNotNull(view, 1);
      CallLabelFormatter formatter = (CallLabelFormatter)ServiceLocator6.get(115978);
      ServiceLocator6.get(83491);
      Context context = view.getContext();
      // True on foldables or tablets; this value affects only the formatted entry-point label.
      boolean largeScreen = FoldableCheck.isFoldable(context) || TabletCheck.isTablet(context);
      ThreadKey key = this.threadKey;
      FbUserSession session = this.userSession;
      String entryPoint = formatter.formatLabel(session, key, largeScreen, false);
      // A fresh id is made per tap, and the same value goes to both the action log and whichever
      // call start runs.
      String callId = IdGenerator.newId();
      ImmutableList list = this.attachments;
      // The action is logged before the action id is checked below, so even a rejected action id
      // is logged before the exception.
      Preconditions2.checkNotNullValue(context);
      ((CallActionLogger)ServiceLocator4.getUserScoped(session, 82939)).logAction(key, null, null, list, callId, actionId);
      CallEntryLogger.log(session, CallMediaTypes.VIDEO, "Thread", entryPoint);
      if (actionId != 10) {
         throw CoroutineUtils.exceptionOf("VideoCallTitlebarButtonListener can only handle video call actions");
      }
      CallHandler handler = (CallHandler)ServiceLocator6.get(82081);
      // Plain, secure and pending one-to-one keys take the else branch. Group and secure-group
      // keys start a group call with all participant ids. Any other key type only reports a soft
      // error naming key.type, and no call starts.
      if (!ThreadKey.isOneToOne(key) && !ThreadKey.isSecureOneToOne(key) && !ThreadKey.isPendingOneToOne(key)) {
         if (ThreadKey.isGroup(key) || key.isSecureGroup()) {
            handler.startGroupVideoCall(context, session, key, this.participantIds, entryPoint, null, callId, false, true);
            return;
         }
         SoftErrors.report("MessengerVideoCallTitlebarButtonListenerProvider",
                 Strings2.concat("No video call handler defined for ", key.type));
      } else {
         // One-to-one threads call the first participant directly.
         Object firstId = CollectionHelpers.first(this.participantIds);
         Preconditions2.checkNotNullValue(firstId);
         // The first participant id is parsed as a base-10 long. If it is not numeric the result
         // is null and nothing starts. A numeric id still starts a call only when the restriction
         // check passes.
         Number userId = LongParser.toLongOrNull((String)firstId, 10);
         if (userId != null) {
            long longValue = userId.longValue();
            if (!CallRestrictionChecker.isRestricted(context, session, CallType.VIDEO_CALL)) {
               MessengerCallHandler.startVideoCall(context, session, key, (MessengerCallHandler)handler, entryPoint, null,
                       "thread_nav_bar_icon", callId, longValue, true);
            }
         }
      }
   }

   @Override
   public void onClickWithArgs(View view, String source, String extra, int actionId) {
      Preconditions2.checkNotNull(view);
      // The extra string is ignored; this simply forwards to onClick with the same source and
      // action id.
      this.onClick(view, source, actionId);
   }

   @Override
   public void onItemBound(View view, int position) {
   }

   @Override
   public void onTouchDown() {
      // Records a touch-down marker against this listener's user session.
      TouchTracker.track(this.userSession, "touch_down");
   }
}
