/*
 * Starts an audio or video call from the omnipicker's current thread. It needs both a thread host
 * and a thread key; otherwise it only logs a warning. The thread key picks the route: encrypted
 * one-to-one calls go through the call handler with the first participant's parsed user ID, plain
 * one-to-one calls become a CallRequest sent through the session-scoped handler, and anything else
 * goes to the multiway launcher with all participants.
 */
package app.messaging;

import android.content.Context;
import androidx.fragment.app.FragmentManager;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.omnipicker.OmnipickerActivity;
import com.facebook.user.model.User;

import java.util.List;

public final class OmnipickerRtcLauncher {

    public final OmnipickerActivity activity;

    public OmnipickerRtcLauncher(OmnipickerActivity activity) {
        this.activity = activity;
    }

    public void startRtcCall(Context context, FragmentManager fragmentManager, List<User> participants, boolean isVideoCall) {
        String source;
        OmnipickerActivity omnipickerActivity;
        Preconditions2.checkListNotNull(participants);
        omnipickerActivity = this.activity;
        if (omnipickerActivity.threadHost == null || omnipickerActivity.threadKey == null) {
            Logger4.logWarning("M3MainActivityDelegate", "RTC button clicked from outside of a thread view");
        } else {
            // The source string names the button and is passed both as-is and through
            // StringEncoder.encode.
            if (isVideoCall) {
                source = "composer_video_button";
            } else {
                source = "composer_audio_button";
            }
            ThreadKey threadKey = omnipickerActivity.threadKey;
            // The encrypted check runs before the plain one-to-one check, so an encrypted
            // one-to-one key always takes this branch.
            if (ThreadKey.isAdvancedCryptoOneToOneKey(threadKey)) {
                User firstOrNull = (User) ListUtils.getFirstOrNull(participants);
                // Nothing happens, and nothing is logged, if there is no first participant, it has
                // no user ID, or the ID does not parse as a number.
                if (firstOrNull != null && firstOrNull.id != null) {
                    Number parseLong = LongParser.parseNumber(firstOrNull.id);
                    if (parseLong != null) {
                        long longValue = parseLong.longValue();
                        VideoCallHandler callHandler = (VideoCallHandler) ServiceLocator5.get(82081);
                        FbUserSession fbUserSession = omnipickerActivity.userSession;
                        // Every call route requires the activity's user session and throws if it
                        // is null.
                        if (fbUserSession == null) {
                            throw CollectionFactory.createNullRequired("Required value was null.");
                        }
                        String encoded = StringEncoder.encode(source);
                        CallLauncher2.launchCall(context, fbUserSession, threadKey, (CallLauncher2) callHandler, source, null, encoded, null, longValue, isVideoCall);
                    }
                }
            } else if (ThreadKey.isOneToOneKey(threadKey)) {
                // The current request ID serves as the idempotency token, and the callee is the
                // thread key's firstUserId rather than an entry from the participant list.
                String idempotencyToken = ProviderFactory.getCurrentRequestId();
                long firstUserId = threadKey.firstUserId;
                String encoded = StringEncoder.encode(source);
                CallRequest callRequest = new CallRequest(threadKey, null, idempotencyToken, source, null, encoded, null, null, firstUserId, isVideoCall, true, false, false);
                Provider4 provider4 = omnipickerActivity.sessionScopedLazy;
                // The session-scoped provider must be set; a missing one is reported under the
                // name rtcCallHandler and throws.
                if (provider4 == null) {
                    Preconditions2.reportNull("rtcCallHandler");
                    throw ExceptionFactory.createAndThrow();

                }


                NotificationSender notificationSender = (NotificationSender) provider4.get();
                FbUserSession fbUserSession = omnipickerActivity.userSession;
                if (fbUserSession == null) {
                    throw CollectionFactory.createNullRequired("Required value was null.");
                }
                notificationSender.startCall(context, fbUserSession, callRequest);
            } else {
                Provider4 provider4 = omnipickerActivity.threadHostFactoryLazy;
                if (provider4 == null) {
                    Preconditions2.reportNull("rtcGroupCallLauncher");
                    throw ExceptionFactory.createAndThrow();
                }


                // Group calls hand the fragment manager, the activity's callbacks and the whole
                // participant list to the launcher.
                MultiwayCallLauncher multiwayCallLauncher = (MultiwayCallLauncher) provider4.get();
                FbUserSession fbUserSession = omnipickerActivity.userSession;
                if (fbUserSession == null) {
                    throw CollectionFactory.createNullRequired("Required value was null.");
                }
                multiwayCallLauncher.launch(context, fragmentManager, fbUserSession, threadKey, omnipickerActivity.callbacks, source, participants, isVideoCall);
            }
        }
    }
}
