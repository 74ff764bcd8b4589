/*
 * Handles the answer and the close or decline actions of an incoming call screen. Both actions
 * first check whether the call has already ended. On an ended call, answering becomes a redial
 * attempt and closing closes the screen. On a live call, the presenter answers or declines. Each
 * path logs an action against the call id.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.google.common.collect.ImmutableMap;

public final class IncomingCallController {
   public final IncomingCallFragment presenter;

   public IncomingCallController(IncomingCallFragment presenter) {
      this.presenter = presenter;
   }

   public void answer(boolean withVideo) {
      IncomingCallFragment fragment = this.presenter;
      // The source name read from the fragment arguments later picks the AnswerSource.
      String answerSource = fragment.requireArguments().getString("answer_source");
      boolean ended = CallStateResolver.resolve(AnimationUtils2.unwrap(CallScopes.from(fragment))) instanceof CallEndedState;
      IncomingCallPresenter callPresenter = (IncomingCallPresenter)CoroutineUtils.getValue(fragment.presenterRef);
      if (ended) {
         ServiceLocator7 loggerRef = callPresenter.loggerRef;
         CallEventLogger logger = (CallEventLogger)ServiceLocator7.get(loggerRef);
         String callId = ((BaseCallPresenter)callPresenter).callId;
         int hashCode = callId.hashCode();
         // The redial_start point is added only while this call's marker, keyed by the call id
         // hash, is active.
         if (CallEventLogger.isMarkerActive(logger, hashCode)) {
            ServiceLocator7.getPerformanceLogger(logger.performanceLoggerRef).markerPoint(16263390, hashCode, "redial_start");
         }

         RedialTarget redialTarget = ((RedialManager)ServiceLocator7.get(callPresenter.redialManagerRef)).getRedialTarget();
         CallEventLogger resultLogger;
         String outcome;
         // Without a redial target no call is started; the failure is still logged, with the
         // outcome redial_failed.
         if (redialTarget != null) {
            FbUserSession session = callPresenter.session;
            ((SessionChecker2)ServiceLocator4.get(session, 114707)).startCall(callPresenter.callContext, session, redialTarget);
            ((CallEventLogger)ServiceLocator7.get(loggerRef)).logRedialResult(callId, true);
            resultLogger = (CallEventLogger)ServiceLocator7.get(loggerRef);
            outcome = "redial_success";
         } else {
            ((CallEventLogger)ServiceLocator7.get(loggerRef)).logRedialResult(callId, false);
            resultLogger = (CallEventLogger)ServiceLocator7.get(loggerRef);
            outcome = "redial_failed";
         }

         resultLogger.logAction(callId, "redial", outcome);
      } else {
         String mode;
         // The logged mode records whether video was requested.
         if (withVideo) {
            mode = "answer_with_video";
         } else {
            mode = "answer_audio_only";
         }

         CallEventLogger logger = (CallEventLogger)ServiceLocator7.get(callPresenter.loggerRef);
         String callId = ((BaseCallPresenter)callPresenter).callId;
         logger.logAction(callId, StringTable13.getStringByIndex(413), mode);
         // Answering goes ahead only while the call is still ringing and the limit value has
         // reached the threshold; otherwise only the action log above is written.
         if (CallModelHolder.isRinging(callPresenter)) {
            AnswerLimits limits = (AnswerLimits)ServiceLocator7.get(callPresenter.limitsRef);
            FbUserSession session = callPresenter.session;
            if (ServiceLocator7.getInt(limits.valueRef) >= limits.threshold) {
               InternalHelpers.getEventTracker(callPresenter.trackerRef)
                     .track("ACCEPT_CALL", ImmutableMap.of("tag_incomingCallSurface", "INCOMING_CALL_SCREEN"));
               AnswerSource source = (AnswerSource)AnswerSource.BY_NAME.get(answerSource);
               // An unknown or missing answer_source name falls back to FULL_SCREEN_RING.
               AnswerSource resolvedSource = source == null ? AnswerSource.FULL_SCREEN_RING : source;
               ((CallAnswerer)ServiceLocator7.get(callPresenter.answererRef))
                     .answer(((BaseFragment4)CallModelHolder.getFragment(callPresenter)).getHostContext(), session, resolvedSource, callId, withVideo);
            }
         }
      }

   }

   /**
    * On an ended call this logs a close and closes the screen through the service holder; on a
    * live call it declines with a fixed reason.
    */
   public void closeOrDecline() {
      IncomingCallFragment fragment = this.presenter;
      boolean ended = CallStateResolver.resolve(AnimationUtils2.unwrap(CallScopes.from(fragment))) instanceof CallEndedState;
      IncomingCallPresenter callPresenter = (IncomingCallPresenter)CoroutineUtils.getValue(fragment.presenterRef);
      if (ended) {
         CallEventLogger logger = (CallEventLogger)ServiceLocator7.get(callPresenter.loggerRef);
         String callId = ((BaseCallPresenter)callPresenter).callId;
         logger.logAction(callId, "close", StringTable11.getString(261));
         ServiceHolder holder = fragment.serviceHolder;
         // With no holder set, the close is logged but the screen stays open.
         if (holder != null) {
            holder.source.close("incoming_call_close_button");
         }
      } else {
         callPresenter.decline("Incoming call view declined by user");
      }

   }
}
