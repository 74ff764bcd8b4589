/*
 * Immutable set of options for a prompt text field: the input and display prompts, and flags for
 * disabling input, always showing the add-on, auto-focusing and clearing text on focus. Instances
 * are built once through either constructor and then compared, hashed, printed or written to a
 * Parcel. The parcel order (inputPrompt, isTextInputDisabled, alwaysShowAddOn, displayPrompt,
 * shouldAutoFocusTextInput, shouldClearTextOnFocus) differs from the constructor's argument order,
 * so whatever reads it back must follow the write order.
 */
package com.meta.metaai.imagine.model;

import app.messaging.CollectionFactory;
import app.messaging.MultiTypeParcelCreator2;
import app.messaging.MessagingHelpers2;
import app.messaging.MiscUtils;
import app.messaging.BooleanHashHelper;
import app.messaging.ContinuationHelper;
import app.messaging.Preconditions2;

import android.os.Parcel;
import android.os.Parcelable;

public final class PromptParams implements Parcelable {

    public static final Creator CREATOR = MultiTypeParcelCreator2.forKind(79);
    public final boolean alwaysShowAddOn;
    public final String displayPrompt;
    public final String inputPrompt;
    public final boolean isTextInputDisabled;
    public final boolean shouldAutoFocusTextInput;
    public final boolean shouldClearTextOnFocus;

    /**
     * Default: no prompts, input enabled, add-on not forced, and both auto-focus and
     * clear-on-focus turned on.
     */
    public PromptParams() {
        this(null, null, false, false, true, true);
    }

    /**
     * Arguments map as str to inputPrompt, str2 to displayPrompt, z to isTextInputDisabled, z2 to
     * alwaysShowAddOn, z3 to shouldAutoFocusTextInput and z4 to shouldClearTextOnFocus.
     */
    public PromptParams(String str, String str2, boolean z, boolean z2, boolean z3, boolean z4) {
        this.inputPrompt = str;
        this.isTextInputDisabled = z;
        this.alwaysShowAddOn = z2;
        this.displayPrompt = str2;
        this.shouldAutoFocusTextInput = z3;
        this.shouldClearTextOnFocus = z4;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PromptParams)) {
            return false;
        }
        PromptParams promptParams = (PromptParams) obj;
        return Preconditions2.areEqual(this.inputPrompt, promptParams.inputPrompt) && this.isTextInputDisabled == promptParams.isTextInputDisabled && this.alwaysShowAddOn == promptParams.alwaysShowAddOn && Preconditions2.areEqual(this.displayPrompt, promptParams.displayPrompt) && this.shouldAutoFocusTextInput == promptParams.shouldAutoFocusTextInput && this.shouldClearTextOnFocus == promptParams.shouldClearTextOnFocus;
    }

    @Override
    public int hashCode() {
        // Fields are folded in the same order as equals checks them, with a multiply by 31 between
        // steps; a field added to equals must also be added here to keep equal objects hashing
        // alike.
        int result = MiscUtils.nullableHash(this.inputPrompt) * 31;
        result = BooleanHashHelper.mixHash(this.isTextInputDisabled, result);
        result = (BooleanHashHelper.mixHash(this.alwaysShowAddOn, result) + MessagingHelpers2.hashOrZero(this.displayPrompt)) * 31;
        result = BooleanHashHelper.mixHash(this.shouldAutoFocusTextInput, result);
        return BooleanHashHelper.addHash(this.shouldClearTextOnFocus, result);
    }

    @Override
    public String toString() {
        StringBuilder sb = CollectionFactory.startWith("PromptParams(inputPrompt=", this.inputPrompt);
        sb.append(", isTextInputDisabled=");
        sb.append(this.isTextInputDisabled);
        sb.append(", alwaysShowAddOn=");
        sb.append(this.alwaysShowAddOn);
        sb.append(", displayPrompt=");
        sb.append(this.displayPrompt);
        sb.append(", shouldAutoFocusTextInput=");
        sb.append(this.shouldAutoFocusTextInput);
        return ContinuationHelper.finishWithFlag(", shouldClearTextOnFocus=", sb, this.shouldClearTextOnFocus);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Preconditions2.checkParcel(parcel);
        // Each boolean is written as a 1/0 int, and the two strings go in between them, matching
        // neither the field declarations nor the constructor order.
        parcel.writeString(this.inputPrompt);
        parcel.writeInt(this.isTextInputDisabled ? 1 : 0);
        parcel.writeInt(this.alwaysShowAddOn ? 1 : 0);
        parcel.writeString(this.displayPrompt);
        parcel.writeInt(this.shouldAutoFocusTextInput ? 1 : 0);
        parcel.writeInt(this.shouldClearTextOnFocus ? 1 : 0);
    }
}
