/*
 * Pairs a required prompt type with an optional integer prompt state and can be passed through an
 * Android Parcel. writeToParcel first delegates to the prompt type's own writeToParcel, then
 * appends the state as a name string, so a reader must consume the data in that same order. The
 * CREATOR is a shared SwitchingParcelCreator chosen by its argument. toString, equals and hashCode
 * all cover both fields.
 */
package com.facebook.browser.lite.extensions.autofill.base.model.prompt;

import app.messaging.CollectionFactory;
import app.messaging.CoroutineUtils;
import app.messaging.IntNameResolver;
import app.messaging.MessagingHelpers2;
import app.messaging.Preconditions2;
import app.messaging.StringFormatter3;
import app.messaging.SwitchingParcelCreator;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class PromptSessionModel extends DataClassSuper implements Parcelable {
    public static final Parcelable.Creator CREATOR = new SwitchingParcelCreator(49);
    
    /**
     * May be null; toString prints "null" for it instead of resolving a name.
     */
    public Integer promptState;
    public PromptTypeModel promptType;

    public PromptSessionModel(PromptTypeModel promptTypeModel, Integer num) {
        // Rejects a null prompt type before the superclass constructor runs.
        Preconditions2.checkNotNull(promptTypeModel);
        super(0);
        this.promptType = promptTypeModel;
        this.promptState = num;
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
        if (!(obj instanceof PromptSessionModel)) {
            return false;
        }
        PromptSessionModel promptSessionModel = (PromptSessionModel) obj;
        return Preconditions2.areEqual(this.promptType, promptSessionModel.promptType) && this.promptState == promptSessionModel.promptState;
    }

    @Override
    public int hashCode() {
        // Adds the prompt type hash to a combined hash of the state and its resolved name.
        return CoroutineUtils.hashOrZero(this.promptType) + MessagingHelpers2.combinedHash(this.promptState, IntNameResolver.nameOf(this.promptState));
    }

    @Override
    public String toString() {
        Integer num = this.promptState;
        return StringFormatter3.buildString(CollectionFactory.newBuilderAppending(this.promptType, "PromptSessionModel(promptType=").append(", promptState=")
                .append(num != null ? IntNameResolver.nameOf(num) : "null"));
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions2.checkNotNull(parcel);
        // The prompt type's data comes first, ahead of the state string.
        this.promptType.writeToParcel(parcel, i);
        parcel.writeString(IntNameResolver.nameOf(this.promptState));
    }
}
