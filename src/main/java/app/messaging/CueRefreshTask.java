/*
 * Two separate continuations share this class, picked by type. A non-zero type rechecks that a
 * candidate cue is still current before finalizing it with the cue key. Type 0 maps a thread theme
 * query result, fetching again when no theme came back and the result did not come from the
 * server. The fields hold the repository or theme repository, the candidate snapshot or thread
 * key, a key string and a timestamp, each read according to type.
 */
package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.google.common.util.concurrent.ListenableFuture;
import androidx.camera.core.impl.utils.futures.AsyncFunction;

public final class CueRefreshTask implements AsyncFunction {
    public final int type;
    public final Object repository;
    public final Object candidate;
    public final String cueKey;
    public final long timestampMs;

    public CueRefreshTask(Object candidate, Object repository, String cueKey, int type, long timestampMs) {
        this.type = type;
        this.repository = repository;
        this.candidate = candidate;
        this.cueKey = cueKey;
        this.timestampMs = timestampMs;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        if (this.type != 0) {
            SocialInboxRepository socialInboxRepository = (SocialInboxRepository) this.repository;
            boolean result;
            if (SocialInboxRepository.isActiveSession(socialInboxRepository, this.timestampMs)) {
                CueSnapshot cueSnapshot = socialInboxRepository.currentCue;
                CueSnapshot cueSnapshot2 = (CueSnapshot) this.candidate;
                // The candidate is compared by identity with the repository's current cue.
                // Finalizing also needs flag false, no pending token and a cue id the filter does
                // not block. Any failed check yields false.
                if (cueSnapshot == cueSnapshot2 && !socialInboxRepository.flag && socialInboxRepository.pendingToken == null && !socialInboxRepository.cueFilter.isBlocked(cueSnapshot2.cue.cueId)) {
                    // An UNSETTLED answer stops without finalizing but still reports true.
                    if (obj != BumpAnswer.UNSETTLED) {
                        return SocialInboxRepository.finalizeCue(cueSnapshot2, socialInboxRepository, null, this.cueKey, this.timestampMs);
                    }
                    result = true;
                } else {
                    result = false;
                }
            } else {
                result = false;
            }
            return BooleanFutures.immediateFuture(result);
        }
        GraphQueryResult queryResult = (GraphQueryResult) obj;
        ThreadThemeRepository themeRepository = (ThreadThemeRepository) this.repository;
        ThemeReply reply = (ThemeReply) queryResult.getReplyHolder();
        if (reply != null) {
            ThemeReplyData replyData = reply.getTheme();
            if (replyData != null) {
                return ResultHolders.createHolder(ThemeInfoFactory.fromReply(replyData.getPayload()));
            }
        }
        // With no theme payload, a server-sourced result is final and raises an error. Other
        // sources start a fresh fetch whose result is mapped by ThemeResultMapper on the owner.
        if (queryResult.getSource() == ResultType.FROM_SERVER) {
            throw CommonHelpers.throwIllegal("Failed to fetch the thread theme");
        }
        ListenableFuture fetchTheme = ThreadThemeRepository.fetchTheme((ThreadKey) this.candidate, themeRepository, this.cueKey, this.timestampMs, 0L);
        ThemeResultMapper mapper = new ThemeResultMapper(themeRepository, 6);
        return FutureChains.wrapWithCall(themeRepository.owner, mapper, fetchTheme);
    }
}
