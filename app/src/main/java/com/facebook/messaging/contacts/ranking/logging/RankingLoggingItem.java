package com.facebook.messaging.contacts.ranking.logging;

import com.google.common.collect.ImmutableList;

/**
 * What a ranked search or contact row logs about its ranking: the per-signal score items, the
 * model and its feature values, the ranking request, the ranking text and the row's scores.
 */
public final class RankingLoggingItem {
    public final ImmutableList scoreItems;
    public final String modelName;
    public final String featureValues;
    public final String requestId;
    /** The ranking request as the omnipicker's logging names it. */
    public final String rankingRequestId;
    public final String rankingText;
    public final float score;
    public final float finalScore;

    public RankingLoggingItem(ImmutableList scoreItems, String modelName, String featureValues,
            String requestId, String rankingText, float score, float finalScore) {
        this.scoreItems = scoreItems;
        this.modelName = modelName;
        this.featureValues = featureValues;
        this.requestId = requestId;
        this.rankingRequestId = requestId;
        this.rankingText = rankingText;
        this.score = score;
        this.finalScore = finalScore;
    }
}
