/*
 * Sends a list of items to a thread and then starts an audio or a video call there. shareToThread
 * first enqueues the send with a freshly generated id and builds a call label. It then picks a
 * launch path from the thread key's type. The same id goes to both the enqueue and the call
 * launch.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.google.common.collect.ImmutableList;

public final class ThreadShareHelper {

    public ThreadShareHelper() {
    }

    public final void shareToThread(Context context, FbUserSession fbUserSession, ThreadKey threadKey,
                             ImmutableList list, boolean bl)
    {
        // The id is generated once so that the enqueued send and the launched call share it; the
        // enqueue receives 10 when bl is true and 5 otherwise.
        String replyId = ProviderFactory.generateId();
        ((ThreadActionHelper) ServiceLocator4.getService(fbUserSession, 82939))
                .enqueue(threadKey, /*message*/null, /*messageTypeOverride*/null, list, replyId, bl ? 10 : 5);
        // The call paths use this copy of list rather than the list that was passed to enqueue.
        ImmutableList copyOfList = ListBuilders.copy(list);
        CallLabelFormatter callLabelFormatter = (CallLabelFormatter) ServiceLocator5.getService(115978);
        // l3 is true when the device has a notch or the context was launched from a bubble, and it
        // is passed on to the label describer.
        boolean l3 = NotchDetector.hasNotch(context) || BubbleLaunchDetector.isLaunchedFromBubble(context);
        String label = CallLabelFormatter.format(
                bl
                        ? callLabelFormatter.describeVideo(fbUserSession, threadKey, l3, false)
                        : callLabelFormatter.describeAudio(fbUserSession, threadKey, l3, false)
        );
        // This provider supplies the CallLauncher for both branches below.
        ColorSchemeProvider2 launcherProvider = ColorSchemeProvider2.of(82081);
        // Thread keys that pass neither A0i nor A0y go to startCall only when A0h or A1a holds;
        // otherwise no call starts.
        if (!ThreadKey.isSecureOneToOne(threadKey) && !ThreadKey.A0y(threadKey)) {
            if (ThreadKey.isEncryptedGroupKey(threadKey) || threadKey.A1a()) {
                ((CallLauncher) launcherProvider.get()).startCall(context, fbUserSession, threadKey, copyOfList, label, null, replyId, false, bl);
            }
        } else {
            // One-to-one threads call the first participant directly
            Object firstUserId = ListUtils.getFirst(copyOfList);
            Preconditions.checkNotNull(firstUserId);
            // The first entry is parsed as a base-10 long, so "123" launches with user id 123;
            // when parsing yields null, the method ends without launching anything.
            Number parsedId = LongParser.parseLong((String) firstUserId, 10);
            if (parsedId != null) {
                long userId = parsedId.longValue();
                CallLauncher2.launch(context, fbUserSession, threadKey, (CallLauncher2) (CallLauncher) launcherProvider.get(), label, null,
                        "thread_nav_bar_icon", replyId, userId, bl);
                return;
            }
        }
    }

    public ThreadShareHelper(int i) {
    }
}
