/*
 * Stores a map from serializable keys to lists of parcelable inline entities as message metadata.
 * writeToParcel flattens it into the entry count, then for each entry the key, the list length and
 * each element, so a reader can rebuild it by counting. Equality delegates to the map's own equals
 * through areEqual, and hashCode delegates to the map's hashCode.
 */
package com.facebook.xapp.messaging.threadview.model.inlineentity;

import app.messaging.CollectionFactory;
import app.messaging.MessageMetadata3;
import app.messaging.ParcelCreatorFactory;
import app.messaging.Preconditions2;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import dalvik.annotation.optimization.NeverInline;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import redex.$StoreFenceHelper;

public final class InlineEntityMetadata extends DataClassSuper implements MessageMetadata3, Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreatorFactory(98);
    /**
     * Keys must be Serializable and values must be Lists of Parcelable objects; writeToParcel
     * casts to those types and throws ClassCastException otherwise.
     */
    public Map entityMap;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public int hashCode() {
        // Throws NullPointerException when entityMap is null, which is the state the no-argument
        // constructor leaves.
        return this.entityMap.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof InlineEntityMetadata) {
                InlineEntityMetadata inlineEntityMetadata = (InlineEntityMetadata) obj;
                if (Preconditions2.areEqual(this.entityMap, inlineEntityMetadata.entityMap)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions2.checkNotNull(parcel);
        Map map = this.entityMap;
        // Example: one key mapping to two entities writes 1, the key, 2, entity, entity. The order
        // of the entries follows the map's iterator.
        parcel.writeInt(map.size());
        Iterator it = CollectionFactory.iterator(map);
        while (it.hasNext()) {
            Map.Entry nextEntry = CollectionFactory.nextEntry(it);
            parcel.writeSerializable((Serializable) nextEntry.getKey());
            List list = (List) nextEntry.getValue();
            parcel.writeInt(list.size());
            Iterator it2 = list.iterator();
            while (it2.hasNext()) {
                // writeParcelable records each entity's class name before its data, so a reader
                // can find its CREATOR; the caller's flags are passed through.
                parcel.writeParcelable((Parcelable) it2.next(), i);
            }
        }
    }

    public InlineEntityMetadata() {
        super(0);
        this.entityMap = null;
    }

    @NeverInline
    public InlineEntityMetadata(Map map) {
        super(0);
        this.entityMap = map;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }
}
