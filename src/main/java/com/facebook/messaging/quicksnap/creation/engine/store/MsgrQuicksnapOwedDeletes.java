/*
 * Serializable value holding a retry count, a timestamp in milliseconds, a set of deleted ids and
 * a map of deletes by key, with equality and hashing over all four fields.
 */
package com.facebook.messaging.quicksnap.creation.engine.store;

import app.messaging.CoroutineUtils;
import app.messaging.Functions;
import app.messaging.ArgChecks;
import app.messaging.LazyValue4;
import app.messaging.Ordinals;
import app.messaging.Preconditions2;
import app.messaging.StringFormatter3;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.Map;
import java.util.Set;

import kotlinx.serialization.Serializable;

@Serializable
public final class MsgrQuicksnapOwedDeletes extends DataClassSuper {
    public static final MsgrQuicksnapOwedDeletes$Companion Companion = new MsgrQuicksnapOwedDeletes$Companion(0);
    /**
     * One entry per field: the two primitive fields need no child serializer and hold null, while
     * the set and the map get lazily built ones.
     */
    public static final LazyValue4[] childSerializers = {null, null, Functions.lazy(Ordinals.SECOND, 112), Functions.lazy(Ordinals.SECOND, 113)};
    public int retryCount;
    public long timestampMillis;
    public Set deletedIds;
    public Map deletesByKey;

    /**
     * Fields start at zero and null until set; the int passed to DataClassSuper is its own
     * constructor argument.
     */
    public MsgrQuicksnapOwedDeletes() {
        super(0);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MsgrQuicksnapOwedDeletes)) {
            return false;
        }
        MsgrQuicksnapOwedDeletes msgrQuicksnapOwedDeletes = (MsgrQuicksnapOwedDeletes) obj;
        // The primitives are compared directly, the collections through Preconditions2.areEqual,
        // so two instances with null collections in the same places are equal.
        return this.retryCount == msgrQuicksnapOwedDeletes.retryCount && this.timestampMillis == msgrQuicksnapOwedDeletes.timestampMillis && Preconditions2.areEqual(this.deletedIds, msgrQuicksnapOwedDeletes.deletedIds) && Preconditions2.areEqual(this.deletesByKey, msgrQuicksnapOwedDeletes.deletesByKey);
    }

    @Override
    public int hashCode() {
        int i = this.retryCount * 31;
        // The hash is built inside-out: retryCount times 31 seeds the mix of timestampMillis, then
        // deletedIds and finally deletesByKey are folded in.
        return CoroutineUtils.combineMapHash(this.deletesByKey, StringFormatter3.combineHash(this.deletedIds, ArgChecks.mixLongHash(this.timestampMillis, i)));
    }
}
