/*
 * Carries the arguments for opening the Imagine presets screen: source, session id, thread type,
 * enabled flag, prompt text and a cache lifetime for the presets query. Alongside Parcelable it
 * implements ContainerArgs, so it can be handed over as container arguments. equals, hashCode and
 * toString each read all six fields in the same order. writeToParcel writes them in that order
 * too, with an extra presence int ahead of the optional thread type, which the shared CREATOR must
 * mirror when reading.
 */
package com.meta.metaai.imagine.presets;

import app.messaging.ParcelUtils;

import app.messaging.ContainerArgs;
import app.messaging.HatchChatUtils;
import app.messaging.AppHelpers;
import app.messaging.MultiTypeParcelCreator2;
import app.messaging.Preconditions2;
import app.messaging.CollectionFactory;
import app.messaging.StringFormatter3;
import app.messaging.CoroutineUtils;
import app.messaging.ProviderFactory;
import app.messaging.MiscUtils;
import app.messaging.BooleanHashHelper;
import app.messaging.MessagingHelpers2;
import app.messaging.ImagineFlavor;

import android.os.Parcel;
import android.os.Parcelable;

import com.meta.metaai.imagine.model.ImagineSource;

public final class ImaginePresetsIntentsArgs implements Parcelable, ContainerArgs {

    public static final Creator CREATOR = MultiTypeParcelCreator2.forKind(80);
    public ImagineFlavor lsThreadType;
    /**
     * Written and compared as an exact long value; nothing here checks its range.
     */
    public long presetsQueryFreshCacheTtlHours;
    public String promptText;
    public ImagineSource source;
    public boolean isEnabled;
    public String surfaceSessionId;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImaginePresetsIntentsArgs)) {
            return false;
        }
        ImaginePresetsIntentsArgs imaginePresetsIntentsArgs = (ImaginePresetsIntentsArgs) obj;
        // source and lsThreadType are compared by reference, the two strings through
        // Preconditions2.areEqual.
        return this.source == imaginePresetsIntentsArgs.source && Preconditions2.areEqual(this.surfaceSessionId, imaginePresetsIntentsArgs.surfaceSessionId) && this.lsThreadType == imaginePresetsIntentsArgs.lsThreadType && this.isEnabled == imaginePresetsIntentsArgs.isEnabled && Preconditions2.areEqual(this.promptText, imaginePresetsIntentsArgs.promptText) && this.presetsQueryFreshCacheTtlHours == imaginePresetsIntentsArgs.presetsQueryFreshCacheTtlHours;
    }

    @Override
    public int hashCode() {
        // source and surfaceSessionId are summed, then each following field is mixed in after a
        // multiply by 31; the long TTL is folded in last.
        int result = ((CoroutineUtils.hashOf(this.source) + MiscUtils.nullableHash(this.surfaceSessionId)) * 31 + StringFormatter3.hashOrZero(this.lsThreadType)) * 31;
        result = (BooleanHashHelper.mixHash(this.isEnabled, result) + MessagingHelpers2.hashOrZero(this.promptText)) * 31;
        return HatchChatUtils.hashLongInto(this.presetsQueryFreshCacheTtlHours, result);
    }

    @Override
    public String toString() {
        StringBuilder sb = CollectionFactory.startWithValue(this.source, "ImaginePresetsIntentsArgs(source=");
        sb.append(", surfaceSessionId=");
        sb.append(this.surfaceSessionId);
        sb.append(", lsThreadType=");
        sb.append(this.lsThreadType);
        AppHelpers.appendFlag(sb, this.isEnabled);
        AppHelpers.appendString(sb, this.promptText);
        sb.append(", presetsQueryFreshCacheTtlHours=");
        sb.append(this.presetsQueryFreshCacheTtlHours);
        return StringFormatter3.closeBuilder(sb);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Preconditions2.checkParcelFlag(parcel, 0);
        // The caller's flags are passed on to the nested Parcelable.
        parcel.writeParcelable(this.source, flags);
        parcel.writeString(this.surfaceSessionId);
        ImagineFlavor threadType = this.lsThreadType;
        // A leading 0/1 marks whether the thread type is present.
        if (threadType == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // The enum value follows only when the marker is 1; for a null thread type the stream
            // holds just the int 0 and moves straight on to isEnabled, so a reader must check the
            // marker before reading the enum.
            ParcelUtils.writeEnum(parcel, threadType);
        }
        parcel.writeInt(this.isEnabled ? 1 : 0);
        parcel.writeString(this.promptText);
        // The TTL is written last, as a full 64-bit long rather than an int.
        parcel.writeLong(this.presetsQueryFreshCacheTtlHours);
    }
}
