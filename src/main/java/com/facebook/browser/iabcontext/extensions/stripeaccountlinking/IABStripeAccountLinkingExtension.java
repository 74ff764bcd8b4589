/*
 * Holds the account-linking state for an IabExperience: three flags, a test arm and a list of
 * experience strings. After the no-argument constructor, callers set the public fields. equals,
 * hashCode, toString and writeToParcel read the same five fields, so a new field has to be added
 * to each of them.
 */
package com.facebook.browser.iabcontext.extensions.stripeaccountlinking;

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

public final class IABStripeAccountLinkingExtension extends DataClassSuper implements IabExperience {
    /**
     * Parcel creator for kind 47 from the shared helper. Whatever reads the parcel back depends on
     * the order writeToParcel uses.
     */
    public static final Parcelable.Creator CREATOR = SwitchingParcelCreator.forKind(47);
    public String testArm;
    public List experiences;
    public boolean isInExperiment;
    public boolean isStripeAdvertiser;
    public boolean isStripeUser;

    public IABStripeAccountLinkingExtension() {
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
        if (!(other instanceof IABStripeAccountLinkingExtension)) {
            return false;
        }
        IABStripeAccountLinkingExtension extension = (IABStripeAccountLinkingExtension) other;
        return this.isInExperiment == extension.isInExperiment && this.isStripeUser == extension.isStripeUser && this.isStripeAdvertiser == extension.isStripeAdvertiser && Preconditions2.areEqual(this.testArm, extension.testArm) && Preconditions2.areEqual(this.experiences, extension.experiences);
    }

    public int hashCode() {
        // Chains isInExperiment, then isStripeUser, then isStripeAdvertiser, then adds testArm's
        // hash and scales by 31 before adding the hash of experiences. Using the same five fields
        // as equals keeps equal objects hashing alike.
        return this.experiences.hashCode() + ((MiscUtils.hashCodeOrZero(this.testArm) + BooleanHashHelper.chainBoolean(this.isStripeAdvertiser, BooleanHashHelper.chainBoolean(this.isStripeUser, BooleanHashHelper.hashBoolean(this.isInExperiment)))) * 31);
    }

    public String toString() {
        boolean inExperiment = this.isInExperiment;
        boolean stripeUser = this.isStripeUser;
        boolean stripeAdvertiser = this.isStripeAdvertiser;
        String arm = this.testArm;
        return MessagingUtils2.appendWrapped(this.experiences, ", experiences=",
                ProviderFactory.newStringBuilder("IABStripeAccountLinkingExtension(isInExperiment=", inExperiment).append(", isStripeUser=").append(stripeUser)
                .append(", isStripeAdvertiser=").append(stripeAdvertiser).append(", testArm=").append(arm));
    }

    public final void writeToParcel(Parcel dest, int flags) {
        Preconditions2.validateParcel(dest);
        // The three flags go out as 1 or 0 ints, then testArm, then the list. For example,
        // isInExperiment true, isStripeUser false and isStripeAdvertiser true write 1, 0, 1 before
        // the string.
        dest.writeInt(!this.isInExperiment ? 0 : 1);
        dest.writeInt(!this.isStripeUser ? 0 : 1);
        // The condition is written the other way round from the lines above, but the mapping is
        // the same: true writes 1.
        dest.writeInt(this.isStripeAdvertiser ? 1 : 0);
        dest.writeString(this.testArm);
        dest.writeStringList(this.experiences);
    }
}
