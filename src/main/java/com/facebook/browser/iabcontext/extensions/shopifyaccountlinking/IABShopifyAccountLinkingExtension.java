/*
 * Holds the account-linking state for one IabExperience: three flags, a test arm, a match token
 * and a list of experience strings. Callers fill the public fields after the no-argument
 * constructor. equals, hashCode, toString and writeToParcel each read all six fields, so the field
 * set must stay in step across them.
 */
package com.facebook.browser.iabcontext.extensions.shopifyaccountlinking;

import app.messaging.BooleanHashHelper;
import app.messaging.MessagingUtils2;
import app.messaging.MiscUtils;
import app.messaging.Preconditions2;
import app.messaging.ProviderFactory;
import app.messaging.SwitchingParcelCreator;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.browser.iabcontext.IabExperience;
import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

import org.json.JSONObject;

public final class IABShopifyAccountLinkingExtension extends DataClassSuper implements IabExperience {
    public static final Parcelable.Creator CREATOR = SwitchingParcelCreator.forKind(45);
    public String matchToken;
    public String testArm;
    public List experiences;
    public boolean enableLoginToken;
    public boolean isInExperiment;
    public boolean isShopifyAdvertiser;

    public IABShopifyAccountLinkingExtension() {
        super(0);
    }

    @Override
    public JSONObject toJson() {
        return null;
    }

    public final int describeContents() {
        return 0;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IABShopifyAccountLinkingExtension)) {
            return false;
        }
        IABShopifyAccountLinkingExtension extension = (IABShopifyAccountLinkingExtension) other;
        // Flags compare by value with ==. The two strings and the list go through
        // Preconditions2.areEqual rather than a reference check.
        return this.isInExperiment == extension.isInExperiment && this.isShopifyAdvertiser == extension.isShopifyAdvertiser && Preconditions2.areEqual(this.testArm, extension.testArm) && this.enableLoginToken == extension.enableLoginToken && Preconditions2.areEqual(this.matchToken, extension.matchToken) && Preconditions2.areEqual(this.experiences, extension.experiences);
    }

    public int hashCode() {
        // Folds the fields in the order isInExperiment, isShopifyAdvertiser, testArm,
        // enableLoginToken, matchToken, experiences, multiplying by 31 between steps, so
        // reordering the terms changes every hash. It draws on the same six fields as equals,
        // which keeps equal objects hashing alike.
        return this.experiences.hashCode() + ((BooleanHashHelper.chainBoolean(this.enableLoginToken, (MiscUtils.hashCodeOrZero(this.testArm) + BooleanHashHelper.chainBoolean(this.isShopifyAdvertiser, BooleanHashHelper.hashBoolean(this.isInExperiment))) * 31) + MiscUtils.hashCodeOrZero(this.matchToken)) * 31);
    }

    public String toString() {
        boolean inExperiment = this.isInExperiment;
        boolean shopifyAdvertiser = this.isShopifyAdvertiser;
        String arm = this.testArm;
        boolean loginToken = this.enableLoginToken;
        String token = this.matchToken;
        // The builder holds everything up to matchToken first, and appendWrapped then adds
        // experiences with its label to that builder.
        return MessagingUtils2.appendWrapped(this.experiences, ", experiences=",
                ProviderFactory.newStringBuilder("IABShopifyAccountLinkingExtension(isInExperiment=", inExperiment).append(", isShopifyAdvertiser=")
                .append(shopifyAdvertiser).append(", testArm=").append(arm).append(", enableLoginToken=").append(loginToken)
                .append(", matchToken=").append(token));
    }

    public final void writeToParcel(Parcel dest, int flags) {
        Preconditions2.validateParcel(dest);
        // The write order is fixed: flags as 1 or 0 ints, interleaved with the two strings, and
        // the list last. A reader must take them in exactly this order or every later value is
        // misread.
        dest.writeInt(!this.isInExperiment ? 0 : 1);
        dest.writeInt(!this.isShopifyAdvertiser ? 0 : 1);
        dest.writeString(this.testArm);
        dest.writeInt(!this.enableLoginToken ? 0 : 1);
        dest.writeString(this.matchToken);
        dest.writeStringList(this.experiences);
    }
}
