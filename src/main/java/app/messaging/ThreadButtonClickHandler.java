/*
 * Handles clicks on thread-view call buttons: kind 0 drives a video-call button and kind 1 a
 * voice-call button, and any other kind does nothing. Each branch reads its collaborators from the
 * implementation object and from service-locator lookups, starts or offers a call, and picks a
 * call id. After the switch, the delegate listener is notified with that id, except on the video
 * branch's early-launch path, which returns first. onClickWithLabel only forwards to handleClick,
 * and the touch and reset callbacks are empty.
 */
package app.messaging;

import android.content.Context;
import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.rtc.plugins.threadviewbutton.videocalling.implementation.VideoCallingButtonImplementation;
import com.facebook.messaging.rtc.plugins.threadviewbutton.voip.implementation.VoipButtonImplementation;
import com.facebook.messaging.send.trigger.NavigationTrigger;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.rtc.interfaces.CallSurfaceLoggingParams;

public final class ThreadButtonClickHandler implements ActionBarClickListener {
  public final int kind;
  public final Object implementation;
  public final Object threadKey;
  public final Object delegate;

    public ThreadButtonClickHandler(int i, Object obj, Object obj2, Object obj3) {
        this.kind = i;
        this.implementation = obj2;
        this.threadKey = obj;
        this.delegate = obj3;
    }

    @Override
    public final void handleClick(View view, String str, int i) {
        String callId;
        switch (this.kind) {
            case 0:
                // The view argument is required, and the branch ends when it is null.
                NullChecks.checkParameter(view, 1);
                CallLauncher callLauncher = (CallLauncher) ServiceLocator5.get(115932);
                ViewHelper.prepare(view);
                ThreadCallEligibility eligibility = (ThreadCallEligibility) ServiceLocator5.get(81993);
                ServiceLocator5.get(81985);
                VideoCallingButtonImplementation videoCallingButtonImplementation = (VideoCallingButtonImplementation) this.implementation;
                FbUserSession fbUserSession = videoCallingButtonImplementation.session;
                ConfigContext configContext = MobileConfigProvider.get();
                // When the config flag is on and the thread key from the constructor passes either
                // eligibility check, the call is launched directly and the method returns without
                // notifying the delegate.
                if (CoroutineUtils.isEnabled(MobileConfigOptions.defaultOptions, configContext, 36312449549407526L)) {
                    ThreadKey key = (ThreadKey) this.threadKey;
                    if (eligibility.matchesPrimary(fbUserSession, key) || eligibility.matchesSecondary(fbUserSession, key)) {
                        ((ThreadCallSupport) ServiceLocator7.get(videoCallingButtonImplementation.callSupport)).onVideoCallClicked(fbUserSession, key);
                        callLauncher.launch(view.getContext(), fbUserSession, null, key, null, null, null, true);
                        return;
                    }
                }
                // The int argument selects the action: 10 starts a one-to-one video call, 25
                // starts a multiway call, and any other value only notifies the delegate with a
                // null call id.
                if (i != 10) {
                    callId = null;
                    if (i == 25) {
                        ServiceLocator7.ensure(videoCallingButtonImplementation.callAnalytics);
                        CallAnalytics.logClick(fbUserSession, LazyMode.MULTIWAY_CALL, "Thread", videoCallingButtonImplementation.loggingContext);
                        ThreadKey threadKey2 = videoCallingButtonImplementation.threadKey;
                        // A multiway call is attempted only for group threads; a group whose
                        // summary or participant list is missing is logged as an error rather than
                        // started.
                        if (threadKey2.isGroup()) {
                            ThreadSummary threadSummary = videoCallingButtonImplementation.threadState.threadSummary;
                            if (!(threadSummary == null || threadSummary.participants == null)) {
                                Context context2 = videoCallingButtonImplementation.context;
                                // The flag is true when the device has a notch, and otherwise when
                                // BubbleLaunchDetector.detect reports true; it is passed to the
                                // label formatter. The same computation appears again in the
                                // one-to-one path.
                                boolean z2 = true;
                                if (!NotchDetector.hasNotch(context2)) {
                                    z2 = false;
                                    if (BubbleLaunchDetector.detect(context2)) {
                                        z2 = true;
                                    }
                                }
                                boolean eligible = ThreadTypeChecks.isEligible(threadSummary);
                                ServiceLocator7.ensure(videoCallingButtonImplementation.labelFormatter);
                                String groupLabel = CallLabelFormatter.formatGroupLabel(((ThreadStatusUtils) ServiceLocator7.get(videoCallingButtonImplementation.threadStatusUtils)).describe(fbUserSession, threadSummary), true, z2, eligible);
                                MultiwayCallLauncher multiwayCallLauncher = (MultiwayCallLauncher) ServiceLocator7.get(videoCallingButtonImplementation.multiwayCallLauncher);
                                NavigationTrigger navigationTrigger2 = videoCallingButtonImplementation.navigationTrigger;
                                // navigationTrigger may be null here and is then passed on as a
                                // null string, whereas the one-to-one path below calls
                                // getTriggerName on it without a check.
                                multiwayCallLauncher.start(context2, fbUserSession, threadKey2, threadSummary, null, groupLabel, navigationTrigger2 != null ? navigationTrigger2.toString() : null, true);
                                ServiceLocator7.ensure(videoCallingButtonImplementation.callIntentLogger);
                                CallIntentLogger.log(fbUserSession, navigationTrigger2, threadKey2.firstUserId, true, true);
                            } else {
                                Logger4.error("VideoCallingButtonImplementation", "Incomplete thread summary information, unable to start or join multiway call");
                            }
                        }
                    }
                    break;
                }
                // The one-to-one path uses the implementation's own thread key, not the key passed
                // to this handler's constructor.
                ThreadCallSupport callSupport = (ThreadCallSupport) ServiceLocator7.get(videoCallingButtonImplementation.callSupport);
                ThreadKey callThreadKey = videoCallingButtonImplementation.threadKey;
                callSupport.onVideoCallClicked(fbUserSession, callThreadKey);
                // A fresh call id is generated for each click; it goes into the CallRequest and is
                // also passed to the delegate after the switch.
                callId = ProviderFactory.newId();
                CallSurfaceLoggingParams callSurfaceLoggingParams = new CallSurfaceLoggingParams("Thread", "titlebar_video_call", videoCallingButtonImplementation.loggingContext);
                Context context = videoCallingButtonImplementation.context;
                boolean z = true;
                if (!NotchDetector.hasNotch(context)) {
                    z = false;
                    if (BubbleLaunchDetector.detect(context)) {
                        z = true;
                    }
                }
                String label = ((CallLabelFormatter) ServiceLocator7.get(videoCallingButtonImplementation.labelFormatter)).formatLabel(fbUserSession, callThreadKey, z, false);
                ((ClickLogger) ServiceLocator7.get(videoCallingButtonImplementation.clickLogger)).log("Click on video call button", LazyMode.THIRD);
                SessionChecker2 launcher = (SessionChecker2) ServiceLocator8.get(fbUserSession, 114707);
                // The first user id of the thread key serves both as the callee in the CallRequest
                // and as the logged target.
                long j = callThreadKey.firstUserId;
                NavigationTrigger navigationTrigger = videoCallingButtonImplementation.navigationTrigger;
                String triggerName = navigationTrigger.getTriggerName();
                String surfaceName = StringTable12.get(79);
                launcher.startCall(context, fbUserSession, new CallRequest(callThreadKey, callSurfaceLoggingParams, callId, label, triggerName, surfaceName, null, null, j, true, true, false, false));
                ((CallClickNotifier) ServiceLocator6.get(16588)).notifyClick();
                ServiceLocator7.ensure(videoCallingButtonImplementation.callIntentLogger);
                CallIntentLogger.log(fbUserSession, navigationTrigger, j, false, true);
                break;
            case 1:
                NullChecks.checkParameter(view, 1);
                // The call id is generated before any branch, so the confirm-call callback and the
                // delegate both receive the same id.
                callId = ProviderFactory.newId();
                VoipButtonImplementation voipButtonImplementation = (VoipButtonImplementation) this.implementation;
                voipButtonImplementation.callController.prepare();
                ThreadCallSupport voipCallSupport = (ThreadCallSupport) ServiceLocator7.get(voipButtonImplementation.callSupport);
                ThreadKey voipThreadKey = (ThreadKey) this.threadKey;
                FbUserSession fbUserSession2 = voipButtonImplementation.session;
                voipCallSupport.onVoiceCallClicked(fbUserSession2, voipThreadKey);
                ConfigContext configContext2 = MobileConfigProvider.get();
                ThreadCallEligibility eligibility2 = (ThreadCallEligibility) ServiceLocator5.get(81993);
                ThreadKey pageThreadKey = voipButtonImplementation.threadKey;
                // The confirm-call bottom sheet is shown only when the thread passes the primary
                // eligibility check and both config booleans are true; otherwise the call starts
                // at once.
                if (eligibility2.matchesPrimary(fbUserSession2, pageThreadKey)) {
                    MobileConfigUnsafeContext unsafeContext = (MobileConfigUnsafeContext) configContext2;
                    if (unsafeContext.getBoolean(36312449548358941L) && unsafeContext.getBoolean(36312449547965722L)) {
                        BottomSheetCoordinator coordinator = StateUtils.newCoordinator();
                        String userId = pageThreadKey.getCanonicalIdString();
                        String threadKeyToString = ThreadViewHelper.threadKeyToString(pageThreadKey);
                        ParamBuilder paramBuilder = new ParamBuilder(StringTable4.get(366));
                        paramBuilder.putString("page_id", threadKeyToString);
                        paramBuilder.putString("user_id", userId);
                        String callbackName = StringTable4.get(168);
                        // The callback carries the session, the implementation, the call id and
                        // both ids, so the call can be started from the sheet with the same id.
                        ConfirmCallCallback confirmCallCallback = new ConfirmCallCallback(fbUserSession2, voipButtonImplementation, callId, threadKeyToString, userId, 3);
                        paramBuilder.putCallback(new CallbackWrapper3(confirmCallCallback), callbackName);
                        GraphQuery query = paramBuilder.build();
                        BottomSheetCoordinator.show(voipButtonImplementation.context, voipButtonImplementation.lifecycle, coordinator, query, 30, 30);
                        AnalyticsEvent2 event = AnalyticsLoggerProvider.forSession(fbUserSession2).newEvent("call_confirm_call_button_impression");
                        // The impression is logged only for sampled events. Ids that do not parse
                        // as longs are reported through Logger4 instead of failing the click.
                        if (event.isSampled()) {
                            try {
                                event.put("page_id", ProviderFactory.toLong(threadKeyToString));
                                event.put("user_id", ProviderFactory.toLong(userId));
                                event.log();
                            } catch (NumberFormatException e) {
                                Object[] objArr = {threadKeyToString, userId, e.getMessage()};
                                Logger4.errorf("VoipButtonImplementation", StringTable4.get(454), objArr);
                            }
                        }
                        // Breaking here still notifies the delegate, although no call has been
                        // started at this point.
                        break;
                    }
                }
                VoipButtonImplementation.startCall(fbUserSession2, voipButtonImplementation, callId);
                break;
            default:
                return;
        }
        ((ActionBarClickListener) this.delegate).onClickWithLabel(view, str, callId, i);
    }

    @Override
    public final void onClickWithLabel(View view, String str, String str2, int i) {
        NullChecks.checkValue(view);
        // The second label argument is ignored; only the view, the first label and the int reach
        // handleClick.
        handleClick(view, str, i);
    }

    @Override
    public final void onTouchEvent(View view, int i) {
    }

    @Override
    public final void onReset() {
    }
}
