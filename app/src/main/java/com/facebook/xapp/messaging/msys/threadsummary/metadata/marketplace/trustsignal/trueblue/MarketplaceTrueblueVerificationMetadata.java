/*
 * Carries a verification status and enabled and visible flags as thread metadata that can travel
 * in an Android Parcel. The two-argument constructor always sets enabled to true and takes visible
 * and the status from its arguments. The no-argument constructor leaves both flags false and the
 * status null. equals, hashCode and writeToParcel all use the same three fields.
 */
package com.facebook.xapp.messaging.msys.threadsummary.metadata.marketplace.trustsignal.trueblue;

import app.messaging.ParcelUtils;

import app.messaging.BooleanHashHelper;
import app.messaging.MetadataKey;
import shared.MetadataCreator;
import com.facebook.messaging.dataclasses.threadmetadata.ThreadMetadata;
import app.messaging.Preconditions2;
import app.messaging.ProviderFactory;
import app.messaging.StringFormatter3;
import app.messaging.VerificationStatus;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import redex.$StoreFenceHelper;

public final class MarketplaceTrueblueVerificationMetadata extends DataClassSuper implements Parcelable, ThreadMetadata {
    public static final Parcelable.Creator CREATOR = new MetadataCreator(25);
    public static final MetadataKey classMeta = new MetadataKey(MarketplaceTrueblueVerificationMetadata.class, null);

    public boolean enabled;
    public boolean visible;
    public VerificationStatus verification;

    public MarketplaceTrueblueVerificationMetadata(VerificationStatus verificationStatus, boolean z) {
        super(0);
        // enabled is not a constructor argument, so every object built here starts enabled,
        // whatever is passed.
        this.enabled = true;
        this.visible = z;
        this.verification = verificationStatus;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MarketplaceTrueblueVerificationMetadata) {
                MarketplaceTrueblueVerificationMetadata marketplaceTrueblueVerificationMetadata = (MarketplaceTrueblueVerificationMetadata) obj;
                if (this.enabled == marketplaceTrueblueVerificationMetadata.enabled && this.visible == marketplaceTrueblueVerificationMetadata.visible && this.verification == marketplaceTrueblueVerificationMetadata.verification) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int i = BooleanHashHelper.hash(this.enabled);
        // The visible flag is folded into the hash of enabled, and then the hash of the status is
        // added.
        return BooleanHashHelper.combine(this.visible, i) + StringFormatter3.hashCodeOf(this.verification);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions2.checkNotNullParameter(parcel, 0);
        // Each boolean is written as an int, 1 for true and 0 for false, with enabled first and
        // then visible.
        parcel.writeInt(this.enabled ? 1 : 0);
        parcel.writeInt(this.visible ? 1 : 0);
        VerificationStatus verificationStatus = this.verification;
        // A marker int says whether a status follows. 0 means null with nothing after it, and 1 is
        // followed by the status, so a reader must check the marker before reading a status.
        if (verificationStatus == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            ParcelUtils.writeEnum(parcel, verificationStatus);
        }
    }

    public MarketplaceTrueblueVerificationMetadata() {
        super(0);
    }
}
