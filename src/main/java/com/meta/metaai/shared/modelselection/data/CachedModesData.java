/*
 * Holds a list of modes together with a long timestamp named cachedAtMs, as a kotlinx-serializable
 * value. equals and hashCode both use the list and the timestamp, and toString prints the list
 * before the time. The fields are public and mutable, so the hash tracks their current values.
 */
package com.meta.metaai.shared.modelselection.data;

import app.messaging.CoroutineUtils;
import app.messaging.CollectionFactory;
import app.messaging.ConstantLambda;
import app.messaging.LazyFactory2;
import app.messaging.LazyMode;
import app.messaging.LazyValue4;
import app.messaging.Preconditions2;
import app.messaging.ProviderFactory;
import app.messaging.StringFormatter3;

import java.util.List;

import kotlinx.serialization.Serializable;

@Serializable
public final class CachedModesData {
    public static final CachedModesData$Companion Companion = new CachedModesData$Companion(0);
    /**
     * Holds one slot per serialized property. The list gets a serializer that is created lazily on
     * first use, and the long property's slot is null.
     */
    public static final LazyValue4[] $childSerializers = {LazyFactory2.createLazy(LazyMode.DEFAULT_MODE, ConstantLambda.create(93)), null};
    public long cachedAtMs;
    public List modes;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CachedModesData) {
                CachedModesData cachedModesData = (CachedModesData) obj;
                // Lists are compared through Preconditions2.areEqual, so two instances with equal
                // element sequences and the same timestamp are equal even when the list objects
                // differ.
                if (!Preconditions2.areEqual(this.modes, cachedModesData.modes) || this.cachedAtMs != cachedModesData.cachedAtMs) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Adds the list hash and the timestamp hash with no multiplier, unlike the 31-based
        // folding in the other classes. Equal objects still share a hash because both parts come
        // from the fields that equals checks.
        return CoroutineUtils.listHash(this.modes) + ProviderFactory.longHash(this.cachedAtMs);
    }

    @Override
    public String toString() {
        List modes = this.modes;
        long cachedAtMs = this.cachedAtMs;
        StringBuilder builder = CollectionFactory.concatPrefixedList(modes, "CachedModesData(modes=");
        builder.append(", cachedAtMs=");
        builder.append(cachedAtMs);
        return StringFormatter3.toStringResult(builder);
    }
}
