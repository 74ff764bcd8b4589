/*
 * Holds a possibly null list of affiliate links and a paid-partnership-label flag. It goes to JSON
 * through the annotated serializer pair and across processes as a Parcelable. equals and hashCode
 * use both fields. writeToParcel marks whether the list is present before writing it, and then
 * writes the flag last.
 */
package com.facebook.ipc.composer.model;

import app.messaging.ArgChecks;
import app.messaging.MessagingUtils2;
import app.messaging.ParcelCreator5;
import app.messaging.Preconditions2;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

@JsonDeserialize(using = ComposerAffiliateLinksData$Deserializer.class)
@JsonSerialize(using = ComposerAffiliateLinksData$Serializer.class)
public final class ComposerAffiliateLinksData implements Parcelable {

    public static final Parcelable.Creator CREATOR = ParcelCreator5.of(32);
    /**
     * May be null, which is the deserializer's default; elements are cast to ComposerAffiliateLink
     * when parceled.
     */
    public ImmutableList affiliateLinks;
    public boolean enabledPaidPartnershipLabel;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ComposerAffiliateLinksData)) {
            return false;
        }
        ComposerAffiliateLinksData data = (ComposerAffiliateLinksData) other;
        if (Preconditions2.areEqual(affiliateLinks, data.affiliateLinks) &&
                enabledPaidPartnershipLabel == data.enabledPaidPartnershipLabel) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int hash = ArgChecks.hashOf(affiliateLinks);
        // The primitive flag is folded in with hashWithBoolean, after the list's hash.
        return ArgChecks.hashWithBoolean(hash, enabledPaidPartnershipLabel);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as a single 0. Otherwise 1 comes first, then the list through the
        // size-and-iterate helper, so the reader can tell the two cases apart.
        if (affiliateLinks == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            Iterator it = MessagingUtils2.writeCollectionSizeAndIterate(dest, affiliateLinks);
            while (it.hasNext()) {
                ComposerAffiliateLink composerAffiliateLink = (ComposerAffiliateLink) it.next();
                dest.writeParcelable(composerAffiliateLink, flags);
            }
        }
        // The flag always closes the parcel as an int, 1 for true and 0 for false.
        dest.writeInt(enabledPaidPartnershipLabel ? 1 : 0);
    }
}
