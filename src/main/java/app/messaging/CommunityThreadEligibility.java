/*
 * Decides whether community notices apply to a thread or to one message. isCommunityThread
 * classifies threads by key kind, isEnabledForThread adds configuration checks, and
 * isEligibleForNotice filters a single message through thread, content, sender, marker and
 * state-flag checks. Two lookups are created once per instance at construction and reused by these
 * methods.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;

public final class CommunityThreadEligibility {
    public final Context context;
    public final ServiceLocator7 featureFlagsLocator;
    public final ServiceLocator7 serviceLocator;

    public CommunityThreadEligibility(Context context) {
        Preconditions2.checkParameterNotNull(context, 0);
        this.context = context;
        this.serviceLocator = ProviderFactory2.create(147779);
        this.featureFlagsLocator = ServiceLocator8.provide(82834);
    }

    public static final boolean isCommunityThread(ThreadSummary threadSummary) {
        ThreadKey threadKey = threadSummary.threadKey;
        // The key must be present; it is asserted non-null before any kind check.
        Preconditions2.assertNotNull(threadKey);
        // Any one of the listed key kinds qualifies, but ThreadTypeChecks.isExcluded overrides all
        // of them.
        return (threadKey.isCommunityOrAnnouncement() || threadKey.isGroup() || threadKey.isAdvancedCryptoGroupType() || threadKey.isMarketplace() || threadKey.isSocialOrBroadcastChannel()) && !ThreadTypeChecks.isExcluded(threadSummary);
    }

    public final boolean isEligibleForNotice(FbUserSession fbUserSession, BottomSheetConfig2 bottomSheetConfig2, Integer num) {
        boolean flagSet;
        Preconditions2.checkParameterNotNull(fbUserSession, 1);
        ThreadSummary threadSummary = bottomSheetConfig2.threadSummary;
        if (threadSummary == null || !isCommunityThread(threadSummary)) {
            return false;
        }
        Message message = bottomSheetConfig2.message;
        // Each check rejects on its own: the message must be community eligible, not skipped or
        // excluded, not sent with role ADMIN, and not marked ineligible by the session's
        // MessageEligibility service.
        if (!message.isCommunityEligible || MessageFormatter.shouldSkip(message) || ThreadConstants.isExcludedType(message) || ThreadConstants.isExcludedContent(message) || "ADMIN".equals(ThreadConstants.getSenderRole(message)) || ((MessageEligibility) ServiceLocator4.getSessionService(fbUserSession, 147738)).isIneligible(message)) {
            return false;
        }
        if (AnimationUtils2.getAttachmentType(featureFlagsLocator, bottomSheetConfig2) == MessageAttachmentsProvider.ADMIN_MESSAGE) {
            return false;
        }
        // A dismissed marker suppresses the notice; no marker at all allows it.
        MessageMarker messageMarker = (MessageMarker) bottomSheetConfig2.extensions.getExtension(MessageMarker.class);
        if (messageMarker != null && messageMarker.dismissed) {
            return false;
        }
        // A null num skips the state check; 4 or 5 tests bit 1, 2 or 3 tests bit 2, and any other
        // value rejects, so num 3 with bit 2 set returns false and num 7 always returns false.
        if (num != null) {
            int iIntValue = num.intValue();
            if (iIntValue == 4 || iIntValue == 5) {
                flagSet = MessageStateFlags.isBit1Set(bottomSheetConfig2.stateFlags);
            } else {
                if (iIntValue != 2 && iIntValue != 3) {
                    return false;
                }
                flagSet = MessageStateFlags.isBit2Set(bottomSheetConfig2.stateFlags);
            }
            if (flagSet) {
                return false;
            }
        }
        return true;
    }

    public final boolean isEnabledForThread(ThreadSummary threadSummary) {
        boolean enabled = false;
        if (threadSummary != null && isCommunityThread(threadSummary)) {
            CommunityNoticeConfig config = (CommunityNoticeConfig) ServiceLocator7.resolve(this.serviceLocator);
            // CommunityNoticeConfig.isEnabled, called with false, and the mobile config flag must
            // both pass; a null or non-community summary is false before either is read.
            if (CommunityNoticeConfig.isEnabled(config, false) && CoroutineUtils.readBooleanFlag(ServiceLocator7.resolveConfig(config.mobileConfigProvider), 36315902698465314L)) {
                enabled = true;
            }
        }
        return enabled;
    }
}
