/*
 * Carries the market tied to a take: ids, an Integer status, an optional close time, a title, yes
 * and no prices as Float, currency, icon, description and a list of ArenaTakeOutcomePreview
 * entries. ArenaTake nests it after a presence flag and relies on its equals, hashCode and
 * writeToParcel. This class in turn writes each outcome preview's fields inline in its own parcel.
 */
package com.facebook.arena.takes.model;

import app.messaging.AppointmentEventHelper;
import app.messaging.CoroutineUtils;
import app.messaging.IntegerStringifier;
import app.messaging.MessagingHelpers2;
import app.messaging.MessagingUtils2;
import app.messaging.MetaAiUtils;
import app.messaging.MiscUtils;
import app.messaging.Preconditions2;
import app.messaging.StringFormatter3;
import app.messaging.SwitchingParcelCreator;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.Iterator;
import java.util.List;

public final class ArenaTakeMarketContext extends DataClassSuper implements Parcelable {
    public String marketId;
    public String marketSlug;
    public Integer status;
    public Long closeTimeMs;
    public String title;
    public Float yesPrice;
    public Float noPrice;
    public String currency;
    public String iconUrl;
    public String description;
    public List outcomePreviews;
    public static final Parcelable.Creator CREATOR = SwitchingParcelCreator.forKind(18);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if ((obj instanceof ArenaTakeMarketContext) && Preconditions2.areEqual(this.marketId, ((ArenaTakeMarketContext) obj).marketId) && Preconditions2.areEqual(this.marketSlug, ((ArenaTakeMarketContext) obj).marketSlug) && this.status == ((ArenaTakeMarketContext) obj).status && Preconditions2.areEqual(this.closeTimeMs, ((ArenaTakeMarketContext) obj).closeTimeMs) && Preconditions2.areEqual(this.title, ((ArenaTakeMarketContext) obj).title) && Preconditions2.areEqual(this.yesPrice, ((ArenaTakeMarketContext) obj).yesPrice) && Preconditions2.areEqual(this.noPrice, ((ArenaTakeMarketContext) obj).noPrice) && Preconditions2.areEqual(this.currency, ((ArenaTakeMarketContext) obj).currency) && Preconditions2.areEqual(this.iconUrl, ((ArenaTakeMarketContext) obj).iconUrl) && Preconditions2.areEqual(this.description, ((ArenaTakeMarketContext) obj).description) && Preconditions2.areEqual(this.outcomePreviews, ((ArenaTakeMarketContext) obj).outcomePreviews)) {
                return true;
            }
        } else {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int hash = CoroutineUtils.hashStringOrZero(this.marketId);
        int seed = StringFormatter3.hashWithSeed(this.marketSlug, hash);
        Integer marketStatus = this.status;
        // The status is hashed together with its string form from toStringOrNull, seeded by the
        // running marketId and marketSlug hash. The remaining fields are then added in declared
        // order with a multiply by 31 after each, and description alone goes through safeHash.
        int result = (((((((MetaAiUtils.hashEnumWithSeed(marketStatus, IntegerStringifier.toStringOrNull(marketStatus), seed)
                + StringFormatter3.hashOf(this.closeTimeMs)) * 31
                + MiscUtils.hashCodeOrZero(this.title)) * 31
                + StringFormatter3.hashOf(this.yesPrice)) * 31
                + StringFormatter3.hashOf(this.noPrice)) * 31
                + MiscUtils.hashCodeOrZero(this.currency)) * 31
                + MiscUtils.hashCodeOrZero(this.iconUrl)) * 31
                + MessagingHelpers2.safeHash(this.description)) * 31;
        // The outcomePreviews list is folded in last via addListHash with the running result, so
        // the list contributes after all scalar fields.
        return CoroutineUtils.addListHash(this.outcomePreviews, result);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Preconditions2.checkParcelWithFlags(parcel, 0);
        parcel.writeString(this.marketId);
        parcel.writeString(this.marketSlug);
        // status travels as a string from toStringOrNull rather than as an int, the same text form
        // hashCode uses.
        parcel.writeString(IntegerStringifier.toStringOrNull(this.status));
        // The boxed Long and Float fields go through the type-matched nullable writers,
        // writeNullableLong and writeNullableFloat, rather than the plain writeLong or writeFloat.
        MessagingUtils2.writeNullableLong(parcel, this.closeTimeMs);
        parcel.writeString(this.title);
        MetaAiUtils.writeNullableFloat(parcel, this.yesPrice);
        MetaAiUtils.writeNullableFloat(parcel, this.noPrice);
        parcel.writeString(this.currency);
        parcel.writeString(this.iconUrl);
        parcel.writeString(this.description);
        // Each outcome preview is cast to ArenaTakeOutcomePreview and writes its own five fields
        // inline after the helper call, so an element of any other type fails at the cast.
        Iterator writeListSizeAndIterate = AppointmentEventHelper.writeListSizeAndIterate(parcel, this.outcomePreviews);
        while (writeListSizeAndIterate.hasNext()) {
            ((ArenaTakeOutcomePreview) writeListSizeAndIterate.next()).writeToParcel(parcel, flags);
        }
    }

    public ArenaTakeMarketContext() {
        super(0);
    }
}
