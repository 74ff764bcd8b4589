/*
 * Value type that names one feed item by media id, ad id and media type, usable as a map key
 * through equals and hashCode or through its pipe-joined string form. The four-argument
 * constructor is the one the generated serializer calls, and it fails unless all three fields were
 * seen. The three-argument constructor is for direct use and accepts nulls. toKey builds the
 * string that the companion's parse turns back into an item.
 */
package com.meta.foa.signalprocessing;

import app.messaging.ChildSerializerSupplier;
import app.messaging.CollectionFactory;
import app.messaging.ExceptionFactory;
import app.messaging.FeedItemSerializer;
import app.messaging.LazyFactory2;
import app.messaging.LazyMode;
import app.messaging.LazyValue4;
import app.messaging.MiscUtils;
import app.messaging.MissingFieldHelper;
import app.messaging.Preconditions2;
import app.messaging.ProviderFactory;
import app.messaging.StringTable7;
import app.messaging.TraceUtils;

import kotlinx.serialization.Serializable;

/**
 * Identifies a feed item by (mediaId, adId, mediaType).
 */
@Serializable
public final class FOAFeedItem {

    public static final FOAFeedItem$Companion Companion = new FOAFeedItem$Companion(0);

    /**
     * Only the third slot holds a lazily built child serializer; the null slots need none.
     */
    public static final LazyValue4[] childSerializers = {null, null, LazyFactory2.lazyWithMode(LazyMode.DEFAULT, new ChildSerializerSupplier(27))};

    /**
     * Item with all three fields null; its key is "null|null|null".
     */
    public static final FOAFeedItem EMPTY = new FOAFeedItem(null, null, null);

    public final String mediaId;
    public final String adId;
    public final FOAFeedMediaType mediaType;

    /** Used by the generated serializer; all three fields are required. */
    public FOAFeedItem(FOAFeedMediaType mediaType, String mediaId, String adId, int seenFields) {
        // seenFields carries one bit per required field, and all three low bits must be set. For
        // example 5 (binary 101) masks to 5, not 7, so the missing field is reported and
        // construction throws.
        if (7 != (seenFields & 7)) {
            MissingFieldHelper.throwMissingFields(FeedItemSerializer.descriptor, seenFields, 7);
            throw ExceptionFactory.createAndThrow();
        }
        this.mediaId = mediaId;
        this.adId = adId;
        this.mediaType = mediaType;
    }

    public FOAFeedItem(FOAFeedMediaType mediaType, String mediaId, String adId) {
        this.mediaId = mediaId;
        this.adId = adId;
        this.mediaType = mediaType;
    }

    /**
     * Composite key for sets/maps. Null components appear as "null".
     */
    public final String toKey() {
        // Null parts print as "null". For example (m1, null, type) gives "m1|null|" followed by
        // the enum name, and parse maps each "null" part back to null.
        return this.mediaId + "|" + this.adId + "|" + this.mediaType;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FOAFeedItem)) {
            return false;
        }
        FOAFeedItem other = (FOAFeedItem) obj;
        if (!Preconditions2.areEqual(this.mediaId, other.mediaId) || !Preconditions2.areEqual(this.adId, other.adId)) {
            return false;
        }
        // Enum constants are singletons, so reference comparison is enough here.
        if (this.mediaType != other.mediaType) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = MiscUtils.hashCodeOrZero(this.mediaId);
        // Uses the usual multiply-by-31 chain over the same three fields that equals compares, in
        // the same order.
        return (((result * 31) + MiscUtils.hashCodeOrZero(this.adId)) * 31) + MiscUtils.hashCodeOrZero(this.mediaType);
    }

    @Override
    public String toString() {
        StringBuilder builder = CollectionFactory.startBuilder("FOAFeedItem(mediaId=", this.mediaId).append(", adId=").append(this.adId);
        return TraceUtils.appendWrapped(this.mediaType, StringTable7.getString(8), builder);
    }
}
