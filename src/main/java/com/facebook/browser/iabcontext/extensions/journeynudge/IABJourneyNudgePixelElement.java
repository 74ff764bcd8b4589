/*
 * One tracked page element made of a CSS selector, an event type, anchor text, an integer rank and
 * a url. IABJourneyNudgeExtension.toJson reads these fields into JSON, while writeToParcel here
 * writes them to a Parcel. Equality and the hash cover all five fields.
 */
package com.facebook.browser.iabcontext.extensions.journeynudge;

import app.messaging.CollectionFactory;
import app.messaging.CoroutineUtils;
import app.messaging.MessagingHelpers2;
import app.messaging.MiscUtils;
import app.messaging.Preconditions2;
import app.messaging.StringFormatter3;
import app.messaging.SwitchingParcelCreator;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class IABJourneyNudgePixelElement extends DataClassSuper implements Parcelable {
    public static final Parcelable.Creator CREATOR = new SwitchingParcelCreator(39);
    /**
     * rank is declared first but written fourth, so the order of these fields does not set the
     * parcel layout.
     */
    public int rank;
    public String anchorText;
    public String cssSelector;
    public String pixelEventType;
    public String url;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof IABJourneyNudgePixelElement) {
                IABJourneyNudgePixelElement iABJourneyNudgePixelElement = (IABJourneyNudgePixelElement) obj;
                // The fields are checked as cssSelector, pixelEventType, anchorText, rank and then
                // url, stopping at the first mismatch.
                if (Preconditions2.areEqual(this.cssSelector, iABJourneyNudgePixelElement.cssSelector)) {
                    if (Preconditions2.areEqual(this.pixelEventType, iABJourneyNudgePixelElement.pixelEventType) && Preconditions2.areEqual(this.anchorText, iABJourneyNudgePixelElement.anchorText) && this.rank == iABJourneyNudgePixelElement.rank && Preconditions2.areEqual(this.url, iABJourneyNudgePixelElement.url)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash starts from cssSelector and folds in pixelEventType and anchorText through
        // MessagingHelpers2.hashWithSeed. It then adds rank, multiplies by 31 and folds in url, so
        // every field equals compares feeds the result.
        return StringFormatter3.hashWithSeed(this.url, (MessagingHelpers2.hashWithSeed(this.anchorText, MessagingHelpers2.hashWithSeed(this.pixelEventType, CoroutineUtils.stringHashOrZero(this.cssSelector))) + this.rank) * 31);
    }

    @Override
    public final String toString() {
        // The builder carries the cssSelector through rank segments, and MiscUtils.appendPair adds
        // the url segment last.
        return MiscUtils.appendPair(", url=", this.url, CollectionFactory.newPrefixedBuilder("IABJourneyNudgePixelElement(cssSelector=", this.cssSelector).append(", pixelEventType=").append(this.pixelEventType).append(", anchorText=").append(this.anchorText).append(", rank=").append(this.rank));
    }

    public IABJourneyNudgePixelElement() {
        super(0);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions2.requireNonNullParcel(parcel);
        // The layout is cssSelector, pixelEventType, anchorText, rank as an int, then url. Parcel
        // values carry no names, so the CREATOR must read in exactly this order.
        parcel.writeString(this.cssSelector);
        parcel.writeString(this.pixelEventType);
        parcel.writeString(this.anchorText);
        parcel.writeInt(this.rank);
        parcel.writeString(this.url);
    }
}
