/*
 * Bundles fourteen immutable values, eleven strings plus a DestinationName, an ImagineFlavor and
 * an Integer, into one object that compares by value and can be flattened into an Android Parcel.
 * The constructor checks the session id and the destination name, and equals and hashCode both
 * cover every field. writeToParcel emits the fields in a fixed order that differs from the
 * constructor's parameter order. The object is rebuilt from that stream through CREATOR, so the
 * read side must consume values in exactly the write order, and adding, removing or reordering a
 * field means changing both sides together.
 */
package com.meta.metaai.shared.model;

import app.messaging.DestinationName;
import app.messaging.MetaAiUtils;
import app.messaging.MiscUtils;
import app.messaging.MessagingHelpers2;
import app.messaging.MessagingUtils2;
import app.messaging.CollectionFactory;
import app.messaging.CoroutineUtils;
import app.messaging.ParcelCreator4;
import app.messaging.Preconditions2;
import app.messaging.ProviderFactory;
import app.messaging.StringFormatter3;
import app.messaging.StringTable12;
import app.messaging.StringTable13;
import app.messaging.StringTable2;
import app.messaging.ImagineFlavor;

import android.os.Parcel;
import android.os.Parcelable;

import dalvik.annotation.optimization.NeverInline;

public final class MetaAILoggingParams implements Parcelable {
    /**
     * Android looks up this public static field by name when unparcelling, so it must keep the
     * name CREATOR and stay static.
     */
    public static final Parcelable.Creator CREATOR = new ParcelCreator4(18);
    public final String appContext;
    public final String bottomSheetSessionId;
    public final String bottomSheetSource;
    public final String bottomSheetTrigger;
    public final String cameraDestination;
    public final String cameraEntrypoint;
    public final DestinationName destinationName;
    public final String destinationId;
    public final String entrypoint;
    public final String igNuxEntrySurface;
    /**
     * It is boxed so it can be absent, and it is parceled through a nullable-int helper rather
     * than writeInt.
     */
    public final Integer integer;
    public final String intentPlatformEntrypoint;
    public final ImagineFlavor lsThreadType;
    public final String lsThreadId;

    @NeverInline
    public MetaAILoggingParams(DestinationName destinationName, ImagineFlavor lsThreadType, Integer integer, String bottomSheetSessionId, String bottomSheetSource, String bottomSheetTrigger, String entrypoint, String cameraEntrypoint, String cameraDestination, String lsThreadId, String destinationId, String intentPlatformEntrypoint, String appContext, String igNuxEntrySurface) {
        // Only the session id and the destination name go through Preconditions2 checks. equals
        // later calls bottomSheetSessionId.equals directly and so relies on that field never being
        // null. No other argument is checked here.
        Preconditions2.requireNonNullString(bottomSheetSessionId);
        Preconditions2.requireNonNull(destinationName);
        // Assignments follow the order writeToParcel uses rather than the parameter order:
        // destinationName is the first parameter but the ninth value written.
        this.bottomSheetSessionId = bottomSheetSessionId;
        this.bottomSheetSource = bottomSheetSource;
        this.bottomSheetTrigger = bottomSheetTrigger;
        this.entrypoint = entrypoint;
        this.cameraEntrypoint = cameraEntrypoint;
        this.cameraDestination = cameraDestination;
        this.lsThreadType = lsThreadType;
        this.lsThreadId = lsThreadId;
        this.destinationName = destinationName;
        this.destinationId = destinationId;
        this.intentPlatformEntrypoint = intentPlatformEntrypoint;
        this.integer = integer;
        this.appContext = appContext;
        this.igNuxEntrySurface = igNuxEntrySurface;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MetaAILoggingParams)) {
            return false;
        }
        MetaAILoggingParams metaAILoggingParams = (MetaAILoggingParams) obj;
        // lsThreadType and destinationName are compared by reference with ==. The nullable strings
        // and the Integer go through Preconditions2.areEqual, and the session id uses its own
        // equals.
        return this.bottomSheetSessionId.equals(metaAILoggingParams.bottomSheetSessionId) && Preconditions2.areEqual(this.bottomSheetSource, metaAILoggingParams.bottomSheetSource) && Preconditions2.areEqual(this.bottomSheetTrigger, metaAILoggingParams.bottomSheetTrigger) && Preconditions2.areEqual(this.entrypoint, metaAILoggingParams.entrypoint) && Preconditions2.areEqual(this.cameraEntrypoint, metaAILoggingParams.cameraEntrypoint) && Preconditions2.areEqual(this.cameraDestination, metaAILoggingParams.cameraDestination) && this.lsThreadType == metaAILoggingParams.lsThreadType && Preconditions2.areEqual(this.lsThreadId, metaAILoggingParams.lsThreadId) && this.destinationName == metaAILoggingParams.destinationName && Preconditions2.areEqual(this.destinationId, metaAILoggingParams.destinationId) && Preconditions2.areEqual(this.intentPlatformEntrypoint, metaAILoggingParams.intentPlatformEntrypoint) && Preconditions2.areEqual(this.integer, metaAILoggingParams.integer) && Preconditions2.areEqual(this.appContext, metaAILoggingParams.appContext) && Preconditions2.areEqual(this.igNuxEntrySurface, metaAILoggingParams.igNuxEntrySurface);
    }

    @Override
    public int hashCode() {
        // The hash is split into two statements. This one folds the first eight fields in write
        // order with multiplier 31, starting by adding the first two hashes without multiplying.
        // Its trailing *31 produces the seed for destinationName. With hashes 1, 2 and 3 for the
        // first three fields, the prefix gives (1 + 2) * 31 + 3 = 96.
        int hash = (((((((CoroutineUtils.stringHash(this.bottomSheetSessionId) + MiscUtils.hashCodeOrZero(this.bottomSheetSource)) * 31 + MiscUtils.hashCodeOrZero(this.bottomSheetTrigger)) * 31 + MiscUtils.hashCodeOrZero(this.entrypoint)) * 31 + MiscUtils.hashCodeOrZero(this.cameraEntrypoint)) * 31 + MiscUtils.hashCodeOrZero(this.cameraDestination)) * 31 + StringFormatter3.hashOfObject(this.lsThreadType)) * 31 + MiscUtils.hashCodeOrZero(this.lsThreadId)) * 31;
        // destinationName's contribution is combined with the seed from the previous line, and the
        // remaining five fields are folded in with 31 as before. As a result, all fourteen fields
        // that equals compares also feed the hash.
        return ((((StringFormatter3.combineWithSeed(this.destinationName, hash) + MiscUtils.hashCodeOrZero(this.destinationId)) * 31 + MiscUtils.hashCodeOrZero(this.intentPlatformEntrypoint)) * 31 + StringFormatter3.hashOfObject(this.integer)) * 31 + MiscUtils.hashCodeOrZero(this.appContext)) * 31 + MessagingHelpers2.safeHash(this.igNuxEntrySurface);
    }

    @Override
    public String toString() {
        String bottomSheetSessionId = this.bottomSheetSessionId;
        String bottomSheetSource = this.bottomSheetSource;
        String bottomSheetTrigger = this.bottomSheetTrigger;
        String entrypoint = this.entrypoint;
        String cameraEntrypoint = this.cameraEntrypoint;
        String cameraDestination = this.cameraDestination;
        ImagineFlavor lsThreadType = this.lsThreadType;
        String lsThreadId = this.lsThreadId;
        DestinationName destinationName = this.destinationName;
        String destinationId = this.destinationId;
        String intentPlatformEntrypoint = this.intentPlatformEntrypoint;
        Integer integer = this.integer;
        String appContext = this.appContext;
        String igNuxEntrySurface = this.igNuxEntrySurface;
        // The text follows write order. bottomSheetSource and bottomSheetTrigger are appended
        // together by one helper call, and the pieces before lsThreadId, destinationId and integer
        // come from string-table lookups rather than literals.
        StringBuilder builder = CollectionFactory.concatPrefixed("MetaAILoggingParams(bottomSheetSessionId=", bottomSheetSessionId);
        MetaAiUtils.appendSurfaceSessionDetails(bottomSheetSource, bottomSheetTrigger, builder);
        builder.append(", entrypoint=");
        builder.append(entrypoint);
        builder.append(", cameraEntrypoint=");
        builder.append(cameraEntrypoint);
        builder.append(", cameraDestination=");
        builder.append(cameraDestination);
        builder.append(", lsThreadType=");
        builder.append(lsThreadType);
        builder.append(StringTable13.getStringByIndex(305));
        builder.append(lsThreadId);
        builder.append(", destinationName=");
        builder.append(destinationName);
        builder.append(StringTable12.lookupString(340));
        builder.append(destinationId);
        builder.append(", intentPlatformEntrypoint=");
        builder.append(intentPlatformEntrypoint);
        builder.append(StringTable2.lookupString(223));
        builder.append(integer);
        builder.append(", appContext=");
        builder.append(appContext);
        return MiscUtils.appendPair(", igNuxEntrySurface=", igNuxEntrySurface, builder);
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        // Zero declares that the parcel carries no special objects such as file descriptors.
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions2.checkFlags(parcel, 0);
        // Plain strings use writeString, which accepts null. lsThreadType, destinationName and
        // integer go through helpers for nullable values, so every field can be absent on the wire
        // except where the constructor checks forbid it.
        parcel.writeString(this.bottomSheetSessionId);
        parcel.writeString(this.bottomSheetSource);
        parcel.writeString(this.bottomSheetTrigger);
        parcel.writeString(this.entrypoint);
        parcel.writeString(this.cameraEntrypoint);
        parcel.writeString(this.cameraDestination);
        MetaAiUtils.writeNullableEnum(parcel, this.lsThreadType);
        parcel.writeString(this.lsThreadId);
        ProviderFactory.writeNullableEnumValue(parcel, this.destinationName);
        parcel.writeString(this.destinationId);
        parcel.writeString(this.intentPlatformEntrypoint);
        MessagingUtils2.writeNullableInt(parcel, this.integer);
        parcel.writeString(this.appContext);
        parcel.writeString(this.igNuxEntrySurface);
    }
}
