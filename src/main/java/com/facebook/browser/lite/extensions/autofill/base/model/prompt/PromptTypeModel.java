/*
 * Describes which prompt to show: a required autofill flow, an optional bottom sheet variant, and
 * integer action and view codes that are turned into names. The static actionName and viewName
 * helpers produce the strings that toString, hashCode and writeToParcel use, so the parcel stores
 * names rather than raw integers. writeToParcel writes the action, the flow, the view, then a
 * presence flag followed by the variant, and the creator must read them back in that order.
 */
package com.facebook.browser.lite.extensions.autofill.base.model.prompt;

import app.messaging.BottomsheetVariant;
import app.messaging.CollectionFactory;
import app.messaging.FlowType3;
import app.messaging.MessagingHelpers2;
import app.messaging.MetaAiUtils;
import app.messaging.Preconditions2;
import app.messaging.ProviderFactory;
import app.messaging.StringFormatter3;
import app.messaging.SwitchingParcelCreator;
import app.messaging.TraceUtils;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import dalvik.annotation.optimization.NeverInline;

public final class PromptTypeModel extends DataClassSuper implements Parcelable {
    public static final Parcelable.Creator CREATOR = new SwitchingParcelCreator(50);
    
    /**
     * Integer code: 1 means Save, and any other value means Usage.
     */
    public final Integer action;
    public final FlowType3 autofill;
    public final BottomsheetVariant bottomsheetVariant;
    /**
     * Integer code: 1 means SoftKeyboard, and any other value means Bottomsheet.
     */
    public final Integer view;

    @NeverInline
    public PromptTypeModel(FlowType3 flowType3, BottomsheetVariant bottomsheetVariant, Integer num, Integer num2) {
        // Only the flow is checked; action, view and variant are stored exactly as given.
        Preconditions2.checkNotNullValue(flowType3);
        super(0);
        this.action = num;
        this.autofill = flowType3;
        this.view = num2;
        this.bottomsheetVariant = bottomsheetVariant;
    }

    /**
     * Subtracts the code from 1 and switches on the result. Code 1 gives 0 and returns "Save",
     * while code 0 gives 1 and, like every other code, falls through to "Usage".
     */
    public static String actionName(Integer num) {
        switch (1 - num.intValue()) {
            case 0:
                return "Save";
            default:
                return "Usage";
        }
    }

    /**
     * Same mapping as actionName: code 1 gives 0 and returns "SoftKeyboard", while any other code,
     * such as 0 or 2, returns "Bottomsheet".
     */
    public static String viewName(Integer num) {
        switch (1 - num.intValue()) {
            case 0:
                return "SoftKeyboard";
            default:
                return "Bottomsheet";
        }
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
        if (!(obj instanceof PromptTypeModel)) {
            return false;
        }
        PromptTypeModel promptTypeModel = (PromptTypeModel) obj;
        return this.action == promptTypeModel.action && this.autofill == promptTypeModel.autofill && this.view == promptTypeModel.view && this.bottomsheetVariant == promptTypeModel.bottomsheetVariant;
    }

    @Override
    public int hashCode() {
        // Built from the inside out: the action hash times 31 is combined with the flow, then with
        // the view and its name, and the variant hash is added on top.
        return StringFormatter3.hashOfObject(this.bottomsheetVariant) + MetaAiUtils.hashCombine(this.view, viewName(this.view), StringFormatter3.combineHash(this.autofill, MessagingHelpers2.combinedHash(this.action, actionName(this.action)) * 31));
    }

    @Override
    public String toString() {
        Integer num = this.action;
        Integer num2 = this.view;
        // A null action or view is printed as "null" rather than being passed to the name helpers.
        return TraceUtils.appendWrapped(this.bottomsheetVariant, ", bottomsheetVariant=",
                CollectionFactory.newBuilderWith("PromptTypeModel(action=").append(num != null ? actionName(num) : "null")
                .append(", autofill=").append(this.autofill).append(", view=").append(num2 != null ? viewName(num2) : "null"));
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions2.checkNotNullAt(parcel, 0);
        parcel.writeString(actionName(this.action));
        ProviderFactory.writeParcelable(parcel, this.autofill);
        parcel.writeString(viewName(this.view));
        BottomsheetVariant bottomsheetVariant = this.bottomsheetVariant;
        // With no variant, writes 0 and stops, so the reader sees flag 0 and reads nothing more.
        if (bottomsheetVariant == null) {
            parcel.writeInt(0);
            return;
        }
        // Flag 1 tells the reader that a variant parcelable follows.
        parcel.writeInt(1);
        ProviderFactory.writeParcelable(parcel, bottomsheetVariant);
    }
}
