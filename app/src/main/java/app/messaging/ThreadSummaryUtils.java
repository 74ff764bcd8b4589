package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadParticipant;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.user.model.UserKey;

import java.util.ArrayList;
import java.util.List;

/**
 * Questions about one chat that are answered from its summary: its kind (read from the thread
 * key), the flags the summary carries, and its participants.
 */
public final class ThreadSummaryUtils {
    private ThreadSummaryUtils() {
    }

    /** Whether the chat is the app's own, not one shared with another app (interop). */
    public static boolean isMessengerThread(ThreadSummary summary) {
        return summary.threadKey != null && !summary.threadKey.isInteropThread();
    }

    /** A chat of a community: one of its channels or its announcement channel. */
    public static boolean isCommunityThread(ThreadSummary summary) {
        return summary.threadKey != null && summary.threadKey.isCommunityOrAnnouncement();
    }

    public static boolean isCommunityGroup(ThreadSummary summary) {
        return summary.threadKey != null && summary.threadKey.isCommunityGroup();
    }

    public static boolean isCommunityChannel(ThreadSummary summary) {
        return summary.threadKey != null && summary.threadKey.isCommunityChannel();
    }

    /** An end-to-end encrypted chat. */
    public static boolean isSecureThread(ThreadSummary summary) {
        return summary.threadKey != null && summary.threadKey.isSecureThread();
    }

    public static boolean isGroup(ThreadSummary summary) {
        return ThreadKey.isGroup(summary.threadKey);
    }

    public static boolean isOneToOne(ThreadSummary summary) {
        return ThreadKey.isOneToOne(summary.threadKey);
    }

    /** A plain one-to-one chat between two people. */
    public static boolean isDirectThread(ThreadSummary summary) {
        return ThreadKey.isOneToOneKey(summary.threadKey);
    }

    public static boolean isPublicChat(ThreadSummary summary) {
        return summary.threadKey != null && summary.threadKey.isPublicChat();
    }

    /** Any channel: community, announcement, social or broadcast (read from the thread key). */
    public static boolean isChannel(ThreadSummary summary) {
        return summary.threadKey != null && summary.threadKey.isChannel();
    }

    public static boolean isBroadcastChannel(ThreadSummary summary) {
        return summary.threadKey != null && summary.threadKey.isBroadcastChannel();
    }

    public static boolean isReadOnly(ThreadSummary summary) {
        return summary.readOnly;
    }

    public static boolean isArchived(ThreadSummary summary) {
        return summary.isArchived;
    }

    public static boolean isRestricted(ThreadSummary summary) {
        return summary.isRestricted;
    }

    public static boolean isLocked(ThreadSummary summary) {
        return summary.isLocked;
    }

    public static boolean isHidden(ThreadSummary summary) {
        return summary.hidden;
    }

    /** Unread messages wait, or the user marked the chat unread. */
    public static boolean isUnread(ThreadSummary summary) {
        return summary.unreadCount > 0 || summary.markedUnread;
    }

    public static boolean hasThreadName(ThreadSummary summary) {
        return summary.name != null && !summary.name.isEmpty();
    }

    public static List<ThreadParticipant> getParticipants(ThreadSummary summary) {
        return summary.participants;
    }

    public static boolean hasParticipants(ThreadSummary summary) {
        return summary.participants != null && !summary.participants.isEmpty();
    }

    /** Someone besides the user takes part in the chat. */
    public static boolean hasOtherParticipants(ThreadSummary summary) {
        return summary.otherParticipants != null && !summary.otherParticipants.isEmpty();
    }

    /** Only one person takes part in the chat. */
    public static boolean isSingleParticipant(ThreadSummary summary) {
        return summary.participants != null && summary.participants.size() == 1;
    }

    /** The participant with the given user key, or null when none has it. */
    public static ThreadParticipant findParticipant(ThreadSummary summary, UserKey userKey) {
        if (summary.participants == null || userKey == null) {
            return null;
        }
        for (ThreadParticipant participant : summary.participants) {
            if (participant.participantInfo != null && userKey.equals(participant.participantInfo.userKey)) {
                return participant;
            }
        }
        return null;
    }

    /** In a one-to-one chat, the person on the other side; null when the summary lacks them. */
    public static ThreadParticipant getOtherParticipant(ThreadSummary summary) {
        return findParticipant(summary, ThreadKey.getOtherUserKey(summary.threadKey));
    }

    /** The user ids of the chat's participants, in the summary's order. */
    public static ArrayList<String> getParticipantIds(ThreadSummary summary) {
        ArrayList<String> ids = new ArrayList<>();
        if (summary.participants != null) {
            for (ThreadParticipant participant : summary.participants) {
                if (participant.participantInfo != null && participant.participantInfo.userKey != null) {
                    ids.add(participant.participantInfo.userKey.id);
                }
            }
        }
        return ids;
    }

    /**
     * The participants' user ids; when the summary names none, a one-to-one key still tells the
     * person on the other side.
     */
    public static ArrayList<String> getParticipantIds(ThreadKey threadKey, ThreadSummary summary) {
        ArrayList<String> ids = getParticipantIds(summary);
        if (ids.isEmpty() && ThreadKey.isOneToOneKey(threadKey)) {
            UserKey other = ThreadKey.getOtherUserKey(threadKey);
            if (other != null) {
                ids.add(other.id);
            }
        }
        return ids;
    }

    public static ArrayList<String> participantIds(ThreadKey threadKey, ThreadSummary summary) {
        return getParticipantIds(threadKey, summary);
    }

    /** A short line about the chat for the debug log: its key, folder, times and unread count. */
    public static String describe(ThreadSummary summary) {
        return "ThreadSummary{threadKey=" + summary.threadKey + ", folder=" + summary.folder + ", timestampMs="
                + summary.timestampMs + ", lastReadTimestampMs=" + summary.lastReadTimestampMs + ", unreadCount="
                + summary.unreadCount + "}";
    }
}
