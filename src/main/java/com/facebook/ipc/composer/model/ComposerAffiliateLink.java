/*
 * Holds one affiliate link: a required url plus an optional custom title, product id and promo
 * code. It goes to and from JSON through the annotated serializer pair and across processes as a
 * Parcelable. writeToParcel writes a version value and then the four fields, and the reader behind
 * CREATOR must consume them in that order.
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

@JsonDeserialize(using = ComposerAffiliateLink$Deserializer.class)
@JsonSerialize(using = ComposerAffiliateLink$Serializer.class)
public final class ComposerAffiliateLink implements Parcelable {

    public static final Parcelable.Creator CREATOR = ParcelCreator5.of(31);
    public String customTitle;
    public String productId;
    public String promoCode;
    public String url;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ComposerAffiliateLink)) {
            return false;
        }
        ComposerAffiliateLink link = (ComposerAffiliateLink) other;
        // url is compared with String.equals on this instance's value, while the three optional
        // fields use areEqual.
        if (Preconditions2.areEqual(customTitle, link.customTitle) &&
                Preconditions2.areEqual(productId, link.productId) &&
                Preconditions2.areEqual(promoCode, link.promoCode) &&
                url.equals(link.url)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash folds the fields in the same order that equals compares them.
        int hash = ArgChecks.hashOf(customTitle);
        int hash2 = ArgChecks.hashWith(productId, hash);
        int hash3 = ArgChecks.hashWith(promoCode, hash2);
        return ArgChecks.hashWith(url, hash3);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The version is written before any field, so a reader must take it off the parcel first.
        Preconditions2.writeVersion(dest, 0);
        MessagingUtils2.writeNullableString(dest, customTitle);
        MessagingUtils2.writeNullableString(dest, productId);
        MessagingUtils2.writeNullableString(dest, promoCode);
        // url is written with a plain writeString and no presence flag, unlike the three nullable
        // strings before it.
        dest.writeString(url);
    }
}
