/*
 * Decides whether post-send friction shows for a message: the thread must be a community or
 * announcement thread, the message a POST_SEND_FRICTION one passing the content and sender
 * filters, not dismissed and not already flagged for the given state, and a mobile config flag
 * must be on.
 */
package app.messaging;

import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.model.threads.ThreadSummary;

public final class PostSendFrictionEligibility {
    public final ServiceLocator7 serviceLocator = ProviderFactory2.create(231808);
    public final ServiceLocator7 userLocator = ServiceLocator8.provide(82834);

    public final boolean shouldShowPostSendFriction(BottomSheetConfig2 bottomSheetConfig2, Integer num) {
        boolean flagSet;
        ThreadSummary threadSummary = bottomSheetConfig2.threadSummary;
        // Unlike CommunityThreadEligibility.isCommunityThread, only the community or announcement
        // key kind qualifies here.
        if (threadSummary == null || !threadSummary.threadKey.isCommunityOrAnnouncement()) {
            return false;
        }
        Message message = bottomSheetConfig2.message;
        if (ThreadMessageType.POST_SEND_FRICTION != message.getMessageType() || MessageFormatter.shouldSkip(message) || ThreadConstants.isExcludedType(message) || ThreadConstants.isExcludedContent(message) || message.isSuppressed || "ADMIN".equals(ThreadConstants.getSenderRole(message)) || AnimationUtils2.getAttachmentType(userLocator, bottomSheetConfig2) == MessageAttachmentsProvider.ADMIN_MESSAGE) {
            return false;
        }
        FrictionMarker frictionMarker = (FrictionMarker) bottomSheetConfig2.extensions.getExtension(FrictionMarker.class);
        if (frictionMarker != null && frictionMarker.dismissed) {
            return false;
        }
        if (num != null) {
            int iIntValue = num.intValue();
            // Same mapping as the notice check: null skips, 4 or 5 tests bit 1, 2 or 3 tests bit
            // 2, other values reject.
            if (iIntValue != 4 && iIntValue != 5) {
                if (iIntValue != 2 && iIntValue != 3) {
                    return false;
                }
                flagSet = MessageStateFlags.isBit2Set(bottomSheetConfig2.stateFlags);
            } else {
                flagSet = MessageStateFlags.isBit1Set(bottomSheetConfig2.stateFlags);
            }
            if (flagSet) {
                return false;
            }
        }
        // Even when every earlier check passes, the result is false while this flag is off.
        return CoroutineUtils.readBooleanFlag(ServiceLocator7.resolveMobileConfig(serviceLocator), 36317745238782233L);
    }
}
