/*
 * Tests whether a message item passes this filter. Archived messages never pass. Other messages
 * pass only when their kind and photo count meet a rule, and several of those rules also need a
 * config flag. Advanced-crypto threads read a different flag in the first check and skip the flag
 * in the later ones.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;

public final class MessageEligibility implements MessageFilter {
    public final FbUserSession userSession;
    public final ThreadKey threadKey;

    public MessageEligibility(FbUserSession userSession, ThreadKey threadKey) {
        Preconditions2.requireNotNull(userSession, 0);
        Preconditions2.requireNotNull(threadKey, 1);
        this.userSession = userSession;
        this.threadKey = threadKey;
    }

    @Override
    public boolean test(ItemKey item, int index) {
        boolean result = false;
        Preconditions2.requireNotNull(item, 0);
        MessageThreadInfo info = ((FilterItemInput) item).threadInfo;
        // The thread's crypto mode decides which flag the first check reads and lets the later
        // checks skip their flags entirely.
        boolean advancedCrypto = threadKey.isAdvancedCrypto();
        if (!info.isArchived()) {
            boolean isReactions = info instanceof ReactionsAllowedMessage;
            check: {
                // Each message kind is gated by its own config flag, with a separate flag for advanced crypto threads
                if (isReactions && ListUtils.nullIfEmpty(((ReactionsAllowedMessage) info).photos) != null) {
                    ExperimentConfig config = MobileConfigProvider.get();
                    if (advancedCrypto ? ((MobileConfigUnsafeContext) config).getBoolean(72339846403919950L)
                            : CoroutineUtils.isEnabled(config, 72339846405296211L)) {
                        break check;
                    }
                }
                // Otherwise the item passes only as a reactions message with more than one photo,
                // or as a ReactionsAllowedMessageAlt, in each case with an advanced-crypto thread
                // or the matching flag on. For example, an advanced-crypto thread with a two-photo
                // reactions message passes even with every flag off.
                if ((!isReactions || ((ReactionsAllowedMessage) info).photos.size() <= 1 || !advancedCrypto && !CoroutineUtils.isEnabled(MobileConfigProvider.get(), 72339846405361748L))
                        && (!(info instanceof ReactionsAllowedMessageAlt) || !advancedCrypto && !CoroutineUtils.isEnabled(MobileConfigProvider.get(), 72339846405427285L))) {
                    return result;
                }
            }
            // Reached either through the break above or because the return condition failed.
            result = true;
        }
        return result;
    }
}
