/*
 * Action bar click listener serving two thread-header buttons, chosen by kind. Kind 0 treats
 * target as a join-call button and kind 1 as a voice-call button. Each of these branches does its
 * work and then forwards the same click to the next listener, so listeners form a chain. Any other
 * kind neither acts nor forwards.
 */
package app.messaging;

import android.content.Context;
import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.rtc.plugins.threadviewbutton.joincall.implementation.JoinCallButtonImplementation;
import com.facebook.messaging.rtc.plugins.threadviewbutton.voip.implementation.VoipButtonImplementation;

public final class CallButtonClickListener implements ActionBarClickListener {
    /**
     * Selects the branch in handleClick, and with it the types that target and next are cast to.
     */
    public final int kind;
    public final Object target;
    /**
     * Next listener in the chain. Both known kinds call it after their own handling, so it must be
     * an ActionBarClickListener.
     */
    public final Object next;

    @Override
    public void onAttach() {
    }

    @Override
    public void onTouch(View view, int action) {
    }
    @Override
    public void handleClick(View view, String targetId, int action){
        switch (kind){
            case 0:{
                Preconditions2.checkParameter(view, 1);
                ViewHelper.handleTap(view);

                JoinCallButtonImplementation impl = (JoinCallButtonImplementation)target;

                // Only actions 16 and 25 start a join; any other action just falls through to
                // forwarding. Group threads go through startJoin, with false for 16 and true for
                // 25. One-to-one threads call the joiner with false either way. Action 25 also
                // logs a join-call button tap first.
                switch (action) {
                    case 16:
                        if (impl.threadInfo.isGroup()) { JoinCallButtonImplementation.startJoin(impl, false); }
                        else {
                            ((SessionChecker2)ServiceLocator7.get(impl.callJoiner)).joinCall(impl.session, false, CallSource.JOIN_BUTTON_THREAD_HEADER.sourceName);
                        }
                        break;
                    case 25:
                        ServiceLocator7.ensureOpen(impl.callAnalytics);

                        FbUserSession session = impl.session;
                        CallAnalytics.logButtonTap(session, LazyMode.JOIN_CALL, "Thread", impl.analyticsTag);
                        if (impl.threadInfo.isGroup()) JoinCallButtonImplementation.startJoin(impl, true);
                        else {
                            ((SessionChecker2)ServiceLocator7.get(impl.callJoiner)).joinCall(
                                    session, false, CallSource.JOIN_BUTTON_THREAD_HEADER.sourceName);
                        }
                }

                ((ActionBarClickListener)next).handleClick(view, targetId, action);
            } break;
            case 1:{

                Preconditions2.checkParameter(view, 1);
                VoipButtonImplementation impl = (VoipButtonImplementation)target;
                // Unlike the join button, the voice button logs its tap for every action, before
                // the tap is handled.
                ServiceLocator7.ensureOpen(impl.callAnalytics);
                FbUserSession session = impl.session;
                CallAnalytics.logButtonTap(session, LazyMode.VOIP_CALL, "Thread", impl.analyticsTag);

                ViewHelper.handleTap(view);
                ThreadKey key = impl.threadKey;
                // Only group thread keys launch a call. For other keys the click is only logged
                // and forwarded.
                if(key.isGroup()){
                    ThreadSummary summary = impl.threadState.threadSummary;
                    // Without a summary no multiway call can be built. A warning is logged, and
                    // the click is still forwarded below.
                    if(summary == null){
                        Logger4.logWarning("VoipButtonImplementation", "Incomplete thread summary information, unable to start or join multiway call");
                    } else{
                        Context context = impl.context;
                        boolean bubbleVisible = false;

                        // The net result is hasNotch or launched-from-bubble: bubbleVisible is
                        // false only when the device has no notch and the screen did not come from
                        // a bubble.
                        if(!NotchDetector.hasNotch(context))     {
                            if(BubbleLaunchDetector.isLaunchedFromBubble(context)){
                                bubbleVisible = true;
                            }
                        } else{
                            bubbleVisible = true;
                        }

                        boolean isLiveAvatar = ThreadTypeChecks.matches(summary);
                        ServiceLocator7.ensureOpen(impl.callLabelFormatter);
                        ThreadStatusUtils h = (ThreadStatusUtils) ServiceLocator7.get(impl.threadStatusUtils);
                        // The status label is formatted from this session's status for the thread,
                        // plus the bubble and isLiveAvatar flags. The launch below receives it as
                        // its status message.
                        String callStatusMessage = CallLabelFormatter.format(h.getStatus(session, summary), false, bubbleVisible, isLiveAvatar);

                        ((MultiwayCallLauncher) ServiceLocator7.get(impl.multiwayCallLauncher)).launch(
                                context,
                                session,
                                key,
                                summary,
                                null,
                                callStatusMessage, AppointmentEventHelper.toTriggerName(impl.navigationTrigger),
                                false);

                        // The call intent is logged after the launch, using the thread key's first
                        // user id.
                        ServiceLocator7.ensureOpen(impl.callIntentLogger);
                        CallIntentLogger.logCallIntention(session, impl.navigationTrigger, key.firstUserId, true, false);
                    }
                }

                ((ActionBarClickListener)next).handleClick(view, targetId, action);
            } break;
            // Unknown kinds drop the click without forwarding it.
            default:
        }

    }

    @Override
    public void handleClickWithSource(View view, String sourceName, String targetId, int action){
        Preconditions2.checkObject(view);
        handleClick(view, sourceName, action);
    }

    public CallButtonClickListener(Object target, Object next, int kind){
        this.kind = kind;
        this.target = target;
        this.next = next;
    }
}
