/*
 * Final reference to one RankingScoreDebugActivity, stored as passed, null included, never
 * reassigned after construction.
 */
package app.messaging;

import com.facebook.messaging.contacts.ranking.debug.RankingScoreDebugActivity;

public final class RankingScoreDebugActivityHolder {
    public final RankingScoreDebugActivity activity;

    public RankingScoreDebugActivityHolder(RankingScoreDebugActivity rankingScoreDebugActivity) {
        this.activity = rankingScoreDebugActivity;
    }
}
