/*
 * Holds the arguments for showing a NUX screen as one immutable Parcelable value: a nested UI
 * config, a source option, surface and entry-point strings, logging parameters, an illustration
 * type and URI, and five boolean flags. The constructor runs its argument checks and then stores
 * each value once, so an instance never changes after creation. equals, hashCode and toString each
 * use all twelve fields. writeToParcel writes them in a fixed order that the reading side behind
 * CREATOR has to follow exactly.
 */
package com.meta.metaai.shared.nux.model;

import app.messaging.AppHelpers;
import app.messaging.BooleanHashHelper;
import app.messaging.BooleanHelper;
import app.messaging.BuilderUtil;
import app.messaging.CoroutineErrors;
import app.messaging.ContainerArgs;
import app.messaging.ContextUtil;
import app.messaging.ImagineSourceOption;
import app.messaging.IllustrationTypes;
import app.messaging.IteratorUtil;
import app.messaging.MetaAiUtils;
import app.messaging.ParcelCreator4;
import app.messaging.Preconditions2;
import app.messaging.StringConcat;
import app.messaging.StringTable2;

import android.os.Parcel;
import android.os.Parcelable;

import com.meta.metaai.shared.model.MetaAILoggingParams;

public final class MetaAINuxArgs implements Parcelable, ContainerArgs {
    public static final Parcelable.Creator CREATOR = new ParcelCreator4(19);
    public final MetaAINuxUiConfig uiConfig;
    public final boolean isUsingMMLLM;
    public final boolean isGuided;
    public final ImagineSourceOption nuxType;
    public final String surface;
    public final String entryPoint;
    public final MetaAILoggingParams loggingParams;
    public final Integer nuxIllustrationType;
    public final boolean isUkNux;
    public final boolean isNuxUKEUBRExpansion;
    public final boolean shouldDisableDismissAnimation;
    public final String nuxIllustrationUri;

    /**
     * The parameters are not in field order. z, z2, z3, z4 and z5 become isUsingMMLLM, isGuided,
     * isUkNux, isNuxUKEUBRExpansion and shouldDisableDismissAnimation, num becomes
     * nuxIllustrationType, and str becomes nuxIllustrationUri, so callers must match them by
     * position. entryPoint and str go through no check before they are stored.
     */
    public MetaAINuxArgs(MetaAILoggingParams loggingParams, ImagineSourceOption nuxType, MetaAINuxUiConfig uiConfig, Integer num, String surface, String entryPoint, String str, boolean z, boolean z2, boolean z3, boolean z4, boolean z5) {
        IteratorUtil.requireTriad(uiConfig, nuxType, surface);
        Preconditions2.checkNotNull(loggingParams);
        Preconditions2.requireNotNull(num);
        this.uiConfig = uiConfig;
        this.isUsingMMLLM = z;
        this.isGuided = z2;
        this.isUkNux = z3;
        this.isNuxUKEUBRExpansion = z4;
        this.nuxType = nuxType;
        this.surface = surface;
        this.entryPoint = entryPoint;
        this.loggingParams = loggingParams;
        this.nuxIllustrationType = num;
        this.shouldDisableDismissAnimation = z5;
        this.nuxIllustrationUri = str;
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
        if (obj instanceof MetaAINuxArgs) {
            MetaAINuxArgs other = (MetaAINuxArgs) obj;
            // uiConfig, surface and loggingParams are compared by calling equals on this object's
            // values directly, which relies on them being set. entryPoint and nuxIllustrationUri
            // go through Preconditions2.areEqual, and nuxType is compared by reference.
            return this.uiConfig.equals(other.uiConfig) && this.isUsingMMLLM == other.isUsingMMLLM && this.isGuided == other.isGuided && this.nuxType == other.nuxType && this.surface.equals(other.surface) && Preconditions2.areEqual(this.entryPoint, other.entryPoint) && this.loggingParams.equals(other.loggingParams) && this.nuxIllustrationType == other.nuxIllustrationType && this.isUkNux == other.isUkNux && this.isNuxUKEUBRExpansion == other.isNuxUKEUBRExpansion && this.shouldDisableDismissAnimation == other.shouldDisableDismissAnimation && Preconditions2.areEqual(this.nuxIllustrationUri, other.nuxIllustrationUri);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Builds the hash as a chain in which each step folds one field into the value returned by
        // the step before, in the same field order that equals uses.
        int i = CoroutineErrors.objectHash(this.uiConfig);
        int i2 = BooleanHashHelper.combineBoolean(this.isUsingMMLLM, i);
        int i3 = BooleanHashHelper.combineBoolean(this.isGuided, i2);
        int i4 = StringConcat.combineObjectHash(this.nuxType, i3);
        int i5 = StringConcat.combineStringHash(this.surface, i4);
        int i6 = BooleanHelper.hashCodeOrZero(this.entryPoint);
        // Unlike the neighbouring steps, entryPoint's hash is added to the running value and the
        // sum is multiplied by 31 here, before loggingParams is folded in.
        int i7 = StringConcat.combineObjectHash(this.loggingParams, (31 * (i6 + i5)));
        // The illustration type enters both as the boxed value and as its name from
        // IllustrationTypes.nameOf.
        int i9 = MetaAiUtils.hashCombine(this.nuxIllustrationType, IllustrationTypes.nameOf(this.nuxIllustrationType), i7);
        int i10 = BooleanHashHelper.combineBoolean(this.isUkNux, i9);
        int i11 = BooleanHashHelper.combineBoolean(this.isNuxUKEUBRExpansion, i10);
        int i12 = BooleanHashHelper.combineBoolean(this.shouldDisableDismissAnimation, i11);
        // The URI hash is added last, with no further multiplier.
        return i12 + IteratorUtil.safeHash(this.nuxIllustrationUri);
    }

    @Override
    public String toString() {
        MetaAINuxUiConfig metaainuxuiconfig = this.uiConfig;
        boolean z = this.isUsingMMLLM;
        boolean z2 = this.isGuided;
        ImagineSourceOption imagineSourceOption = this.nuxType;
        String str = this.surface;
        String str2 = this.entryPoint;
        MetaAILoggingParams metaAILoggingParams = this.loggingParams;
        Integer num = this.nuxIllustrationType;
        boolean z3 = this.isUkNux;
        boolean z4 = this.isNuxUKEUBRExpansion;
        boolean z5 = this.shouldDisableDismissAnimation;
        String str3 = this.nuxIllustrationUri;
        // Some labels are literals and some come from string table lookups. isGuided is appended
        // through AppHelpers.appendIsE2EE, and the illustration type is printed by its name.
        StringBuilder sb = BuilderUtil.startBuilderWithObject(metaainuxuiconfig, "MetaAINuxArgs(uiConfig=");
        sb.append(", isUsingMMLLM=");
        sb.append(z);
        AppHelpers.appendIsE2EE(sb, z2);
        return BooleanHelper.appendPair(", nuxIllustrationUri=", str3,
                sb.append(StringTable2.lookupString(198)).append(imagineSourceOption).append(", surface=").append(str)
                .append(StringTable2.lookupString(117)).append(str2)
                .append(", loggingParams=").append(metaAILoggingParams)
                .append(", nuxIllustrationType=").append(IllustrationTypes.nameOf(num))
                .append(", isUkNux=").append(z3).append(", isNuxUKEUBRExpansion=").append(z4)
                .append(", shouldDisableDismissAnimation=").append(z5));
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Booleans are written as ints, 1 for true and 0 for false.
        Preconditions2.checkNotNullParcel(out);
        // uiConfig is written inline through its own writeToParcel rather than writeParcelable, so
        // no class name precedes its fields and the reader must read them directly.
        this.uiConfig.writeToParcel(out, flags);
        out.writeInt(this.isUsingMMLLM ? 1 : 0);
        out.writeInt(this.isGuided ? 1 : 0);
        ContextUtil.writeSourceOption(out, this.nuxType);
        out.writeString(this.surface);
        out.writeString(this.entryPoint);
        out.writeParcelable(this.loggingParams, flags);
        // The illustration type travels as its name string, so the reader has to turn that name
        // back into the type.
        out.writeString(IllustrationTypes.nameOf(this.nuxIllustrationType));
        out.writeInt(this.isUkNux ? 1 : 0);
        out.writeInt(this.isNuxUKEUBRExpansion ? 1 : 0);
        out.writeInt(this.shouldDisableDismissAnimation ? 1 : 0);
        out.writeString(this.nuxIllustrationUri);
    }
}
