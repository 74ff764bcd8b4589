/*
 * Creates a group thread from a list of composer messages. It builds an INBOX ThreadSummary for
 * the key, with one participant made from each message's sender, user id and display name.
 * ThreadCreateHandler.create then decides the result, and a key that is not a group returns false
 * without building anything.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.messages.ParticipantInfo;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadParticipant;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.user.model.UserKey;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class ThreadCreator {

    public final ServiceLocator7 participantProvider = ServiceLocator8.of(82070);

    public boolean createThread(Context context, FbUserSession userSession, ThreadKey threadKey, List messages) {
        this.participantProvider.delegate.get();

        boolean isGroup = threadKey.isGroup();
        // Only group keys proceed. Any other key returns false before the builders are created.
        if (!isGroup) {
            return false;
        }

        ThreadSummaryBuilder threadBuilder = new ThreadSummaryBuilder();
        threadBuilder.threadKey = threadKey;
        threadBuilder.folder = ThreadFolder.INBOX;

        ImmutableList.Builder participantList = ImmutableList.builder();
        // Adds one participant per message, in list order. Repeated senders are not merged, and an
        // empty list produces a thread with no participants.
        for (Object msg : messages) {
            ComposerMessage composerMessage = (ComposerMessage) msg;

            ThreadParticipantBuilder participantBuilder = new ThreadParticipantBuilder();
            ParticipantFields identity = ParticipantInfo.DEFAULT_FIELDS;

            ParticipantIdentity sender = composerMessage.getSender();
            // Each message must have a non-null sender.
            Preconditions2.checkNotNullResult(sender);
            ParticipantBuilder participant = new ParticipantBuilder();
            participant.identity = sender;
            // The user key always has type FACEBOOK and uses the message's userId.
            participant.userKey = new UserKey(UserIdentityType.FACEBOOK, composerMessage.userId);
            participant.displayName = composerMessage.displayName;

            participantBuilder.setParticipant(participant.build());

            ThreadParticipant threadParticipant = new ThreadParticipant(participantBuilder);
            participantList.add(threadParticipant);
        }

        ImmutableList participants = participantList.build();
        Preconditions2.checkNotNullResult(participants);
        threadBuilder.participants = participants;

        ThreadSummary threadSummary = new ThreadSummary(threadBuilder);
        // The boolean comes straight from ThreadCreateHandler.create.
        return ThreadCreateHandler.create(context, userSession, threadSummary);
    }
}
