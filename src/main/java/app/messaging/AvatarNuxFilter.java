/*
 * Decides whether a thread item should get one of three avatar nudges: a tap-to-try nudge, a
 * prompt, or a second-style nudge. test() tries them in that order. The last two require the same
 * sticker pack id but read the composer flag in opposite senses, so for one read of that flag at
 * most one of them can pass. Every check first requires the int argument to be zero. Each check
 * fetches a fresh session context from the lazy holder.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.fbavatar.config.AvatarConfigRepository;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.threadview.model.sticker.StickerPackMetadata;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

public final class AvatarNuxFilter implements MessageFilter {
    /**
     * Lazy holder of the SessionContext; test() calls getValue() again for each check instead of
     * keeping the context in a field.
     */
    public final LazyValue4 sessionLazy;

    public AvatarNuxFilter(LazyValue4 lazyValue4) {
        Preconditions2.checkNotNullParameter(lazyValue4, 0);
        this.sessionLazy = lazyValue4;
    }

    /**
     * Returns true only when i is 0, the thread is archived, it is a BroadcastThreadItem with the
     * given pack id, its status is not SENDING, the composer flag is on, fewer than six tap-to-try
     * showings are recorded and the eligibility service reports enabled. For example, a recorded
     * count of 5 passes and a count of 6 fails.
     */
    public static final boolean isTapToTryEligible(SessionContext sessionContext, MessageThreadInfo messageThreadInfo, int i) {
        Preconditions2.checkNotNullParameter(sessionContext, 0);
        if (i != 0 || !messageThreadInfo.isArchived()) {
            return false;
        }
        if ((messageThreadInfo instanceof BroadcastThreadItem) && "1414612202018851".equals(((BroadcastThreadItem) messageThreadInfo).packId) && ((AdminMessageGroup) messageThreadInfo).status != MessageStatus.SENDING && ((ComposerState16) sessionContext.composerState.value.get()).flagEnabled.get()) {
            NuxStore nuxStore = SessionContext.getNuxStore(sessionContext);
            // The null thread key reads the count across all threads, not for this thread alone.
            if (MessageCache.TAP_TO_TRY_AVATAR.shownCount(nuxStore.userSession, null, NuxStore.getPrefs(nuxStore)) < 6L && ((AvatarEligibility) ServiceLocator7.get(sessionContext.eligibilityProvider)).isEnabled()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false unless i is 0, the thread is not archived, the pack id matches and the
     * composer flag is off; otherwise the result is nuxStore.hasSeen for the session's thread key.
     * Null sticker metadata yields a null id, which never equals the literal, so the result is
     * false.
     */
    public final boolean isAvatarPromptEligible(SessionContext sessionContext, MessageThreadInfo messageThreadInfo, StickerPackMetadata stickerPackMetadata, int i) {
        Preconditions2.checkNotNullParameter(sessionContext, 0);
        if (i != 0 || messageThreadInfo.isArchived() || !"2191329907595522".equals(stickerPackMetadata != null ? stickerPackMetadata.packId : null) || ((ComposerState16) ServiceLocator7.get(sessionContext.composerState)).flagEnabled.get()) {
            return false;
        }
        NuxStore nuxStore = SessionContext.getNuxStore(sessionContext);
        return nuxStore.hasSeen(sessionContext.threadKey);
    }

    public final boolean isAvatarStyle2Eligible(SessionContext sessionContext, MessageThreadInfo messageThreadInfo, StickerPackMetadata stickerPackMetadata, int i) {
        Preconditions2.checkNotNullParameter(sessionContext, 0);
        if (i != 0 || messageThreadInfo.isArchived() || !"2191329907595522".equals(stickerPackMetadata != null ? stickerPackMetadata.packId : null) || !((ComposerState16) ServiceLocator7.get(sessionContext.composerState)).flagEnabled.get()) {
            return false;
        }
        // A null default config gives a null mode, which is not DEFAULT, so the check fails.
        AvatarConfigState avatarConfig = ((AvatarConfigRepository) ServiceLocator7.get(sessionContext.avatarConfigProvider)).defaultConfig;
        if ((avatarConfig != null ? avatarConfig.mode : null) != LazyMode.DEFAULT || (stickerPackMetadata != null ? stickerPackMetadata.style : null) != LazyMode.ALTERNATE) {
            return false;
        }
        NuxStore nuxStore = SessionContext.getNuxStore(sessionContext);
        FbUserSession fbUserSession = sessionContext.userSession;
        ThreadKey threadKey = sessionContext.threadKey;

        // Wall-clock milliseconds, compared below against the last-shown time.
        long timeInMillis = Calendar.getInstance().getTimeInMillis();
        // A thread already in shownThreads skips every limit and the new-user check, so it keeps
        // passing there.
        boolean contains = nuxStore.shownThreads.contains(threadKey);
        if (!contains) {
            // Shown at most once a day, once per thread and three times in total.
            MessageCache nuxType = MessageCache.AVATAR_STYLE_2_NUX;
            long j = nuxType.lastShownTime(fbUserSession, null, NuxStore.getPrefs(nuxStore));
            long millis = TimeUnit.DAYS.toMillis(1L);
            // Worked case: last shown at time t and now t + 23h gives t + 24h >= now, so it is
            // rejected; at t + 25h this term passes. A per-thread count of at least 1, or a global
            // count of at least 3, also rejects.
            if (j + millis >= timeInMillis
                    || nuxType.shownCount(fbUserSession, threadKey, NuxStore.getPrefs(nuxStore)) >= 1L
                    || nuxType.shownCount(fbUserSession, null, NuxStore.getPrefs(nuxStore)) >= 3L) {
                return false;
            }
            // The store provider is opened before the new-user check; only users that NuxDetector3
            // reports as new get past this step.
            ServiceLocator7.ensureOpen(nuxStore.storeProvider);
            if (!NuxDetector3.isNewUser(fbUserSession)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean test(ItemKey itemKey, int i) {
        Preconditions2.checkNotNullParameter(itemKey, 0);
        // The key must be a MessageHolder; any other ItemKey fails this cast with a
        // ClassCastException.
        MessageThreadInfo messageThreadInfo = ((MessageHolder) itemKey).thread;
        StickerPackMetadata stickerPackMetadata = (StickerPackMetadata) messageThreadInfo.findByKey(StickerPackKey.KEY);
        boolean tapToTryEligible = isTapToTryEligible((SessionContext) this.sessionLazy.getValue(), messageThreadInfo, i);
        if (!tapToTryEligible && !isAvatarPromptEligible((SessionContext) this.sessionLazy.getValue(), messageThreadInfo, stickerPackMetadata, i)) {
            return isAvatarStyle2Eligible((SessionContext) this.sessionLazy.getValue(), messageThreadInfo, stickerPackMetadata, i);
        }
        return true;
    }
}
