/*
 * Carries two boolean flags as an IabExperience value and turns them into JSON, a Parcel, a
 * string, or an equality and hash key. Callers create it with the no-argument constructor and then
 * set the public fields directly. Every other method reads just those two fields, so adding a
 * field means updating toJson, equals, hashCode, toString and writeToParcel together.
 */
package com.facebook.browser.iabcontext.extensions.reelsreentry;

import app.messaging.BooleanHashHelper;
import app.messaging.CollectionFactory;
import app.messaging.Preconditions2;
import app.messaging.Strings2;
import app.messaging.SwitchingParcelCreator;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.browser.iabcontext.IabExperience;
import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import org.json.JSONObject;

public final class IABReelsReentryExtension extends DataClassSuper implements IabExperience {
    /**
     * Parcel creator built from the shared helper with kind 44. Whatever reads the parcel back has
     * to take the two ints in the order writeToParcel writes them.
     */
    public static final Parcelable.Creator CREATOR = new SwitchingParcelCreator(44);
    public boolean isReentryEligible;
    public boolean usePixelCopyCapture;

    public IABReelsReentryExtension() {
        super(0);
    }

    @Override
    public JSONObject toJson() {
        try {
            JSONObject objNewJsonObject = CollectionFactory.newJsonObject();
            objNewJsonObject.put("isReentryEligible", this.isReentryEligible);
            objNewJsonObject.put("usePixelCopyCapture", this.usePixelCopyCapture);
            return objNewJsonObject;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public final int describeContents() {
        return 0;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IABReelsReentryExtension)) {
            return false;
        }
        IABReelsReentryExtension extension = (IABReelsReentryExtension) other;
        return this.isReentryEligible == extension.isReentryEligible && this.usePixelCopyCapture == extension.usePixelCopyCapture;
    }

    public int hashCode() {
        return BooleanHashHelper.combineBoolean(this.usePixelCopyCapture, BooleanHashHelper.hashBoolean(this.isReentryEligible));
    }

    public String toString() {
        return Strings2.concatStringBooleanStringBooleanString("IABReelsReentryExtension(isReentryEligible=", ", usePixelCopyCapture=", ")", this.isReentryEligible, this.usePixelCopyCapture);
    }

    public final void writeToParcel(Parcel dest, int flags) {
        Preconditions2.validateParcel(dest);
        // Booleans go out as ints, 1 for true and 0 for false. For example, isReentryEligible true
        // with usePixelCopyCapture false writes 1 then 0.
        dest.writeInt(!this.isReentryEligible ? 0 : 1);
        dest.writeInt(!this.usePixelCopyCapture ? 0 : 1);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
