/*
 * A lifecycle callback for accepting a thread into the interop folder. Stop sends the accept for
 * the summary's thread key with the entry point name. Pause logs the thread action under a display
 * name. Start and resume do nothing.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.messages.ParticipantInfo;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadParticipant;
import com.facebook.messaging.model.threads.ThreadSummary;

public final class ThreadAcceptCallback implements LifecycleCallbacks2 {
    public final MessageRequestDependencies dependencies;
    public final FbUserSession userSession;
    public final ThreadSummary threadSummary;
    public final String sourceName;

    public ThreadAcceptCallback(FbUserSession session, ThreadSummary threadSummary,
                                MessageRequestDependencies dependencies, String entryPoint) {
        this.dependencies = dependencies;
        this.userSession = session;
        this.threadSummary = threadSummary;
        this.sourceName = entryPoint;
    }

    @Override
    public void onStarted() {
    }

    @Override
    public void onStopped() {
        ((PrivacyContextHolder) LazyProvider4.get(dependencies.senderProvider)).sendAccept(userSession,
                CoroutineUtils.getThreadKey(threadSummary),
                ThreadFolder.INTEROP, sourceName, 8);
    }

    @Override
    public void onResumed() {

    }

    @Override
    public void onPaused() {
        // The logged name is the display name of the participant from ParticipantUtil. It falls
        // back to the thread key as a string when the participant, its info or its name is null.
        ThreadKey key = CoroutineUtils.getThreadKey(threadSummary);
        ThreadParticipant participant = ParticipantUtil.getParticipant(threadSummary);
        ParticipantInfo info = participant != null ? participant.participantInfo : null;
        String name = info != null ? info.displayName : null;
        if (name == null) {
            name = ThreadViewHelper.threadKeyToString(key);
        }
        ((ThreadActionLogger) LazyProvider4.get(dependencies.loggerRef))
                .log(key, ThreadFolder.INTEROP, "thread", name);
    }
}
