/*
 * Decides whether a thread row shows a banner. Community folder and channel contexts, special
 * folder threads, community, announcement, social and broadcast channels, threads with any TTL,
 * public chats, spam and threads with other participants all give false; otherwise the result
 * rests on the in-context check, two capability bits and the thread key kind.
 */
package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.msys.threadsummary.metadata.thread.MsysThreadTypeMetadata;

public abstract class ThreadBannerEligibility {

    public static final boolean shouldShowThreadBanner(ThreadSummary threadSummary, ThreadRowContext inboxSource) {
        // Computed first and reused: it is both the value returned for eligible threads and the
        // value the capability bits are compared with.
        boolean isThreadSummaryInContext = RuntimeHelpers.isThreadSummaryInContext(threadSummary, inboxSource);
        if (inboxSource != ThreadRowContext.COMMUNITY_FOLDER) {
            MsysThreadTypeMetadata metadata = (MsysThreadTypeMetadata) threadSummary.getMetadata().get(MsysThreadTypeMetadata.classMeta);
            Number number = null;
            if (metadata != null) {
                number = metadata.threadType;
            }
            ThreadKey threadKey = threadSummary.threadKey;
            // A folder key is excluded only when its thread type metadata equals 17; a folder key
            // with no metadata passes this test.
            if ((!threadKey.isFolder() || number == null || number.intValue() != 17) && !threadKey.isCommunityOrAnnouncement() && !threadKey.isSocialOrBroadcastChannel()
                    && inboxSource != ThreadRowContext.COMMUNITY_CHANNELS) {
                ThreadFolder folder = threadSummary.folder;
                // Eligible threads need both a zero ephemeral TTL and the TTL setting equal to
                // TTL_OFF.
                if (folder != ThreadFolder.COMMUNITY_CHANNELS && threadSummary.ephemeralTtl == 0L && !ThreadSummaryUtils.isPublicChat(threadSummary) && !ThreadSummaryUtils.hasOtherParticipants(threadSummary)
                        && folder != ThreadFolder.SPAM && threadSummary.ttlSetting == TtlMode.TTL_OFF.value) {
                    Capabilities capabilities = threadSummary.capabilities;
                    // Null capabilities skip both bit checks.
                    if (capabilities != null) {
                        // Tracing both cases: when in context, either bit being present returns
                        // false; when not in context, the method ends in false anyway, so
                        // eligibility needs both bits absent.
                        if (capabilities.has(306) == isThreadSummaryInContext) {
                            return false;
                        }
                        if (capabilities.has(314) == isThreadSummaryInContext) {
                            return false;
                        }
                    }
                    // Pending family keys and keys of other kinds give false; the group and
                    // one-to-one kinds, encrypted or not, return the in-context flag.
                    if (!threadKey.isPendingFamily() && (threadKey.isEncryptedGroup() || threadKey.isGroup() || threadKey.isEncryptedOneToOne() || threadKey.isOneToOne())) {
                        return isThreadSummaryInContext;
                    }
                }
            }
        }
        return false;
    }
}
