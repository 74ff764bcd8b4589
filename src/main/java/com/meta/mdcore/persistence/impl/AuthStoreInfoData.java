/*
 * Immutable record of store info with seven fields, marked for kotlinx serialization, where every
 * field but lastSyncTime may be null. Static setup creates the companion, a child-serializer table
 * and the shared descriptor that the companion's deserialize decodes with. One constructor takes
 * each field directly; the other also takes a presence bitmask and keeps only the values whose bit
 * is set.
 */
package com.meta.mdcore.persistence.impl;

import app.messaging.CodecFactory;
import app.messaging.ExtrasSerializer;
import app.messaging.LazyFactory2;
import app.messaging.LazyMode;
import app.messaging.LazyValue4;
import app.messaging.MultiFunction0;
import app.messaging.MultiFunction1;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.Set;

import kotlinx.serialization.Serializable;

@Serializable
public final class AuthStoreInfoData extends DataClassSuper {
    public static final AuthStoreInfoData$Companion Companion;
    public static final LazyValue4[] childSerializers;
    public static final ExtrasSerializer descriptor;
    public final long lastSyncTime;

    public final String storeKey;

    public final Integer pageSize;

    public final Boolean isAuthoritative;

    public final Set tags;

    public final Long lastEventId;

    public final String storeName;

    static {
        Companion = new AuthStoreInfoData$Companion(0);
        // Only the last of the seven slots holds a serializer, created lazily in publication mode;
        // the other six slots are null.
        childSerializers = new LazyValue4[]{null, null, null, null, null, null, LazyFactory2.create(LazyMode.PUBLICATION, new MultiFunction0(123))};
        descriptor = CodecFactory.create(new MultiFunction1(20), ExtrasSerializer.DEFAULT);
    }

    /**
     * Parameter order differs from field order: the trailing long is lastSyncTime, the first
     * String is storeName and the second is storeKey.
     */
    public AuthStoreInfoData(Boolean bool, Integer num, Long l, String str, String str2, Set set, long j) {
        super(0);
        this.lastSyncTime = j;
        this.storeName = str;
        this.lastEventId = l;
        this.storeKey = str2;
        this.isAuthoritative = bool;
        this.pageSize = num;
        this.tags = set;
    }

    /**
     * Every field absent: lastSyncTime is 0 and all the others are null.
     */
    public AuthStoreInfoData() {
        this(null, null, null, null, null, null, 0L);
    }

    /**
     * Bit 1 of i keeps lastSyncTime, 2 storeName, 4 lastEventId, 8 storeKey, 16 isAuthoritative,
     * 32 pageSize and 64 tags; a clear bit gives 0L or null instead. For example i = 9 keeps only
     * lastSyncTime and storeKey and drops the other passed values.
     */
    public AuthStoreInfoData(Boolean bool, Integer num, Long l, String str, String str2, Set set, int i, long j) {
        super(0);
        this.lastSyncTime = (i & 1) == 0 ? 0L : j;
        if ((i & 2) == 0) {
            this.storeName = null;
        } else {
            this.storeName = str;
        }
        if ((i & 4) == 0) {
            this.lastEventId = null;
        } else {
            this.lastEventId = l;
        }
        if ((i & 8) == 0) {
            this.storeKey = null;
        } else {
            this.storeKey = str2;
        }
        if ((i & 16) == 0) {
            this.isAuthoritative = null;
        } else {
            this.isAuthoritative = bool;
        }
        if ((i & 32) == 0) {
            this.pageSize = null;
        } else {
            this.pageSize = num;
        }
        if ((i & 64) == 0) {
            this.tags = null;
        } else {
            this.tags = set;
        }
    }
}
