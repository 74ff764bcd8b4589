/*
 * Builds an inbox ThreadSummary from a thread key, its capabilities and a CTA payload. Each
 * payload message becomes a participant keyed by its user id under a fixed identity type and named
 * by its display name. The participants are collected into an immutable list in payload order.
 */
package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadParticipant;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.user.model.UserKey;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public abstract class ThreadSummaryBuilder3 {

    public static final ThreadSummary buildThreadSummary(ThreadKey threadKey, Capabilities caps, CtaPayload payload) {
        ImmutableList.Builder participantsBuilder = new ImmutableList.Builder();
        // An empty messages collection yields a summary with no participants.
        Iterator iterator = ProviderFactory.iterator(payload.messages);
        while (iterator.hasNext()) {
            CtaMessage user = (CtaMessage) iterator.next();
            ThreadParticipantBuilder participantBuilder = new ThreadParticipantBuilder();
            ParticipantBuilder userBuilder = new ParticipantBuilder();
            IdentityType identityType = IdentityType.FACEBOOK;
            String userId = user.userId;
            // Duplicate user ids are not merged; each message adds its own participant.
            userBuilder.userKey = new UserKey(identityType, userId);
            userBuilder.name = user.displayName;
            participantBuilder.setParticipantInfo(userBuilder.build());
            participantsBuilder.add_2(new ThreadParticipant(participantBuilder));
        }
        ThreadSummaryBuilder summaryBuilder = new ThreadSummaryBuilder();
        summaryBuilder.threadKey = threadKey;
        summaryBuilder.setParticipants(participantsBuilder.build());
        // The folder is always inbox, whatever the key or capabilities.
        summaryBuilder.folder = ThreadFolder.INBOX;
        summaryBuilder.capabilities = caps;
        return new ThreadSummary(summaryBuilder);
    }
}
