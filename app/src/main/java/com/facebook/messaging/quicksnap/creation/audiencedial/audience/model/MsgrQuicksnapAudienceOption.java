/*
 * Option shown in the quicksnap audience dial, holding an id, a kind, a label, a subtitle, an
 * optional status and a list of audiences. It is written to a parcel field by field and serialized
 * with kotlinx, where only the kind and the list get their own lazily built serializers.
 * getAudience returns the first audience, but only for a custom list whose status is 1. Equality
 * and hashing cover every field.
 */
package com.facebook.messaging.quicksnap.creation.audiencedial.audience.model;

import app.messaging.ParcelUtils;

import app.messaging.CallbackNotificationFallback;
import app.messaging.ParcelCreatorFactory;
import app.messaging.SerializerFactory;
import app.messaging.AudienceKind;
import app.messaging.Preconditions2;
import app.messaging.StringConcat;
import app.messaging.LazyMode;
import app.messaging.LazyValue4;
import app.messaging.CoroutineUtils;
import app.messaging.ProviderFactory;
import app.messaging.NullChecks;
import app.messaging.ListUtils;
import app.messaging.AppointmentEventHelper;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.facebook.messaging.quicksnap.data.model.MsgrQuicksnapAudience;

import java.util.Iterator;
import java.util.List;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class MsgrQuicksnapAudienceOption extends DataClassSuper implements Parcelable {
    public static final MsgrQuicksnapAudienceOption$Companion Companion = new MsgrQuicksnapAudienceOption$Companion(0);
    public static final Parcelable.Creator CREATOR = ParcelCreatorFactory.creatorFor(6);
    /**
     * One slot per serialized property in declaration order. Only the kind in slot 1 and the
     * audience list in slot 5 get lazy serializers; the other slots stay null.
     */
    public static final LazyValue4[] childSerializers;
    public String id;
    public AudienceKind type;
    public String label;
    public String subtitle;
    public Integer status;
    public List audiences;

    static {
        LazyValue4[] lazyValue4Arr = new LazyValue4[6];
        lazyValue4Arr[0] = null;
        Integer mode = LazyMode.PUBLICATION;
        lazyValue4Arr[1] = SerializerFactory.lazySerializer(mode, 77);
        lazyValue4Arr[2] = null;
        lazyValue4Arr[3] = null;
        lazyValue4Arr[4] = null;
        lazyValue4Arr[5] = SerializerFactory.lazySerializer(mode, 78);
        childSerializers = lazyValue4Arr;
    }

    /**
     * Argument order differs from field order, with status second. id, type, label, subtitle and
     * audiences are all checked for null; status alone may be null.
     */
    public MsgrQuicksnapAudienceOption(AudienceKind type, Integer status, String id, String label, String subtitle, List audiences) {
        super(0);
        NullChecks.checkAllNotNull(id, type, label, subtitle);
        Preconditions2.checkNotNullArgument(audiences);
        this.id = id;
        this.type = type;
        this.label = label;
        this.subtitle = subtitle;
        this.status = status;
        this.audiences = audiences;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    /**
     * Leaves every field null; nothing here fills them in afterwards.
     */
    public MsgrQuicksnapAudienceOption() {
        super(0);
    }

    /**
     * All three conditions must hold: the list has a first element, the kind is CUSTOM_LIST and
     * status is exactly 1. For example, a CUSTOM_LIST with status 0 or null, or any other kind
     * with audiences present, yields null.
     */
    public final MsgrQuicksnapAudience getAudience() {
        MsgrQuicksnapAudience msgrQuicksnapAudience = (MsgrQuicksnapAudience) ListUtils.firstOrNull(this.audiences);
        if (msgrQuicksnapAudience != null) {
            if (this.type == AudienceKind.CUSTOM_LIST) {
                Integer status = this.status;
                if (status != null && status.intValue() == 1) {
                    return msgrQuicksnapAudience;
                }
                return null;
            }
            return null;
        }
        return null;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Preconditions2.checkNotNullParameter(parcel);
        parcel.writeString(this.id);
        // The order id, type, label, subtitle, status, audiences must match what CREATOR reads
        // back. Status goes through prepareNullableInt so a null status can be written, and the
        // list is written as its size followed by each element in turn.
        ParcelUtils.writeEnum(parcel, this.type);
        parcel.writeString(this.label);
        parcel.writeString(this.subtitle);
        parcel.writeInt(CallbackNotificationFallback.prepareNullableInt(parcel, this.status));
        Iterator iterator = AppointmentEventHelper.writeSizeAndIterate(parcel, this.audiences);
        while (iterator.hasNext()) {
            CallbackNotificationFallback.writeNextParcelable(parcel, iterator, flags);
        }
    }

    @Override
    public int hashCode() {
        // Fields are folded into the hash in the same order that equals compares them, so options
        // that are equal also hash alike.
        int i = CoroutineUtils.initialHash(this.id);
        int i1 = StringConcat.appendHash(this.type, i);
        int i2 = StringConcat.appendStringHash(this.label, i1);
        int i3 = (StringConcat.appendStringHash(this.subtitle, i2) + StringConcat.nullableHashCode(this.status)) * 31;
        return CoroutineUtils.finalHash(this.audiences, i3);
    }

    @Override
    public boolean equals(Object that) {
        if (this != that) {
            if (that instanceof MsgrQuicksnapAudienceOption) {
                MsgrQuicksnapAudienceOption option = (MsgrQuicksnapAudienceOption) that;
                // The kind is compared by reference, which works because it is an enum. Every
                // other field, including the nullable status, is compared with a null-tolerant
                // equality.
                if (Preconditions2.areEqual(this.id, option.id) && this.type == option.type && Preconditions2.areEqual(this.label, option.label)
                        && Preconditions2.areEqual(this.subtitle, option.subtitle) && Preconditions2.areEqual(this.status, option.status)
                        && Preconditions2.areEqual(this.audiences, option.audiences)) {
                    return true;
                }
                return false;
            }
            return false;
        } else {
            return true;
        }
    }
}
