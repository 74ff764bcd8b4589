/*
 * A serializable placeholder record made of an id, a kind string, a resolved flag and a map of
 * data. parseTranscript builds one for each object-valued key under "placeholders", with the id
 * defaulting to that key and data defaulting to an empty map. Data is therefore never null on that
 * path, while the no-arg constructor leaves it null. Equality and hashing use all four fields.
 */
package com.meta.hatch.model;

import app.messaging.BooleanHashHelper;
import X.CollectionUtils;
import X.HashMixing;
import app.messaging.NullChecks;
import app.messaging.LazyMode;
import X.LazySerializerFactory;
import app.messaging.LazyValue;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.Map;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class HatchPlaceholderEntry extends DataClassSuper {
    public static final HatchPlaceholderEntry$Companion Companion = new HatchPlaceholderEntry$Companion(0);
    /**
     * Only the data slot, index 3 in field order, has a lazily created serializer; id, kind and
     * resolved need none.
     */
    public static final LazyValue[] childSerializers = {null, null, null, LazySerializerFactory.create(LazyMode.PUBLICATION, 19)};
    public String id;
    public String kind;
    public boolean resolved;
    public Map data;

    /**
     * Takes data before resolved, the reverse of the field order.
     */
    public HatchPlaceholderEntry(String id, String kind, Map data, boolean resolved) {
        super(0);
        this.id = id;
        this.kind = kind;
        this.resolved = resolved;
        this.data = data;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof HatchPlaceholderEntry) {
                HatchPlaceholderEntry hatchPlaceholderEntry = (HatchPlaceholderEntry) other;
                if (NullChecks.areEqual(id, hatchPlaceholderEntry.id)
                        && NullChecks.areEqual(kind, hatchPlaceholderEntry.kind)
                        && resolved == hatchPlaceholderEntry.resolved
                        && NullChecks.areEqual(data, hatchPlaceholderEntry.data)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash chains id, kind, resolved and data, in the same order equals compares them.
        int idHash = CollectionUtils.stringHash(id);
        int kindHash = HashMixing.mixStringHash(kind, idHash);
        int resolvedHash = BooleanHashHelper.mixBoolean(resolved, kindHash);
        return CollectionUtils.mixMapHash(data, resolvedHash);
    }

    public HatchPlaceholderEntry() {
        super(0);
    }
}
