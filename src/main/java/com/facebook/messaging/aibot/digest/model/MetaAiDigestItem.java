/*
 * A digest card that gathers background media, a media list, titles, content rows, a numeric type,
 * an action, facepile entries, call-to-action text and url, a body, a headline and a DigestStatus.
 * Equality checks every field; type and status use == while the rest use areEqual. hashCode chains
 * all the fields, starting from backgroundMedia. writeToParcel lays out the fields in one fixed
 * sequence and lets each child write itself, and CREATOR kind 78 must read them back in exactly
 * that sequence.
 */
package com.facebook.messaging.aibot.digest.model;

import app.messaging.AppointmentEventHelper;
import app.messaging.CoroutineErrors;
import app.messaging.DigestStatus;
import app.messaging.MetaAiUtils;
import app.messaging.Preconditions2;
import app.messaging.ProviderFactory;
import app.messaging.StringConcat;
import app.messaging.SwitchingParcelCreator;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.Iterator;
import java.util.List;

public final class MetaAiDigestItem extends DataClassSuper implements Parcelable {
    public static final Parcelable.Creator CREATOR = SwitchingParcelCreator.forKind(78);
    public DigestStatus status;
    public MetaAiDigestAction action;
    public MetaAiDigestBackgroundMedia backgroundMedia;
    public Integer type;
    public String ctaText;
    public String ctaUrl;
    public String headline;
    public String body;
    public String subtitle;
    public String title;
    public List contentRows;
    public List facepileItems;
    public List mediaList;

    /**
     * Maps the numeric type to the name used both in hashing and on the wire: 1 gives SUMMARY, 2
     * POST, 3 TRENDING, and any other value, such as 7, gives UNKNOWN. num is unboxed, so a null
     * type dereferences null.
     */
    public static String typeName(Integer num) {
        switch (num.intValue()) {
            case 1:
                return "SUMMARY";
            case 2:
                return "POST";
            case 3:
                return "TRENDING";
            default:
                return "UNKNOWN";
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof MetaAiDigestItem) && Preconditions2.areEqual(this.backgroundMedia, ((MetaAiDigestItem) obj).backgroundMedia) && Preconditions2.areEqual(this.mediaList, ((MetaAiDigestItem) obj).mediaList) && Preconditions2.areEqual(this.title, ((MetaAiDigestItem) obj).title) && Preconditions2.areEqual(this.subtitle, ((MetaAiDigestItem) obj).subtitle) && Preconditions2.areEqual(this.contentRows, ((MetaAiDigestItem) obj).contentRows) && this.type == ((MetaAiDigestItem) obj).type && Preconditions2.areEqual(this.action, ((MetaAiDigestItem) obj).action) && Preconditions2.areEqual(this.facepileItems, ((MetaAiDigestItem) obj).facepileItems) && Preconditions2.areEqual(this.headline, ((MetaAiDigestItem) obj).headline) && Preconditions2.areEqual(this.ctaText, ((MetaAiDigestItem) obj).ctaText) && Preconditions2.areEqual(this.body, ((MetaAiDigestItem) obj).body) && Preconditions2.areEqual(this.ctaUrl, ((MetaAiDigestItem) obj).ctaUrl) && this.status == ((MetaAiDigestItem) obj).status;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The start value is backgroundMedia's hash times 31. Then mediaList, title, subtitle,
        // contentRows, type together with typeName(type), action, facepileItems, headline,
        // ctaText, body and ctaUrl are folded in, with status last.
        return CoroutineErrors.combineEnumHash(this.status, StringConcat.combineStringHash(this.ctaUrl, StringConcat.combineStringHash(this.body, StringConcat.combineStringHash(this.ctaText, StringConcat.combineStringHash(this.headline, StringConcat.combineObjectHash(this.facepileItems, StringConcat.combineObjectHash(this.action, MetaAiUtils.hashCombine(this.type, typeName(this.type), StringConcat.combineObjectHash(this.contentRows, StringConcat.combineStringHash(this.subtitle, StringConcat.combineStringHash(this.title, StringConcat.combineObjectHash(this.mediaList, StringConcat.hashObject(this.backgroundMedia) * 31))))))))))));
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions2.requireParcelFlags(parcel, 0);
        // Background media is optional on the wire: a 0 int marks its absence and a 1 comes before
        // its fields, so the reader can tell the two cases apart.
        if (this.backgroundMedia == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            this.backgroundMedia.writeToParcel(parcel, i);
        }
        // parcelIterator is given both the parcel and mediaList, and each element it yields then
        // writes its own url, in list order.
        Iterator it = AppointmentEventHelper.writeSizeAndIterate(parcel, this.mediaList);
        while (it.hasNext()) {
            ((MetaAiDigestMedia) it.next()).writeToParcel(parcel, i);
        }
        parcel.writeString(this.title);
        parcel.writeString(this.subtitle);
        Iterator it2 = AppointmentEventHelper.writeSizeAndIterate(parcel, this.contentRows);
        while (it2.hasNext()) {
            ((MetaAiDigestContentRow) it2.next()).writeToParcel(parcel, i);
        }
        // type goes out as its name rather than as the integer, so any value outside 1 to 3 is
        // written as UNKNOWN.
        parcel.writeString(typeName(this.type));
        // Unlike backgroundMedia, action has no 0/1 marker and is always written directly, so it
        // must be non-null here.
        this.action.writeToParcel(parcel, i);
        // Facepile entries follow the same iterator pattern as mediaList and contentRows, each
        // writing a name and a profile url.
        Iterator it3 = AppointmentEventHelper.writeSizeAndIterate(parcel, this.facepileItems);
        while (it3.hasNext()) {
            ((MetaAiDigestFacepileItem) it3.next()).writeToParcel(parcel, i);
        }
        parcel.writeString(this.headline);
        parcel.writeString(this.ctaText);
        parcel.writeString(this.body);
        parcel.writeString(this.ctaUrl);
        // status is written last, through ProviderFactory.writeEnumValue, after the four trailing
        // strings.
        ProviderFactory.writeEnumValue(parcel, this.status);
    }

    public MetaAiDigestItem() {
        super(0);
    }
}
