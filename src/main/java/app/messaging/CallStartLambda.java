/*
 * Four-argument callback that acts by kind: kind 0 tries to start a call back from the call log
 * bottom sheet, and any other kind opens a list of items and logs the click. For kind 0, fragment
 * holds the CallLogBottomSheetFragment and session the FbUserSession; otherwise they hold an
 * OpenItemsState and a ComponentHolder. Kind 0 returns a FlagStringHolder that tells whether a
 * call started; other kinds return Unit.
 */
package app.messaging;

import kotlin.jvm.functions.Function4;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.callstab.components.CallDetailsTarget;
import com.facebook.messaging.callstab.components.CallLogBottomSheetFragment;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.google.common.collect.ImmutableList;

import java.util.List;

import kotlin.Unit;

public final class CallStartLambda extends LambdaBase implements Function4 {
    public final Object fragment;
    public final Object session;
    public final int kind;

    public CallStartLambda(Object session, Object fragment, int kind) {
        super(4);
        this.kind = kind;
        this.fragment = fragment;
        this.session = session;
    }

    @Override
    public Object invoke(Object o1, Object o2, Object o3, Object o4) {
        FlagStringHolder result;
        if (this.kind == 0) {
            // Kind 0 arguments are the peer id, a thread summary that may be null, the video flag
            // and a description that must not be null.
            long peerId = CollectionFactory.unboxLong(o1);
            ThreadSummary summary = (ThreadSummary) o2;
            Boolean video = (Boolean) o3;
            boolean isVideo = video;
            String description = (String) o4;

            Preconditions2.checkParameterNotNull(description);

            CallLogBottomSheetFragment fragmentInstance = (CallLogBottomSheetFragment) this.fragment;
            FbUserSession session = (FbUserSession) this.session;

            CallDetailsTarget target = CallLogBottomSheetFragment.getCallDetailsTarget(fragmentInstance);
            Context context = fragmentInstance.getContext();
            // The eligibility check runs before target and context are tested, but its result only
            // matters when both exist.
            boolean isCallAllowed = CallEligibility.isCallAllowed(session, summary, (CallSettings) ServiceLocator5.getService(81925), peerId, isVideo);

            // Without a call details target or an attached context, nothing starts and (false,
            // null) is returned below.
            if (target != null && context != null) {
                // A true result shows the permission dialog and returns (false, null) without
                // logging the attempt or dismissing the sheet.
                if (isCallAllowed) {
                    CallPermissions.showPermissionDialog(session, context);
                    return new FlagStringHolder(false, null);
                }
                ThreadKey threadKey = target.threadKey;
                // Logged before branching on thread type, so the attempt is recorded even when the
                // peer id then proves invalid.
                SpacingFactory.logCallAttempt(session, 1, threadKey);
                boolean isOneToOneCall = ThreadKey.isOneToOneTypeKey(threadKey);

                if (isOneToOneCall) {
                    Long peerIdRef = peerId;
                    // A zero or negative peer id cannot address a 1:1 call; instead, the router,
                    // when available, gets showCallRequest with null extras.
                    if (peerId <= 0) {
                        ErrorLogger6.logError("CallsTabUtil", "Cannot start 1:1 call: peerId is invalid (%d)", peerIdRef);
                        CallRouter router = (CallRouter) ProviderFactory.getProvider(203);
                        if (router != null) {
                            router.showCallRequest(context, session, null, null);
                        }
                        result = new FlagStringHolder(false, null);
                    } else {
                        ErrorLogger6.logInfo("CallsTabUtil", "Starting 1:1 call back to peer=%d video=%b", peerIdRef, video);
                        SessionChecker2 checker = CallbackNotificationFallback.getSessionChecker(session);
                        // Only this path returns a request id, and a fresh call id is generated
                        // for each attempt.
                        String callId = ProviderFactory.newCallId();
                        CallRequest request = new CallRequest(threadKey, null, callId, description, null, "call_home_request", null, null, peerId, isVideo, true, false, false);
                        checker.startCall(context, session, request);
                        result = new FlagStringHolder(true, request.requestId);
                    }
                } else if (threadKey.isAdvancedCryptoGroupType()) {
                    ImmutableList participants;
                    // Encrypted group calls need participant keys from the summary; a null summary
                    // or a null or empty key list logs an error, shows the dialog and returns
                    // false.
                    if (summary == null || (participants = ThreadStatusUtils.getParticipantKeys(summary)) == null || participants.isEmpty()) {
                        ErrorLogger6.logError("CallsTabUtil", StringTable.lookupString(512));
                        CallPermissions.showPermissionDialog(session, context);
                        result = new FlagStringHolder(false, null);
                    } else {
                        ErrorLogger6.logInfo("CallsTabUtil", "Starting E2EE group call back for thread video=%b", video);
                        ((GroupCallStarter) ServiceLocator5.getService(82081)).startEncryptedGroupCall(context, session, threadKey, participants, description, null, null, false, isVideo);
                        result = new FlagStringHolder(true, null);
                    }
                } else {
                    // Other group threads launch a multiway call without any participant list.
                    ErrorLogger6.logInfo("CallsTabUtil", "Starting group call back for thread video=%b", video);
                    ((MultiwayCallLauncher) ServiceLocator5.getService(66190)).launchCall(context, session, threadKey, null, null, description, null, isVideo);
                    result = new FlagStringHolder(true, null);
                }

                // A 1:1 call with an invalid peer keeps the sheet open
                if (isOneToOneCall && peerId <= 0) {
                    return result;
                }

                // Every remaining outcome dismisses the sheet, including the encrypted group path
                // that failed for lack of participants.
                CallLogBottomSheetFragment.dismissSafely(fragmentInstance);
                return result;
            }

            return new FlagStringHolder(false, null);
        }
        // Other kinds take a click event, an item count, an enabled flag and an open target; the
        // event and target must be non-null.
        ClickEvent event = (ClickEvent) o1;
        int count = CollectionFactory.unboxInt(o2);
        boolean enabled = CollectionFactory.unboxBoolean(o3);
        OpenItemsTarget openTarget = (OpenItemsTarget) o4;
        Preconditions2.checkNotNull(event);
        Preconditions2.checkParameterNotNull(openTarget);
        OpenItemsState openState = (OpenItemsState) this.fragment;
        ComponentHolder holder = (ComponentHolder) this.session;
        List list = openState.items;
        ItemOpener opener = openState.opener;
        Context androidContext = holder.scope.context;
        event.dispatch();
        opener.openItems(androidContext, openState.config, openTarget, list, enabled);
        // Logs one fixed string when enabled, and otherwise a different string with the count
        // appended.
        openState.logger.log(0, 61, enabled ? StringTable2.lookupString(444) : Strings2.concatStringInt(StringTable2.lookupString(443), count));
        return Unit.INSTANCE;
    }
}
