/*
 * Serializable record of a feed item paired with the time it finished playing. finishedPlaying is
 * a nullable Long, so it can be unset. Equality and hashing cover both fields, so the same item
 * with a different finish time counts as a different entry.
 */
package com.meta.foa.signalprocessing;

import app.messaging.CollectionFactory;
import app.messaging.CoroutineErrors;
import app.messaging.NumberHashing;
import app.messaging.Preconditions2;
import app.messaging.TraceUtils;

import kotlinx.serialization.Serializable;

@Serializable
public final class FOARecentFeedItem {

    public static final FOARecentFeedItem$Companion Companion = new FOARecentFeedItem$Companion(0);

    public FOAFeedItem feedItem;
    public Long finishedPlaying;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FOARecentFeedItem)) {
            return false;
        }
        FOARecentFeedItem other = (FOARecentFeedItem) obj;
        if (!Preconditions2.areEqual(this.feedItem, other.feedItem) || !Preconditions2.areEqual(this.finishedPlaying, other.finishedPlaying)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = CoroutineErrors.hashOf(this.feedItem);
        // Adds the two field hashes, covering the same fields that equals compares.
        return result + NumberHashing.hashOrZero(this.finishedPlaying);
    }

    @Override
    public String toString() {
        FOAFeedItem fOAFeedItem = this.feedItem;
        // Builds the "FOARecentFeedItem(feedItem=" prefix with the item first, then appends the
        // finish time and the closing wrapper.
        return TraceUtils.appendWrapped(this.finishedPlaying, ", finishedPlaying=", CollectionFactory.stringBuilderWith(fOAFeedItem, "FOARecentFeedItem(feedItem="));
    }
}
