/*
 * Holds a meme's template id together with its list of MemeMakerTextMetadata overlays. It writes
 * them to a Parcel as the id followed by a length-prefixed run of overlays, and each overlay is
 * written through its own writeToParcel.
 */
package com.facebook.xapp.messaging.threadview.model.mememaker;

import app.messaging.AppointmentEventHelper;
import app.messaging.CallbackNotificationFallback;
import app.messaging.CoroutineUtils;
import app.messaging.MessageMetadata3;
import app.messaging.ParcelCreators;
import app.messaging.Preconditions2;
import app.messaging.StringFormatter3;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import dalvik.annotation.optimization.NeverInline;

import java.util.Iterator;
import java.util.List;

import redex.$StoreFenceHelper;

public final class MemeMetadata extends DataClassSuper implements Parcelable, MessageMetadata3 {
    public static final Parcelable.Creator CREATOR = ParcelCreators.create(6);
    public Integer templateId;
    public List texts;

    @NeverInline
    public MemeMetadata(Integer num, List list) {
        super(0);
        this.templateId = num;
        this.texts = list;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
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
        if (obj instanceof MemeMetadata) {
            MemeMetadata memeMetadata = (MemeMetadata) obj;
            if (Preconditions2.areEqual(this.templateId, memeMetadata.templateId) && Preconditions2.areEqual(this.texts, memeMetadata.texts)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // combineListHash folds the texts list into the template id's hash multiplied by 31.
        return CoroutineUtils.combineListHash(this.texts, StringFormatter3.hashInteger(this.templateId) * 31);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions2.validateParcel(parcel);
        // CallbackNotificationFallback.intValueOrZero turns the Integer into the int that is
        // written.
        parcel.writeInt(CallbackNotificationFallback.intValueOrZero(parcel, this.templateId));
        // Unlike the AiBot entity, no presence flag is written before the size. Each element is
        // cast to MemeMakerTextMetadata and writes its own fields inline, with no per-element
        // header, and any element of another type fails the cast.
        Iterator it = AppointmentEventHelper.writeSizeAndIterate(parcel, this.texts);
        while (it.hasNext()) {
            ((MemeMakerTextMetadata) it.next()).writeToParcel(parcel, i);
        }
    }

    public MemeMetadata() {
        super(0);
    }
}
