/*
 * Caches the two playback sources of an XMA video, a DASH manifest and a progressive URL, together
 * with the time the entry was made. It can be both parcelled and serialized. The CREATOR comes
 * from a shared factory, while writeToParcel sets the field order that the creator reads back.
 * equals and hashCode both cover the timestamp, so two entries built from the same URLs at
 * different milliseconds are not equal.
 */
package com.facebook.messaging.media.prefetch;

import app.messaging.HatchChatUtils;
import app.messaging.MessagingHelpers2;
import app.messaging.ParcelableCreatorFactoryAlt;
import app.messaging.Preconditions2;

import android.os.Parcel;
import android.os.Parcelable;

import dalvik.annotation.optimization.NeverInline;

import java.io.Serializable;

import redex.$StoreFenceHelper;

public final class XMACacheData implements Parcelable, Serializable {
    public long timeStamp;
    public static final Parcelable.Creator CREATOR;
    public String dashManifest;
    public String progressiveUrl;

    static {
        CREATOR = ParcelableCreatorFactoryAlt.create(16);
    }

    @NeverInline
    public XMACacheData(String dashManifest, String progressiveUrl) {
        super();
        this.dashManifest = dashManifest;
        this.progressiveUrl = progressiveUrl;
        // The timestamp is taken at construction, so it records when this cache entry was made.
        this.timeStamp = System.currentTimeMillis();
        // This volatile write comes after the three field stores, which under the Java memory
        // model orders those stores before it.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    /**
     * Leaves both strings null and the timestamp 0, for callers that fill the fields in later.
     */
    public XMACacheData() {}

    public int describeContents() {
        return 0;
    }
    /**
     * Two null strings count as equal. The timestamps must also match exactly, so a copy made
     * later with the same URLs is a different entry.
     */
    public boolean equals(Object other)  {
        if (other == null || !(other instanceof XMACacheData)) {
            return false;
        }
        if (other == this) {
            return true;
        }
        XMACacheData otherCd = (XMACacheData) other;
        if (progressiveUrl == null) {
            if (otherCd.progressiveUrl != null) {
                return false;
            }
        } else if (!progressiveUrl.equals(otherCd.progressiveUrl)) {
            return false;
        }
        if (dashManifest == null) {
            if (otherCd.dashManifest != null) {
                return false;
            }
        } else if (!dashManifest.equals(otherCd.dashManifest)) {
            return false;
        }
        if (timeStamp == otherCd.timeStamp) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // A null progressiveUrl contributes 1 in place of its hash, and a null dashManifest passes
        // the running value on unchanged. Each step multiplies the previous value by 31 before
        // mixing in the next field.
        int progUrlHashcode = progressiveUrl != null ? progressiveUrl.hashCode() : 1;
        int hashcodeResult = dashManifest != null ? MessagingHelpers2.hashWithSeed(dashManifest, 31 * progUrlHashcode) : progUrlHashcode;
        return HatchChatUtils.hashLongInto(timeStamp, 31 * hashcodeResult);
    }
    public void writeToParcel(Parcel dest, int flags) {
        // The fields are written as dashManifest, progressiveUrl and then timeStamp. Any reader
        // must consume them in this same order.
        Preconditions2.checkParcelNotNull(dest);
        dest.writeString(dashManifest);
        dest.writeString(progressiveUrl);
        dest.writeLong(timeStamp);
    }
}
