/*
 * Holds an inline entity with a text string and a list of items, and gives it value equality, a
 * hash and a Parcel form. writeToParcel writes the text, then a 0/1 flag for whether the list
 * exists, then the list's size and elements, so any reader has to consume the fields in that same
 * order.
 */
package com.facebook.xapp.messaging.threadview.model.inlineentity.aibot.threadsurfing;

import app.messaging.AppointmentEventHelper;
import app.messaging.MiscUtils;
import app.messaging.ParcelCreators;
import app.messaging.Preconditions2;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.facebook.xapp.messaging.threadview.model.inlineentity.intf.InlineEntity;

import dalvik.annotation.optimization.NeverInline;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

public final class AiBotThreadSurfingEntity extends DataClassSuper implements InlineEntity {
    public static final Parcelable.Creator CREATOR = ParcelCreators.create(2);
    public final String text;
    public final List items;

    public AiBotThreadSurfingEntity() {
        // Leaves both text and items null. hashCode calls items.hashCode(), so it needs items to
        // be set.
        this(null, null);
    }

    @NeverInline
    public AiBotThreadSurfingEntity(String str, List list) {
        super(0);
        this.text = str;
        this.items = list;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof AiBotThreadSurfingEntity) {
            AiBotThreadSurfingEntity aiBotThreadSurfingEntity = (AiBotThreadSurfingEntity) obj;
            // Two entities are equal only when both the text and the item list compare equal
            // through Preconditions2.areEqual.
            if (Preconditions2.areEqual(this.text, aiBotThreadSurfingEntity.text) && Preconditions2.areEqual(this.items, aiBotThreadSurfingEntity.items)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public int hashCode() {
        String str = this.text;
        // The text hash, or zero from hashCodeOrZero, is multiplied by 31 and the list hash is
        // added to it. For example, a text hash of 2 and a list hash of 5 give 62 + 5 = 67.
        return this.items.hashCode() + (MiscUtils.hashCodeOrZero(str) * 31);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions2.validateParcelFlags(parcel, 0);
        parcel.writeString(this.text);
        List list = this.items;
        // A null list is written as a single 0 flag and nothing more. A reader must check this
        // flag before it tries to read a size.
        if (list == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        // writeSizeAndIterate writes the list length and returns an iterator over the list. Each
        // element is then written with writeSerializable, so an element that is not Serializable
        // fails the cast.
        Iterator it = AppointmentEventHelper.writeSizeAndIterate(parcel, list);
        while (it.hasNext()) {
            parcel.writeSerializable((Serializable) it.next());
        }
    }
}
