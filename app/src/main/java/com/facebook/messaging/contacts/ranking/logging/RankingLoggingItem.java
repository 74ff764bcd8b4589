package com.facebook.messaging.contacts.ranking.logging;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;

/**
 * What a ranked search or contact row logs about its ranking: the per-signal score items, the
 * model and its feature values, the ranking request, the ranking text and the row's scores.
 */
public final class RankingLoggingItem implements Parcelable {
    /** Reads an item back in the order writeToParcel wrote it. */
    public static final Parcelable.Creator<RankingLoggingItem> CREATOR = new Parcelable.Creator<RankingLoggingItem>() {
        @Override
        public RankingLoggingItem createFromParcel(Parcel parcel) {
            ArrayList scoreItems = new ArrayList();
            parcel.readList(scoreItems, RankingLoggingItem.class.getClassLoader());
            return new RankingLoggingItem(ImmutableList.copyOf(scoreItems), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readFloat(), parcel.readFloat());
        }

        @Override
        public RankingLoggingItem[] newArray(int size) {
            return new RankingLoggingItem[size];
        }
    };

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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeList(scoreItems != null ? scoreItems : ImmutableList.of());
        parcel.writeString(modelName);
        parcel.writeString(featureValues);
        parcel.writeString(requestId);
        parcel.writeString(rankingText);
        parcel.writeFloat(score);
        parcel.writeFloat(finalScore);
    }
}
