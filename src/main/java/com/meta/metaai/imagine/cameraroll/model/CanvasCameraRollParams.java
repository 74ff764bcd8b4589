package com.meta.metaai.imagine.cameraroll.model;

import app.messaging.ParcelUtils;

import app.messaging.BooleanHashHelper;
import common.CanvasCameraRollSource;
import app.messaging.CollectionFactory;
import app.messaging.ContainerArgs;
import app.messaging.MiscUtils;
import app.messaging.MultiTypeParcelCreator2;
import app.messaging.ObjectHashes;
import app.messaging.Preconditions2;
import app.messaging.ProviderFactory;
import app.messaging.StringFormatter3;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parameters for the canvas camera roll media picker.
 */
public final class CanvasCameraRollParams implements Parcelable, ContainerArgs {

    public final CanvasCameraRollSource mediaPickerType; //specify what kind of media the picker is filtering for.
    public final String mediaPickerSubtitle; //Optional subtitle shown in the picker
    public final int maxNumberOfImagesSelected; //The limit on how many items can be selected
    public final boolean shouldShowAlbumPicker; //Whether the album picker is shown


    /**
     * @param mediaPickerType           Type of media to display
     * @param mediaPickerSubtitle       Optional subtitle text
     * @param maxNumberOfImagesSelected Maximum number of media items user can select
     * @param shouldShowAlbumPicker     Whether to display the album picker
     */
    public CanvasCameraRollParams(CanvasCameraRollSource mediaPickerType, String mediaPickerSubtitle, int maxNumberOfImagesSelected, boolean shouldShowAlbumPicker) {
        super();
        // mediaPickerType must not be null; mediaPickerSubtitle may be null.
        Preconditions2.checkNotNull(mediaPickerType);
        this.maxNumberOfImagesSelected = maxNumberOfImagesSelected;
        this.mediaPickerType = mediaPickerType;
        this.mediaPickerSubtitle = mediaPickerSubtitle;
        this.shouldShowAlbumPicker = shouldShowAlbumPicker;
    }

    /** Images only, no subtitle, one item, no album picker. */
    public CanvasCameraRollParams() {
        this(CanvasCameraRollSource.ImageOnly, null, 1, false);
    }

    @Override
    public final int describeContents() {
        // The parcel holds no file descriptors, so 0.
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other){
            return true;
        }
        if(!(other instanceof CanvasCameraRollParams)){
            return false;
        }
        CanvasCameraRollParams otherParams = (CanvasCameraRollParams) other;
        // The subtitle goes through a null-tolerant comparison because it may be null; the enum is
        // compared by identity.
        return this.maxNumberOfImagesSelected == otherParams.maxNumberOfImagesSelected && this.mediaPickerType == otherParams.mediaPickerType && Preconditions2.areEqual(this.mediaPickerSubtitle, otherParams.mediaPickerSubtitle)
                && this.shouldShowAlbumPicker == otherParams.shouldShowAlbumPicker;

    }

    @Override
    public int hashCode(){
        // Combines the same four fields as equals with multiplier 31; a null subtitle contributes
        // 0.
        int v = this.maxNumberOfImagesSelected * 31;
        int v1 = (MiscUtils.hashWith(this.mediaPickerType, v) + ObjectHashes.hashOf(this.mediaPickerSubtitle)) * 31;
        return BooleanHashHelper.combine(this.shouldShowAlbumPicker, v1);
    }

    @Override
    public String toString() {
        StringBuilder stringbuilder = CollectionFactory.stringBuilderWith(this.maxNumberOfImagesSelected, "CanvasCameraRollParams(maxNumberOfImagesSelected=");
        stringbuilder.append(", mediaPickerType=");
        stringbuilder.append(this.mediaPickerType);
        stringbuilder.append(", mediaPickerSubtitle=");
        stringbuilder.append(this.mediaPickerSubtitle);
        return StringFormatter3.appendLast(", shouldShowAlbumPicker=", stringbuilder, this.shouldShowAlbumPicker);

    }

    @Override
    public final void writeToParcel(Parcel out, int flag) {
        Preconditions2.checkNotNull(out);
        // Write order is int, enum, string, int; reading through CREATOR has to follow the same
        // order.
        out.writeInt(this.maxNumberOfImagesSelected);
        ParcelUtils.writeEnum(out, this.mediaPickerType);
        out.writeString(this.mediaPickerSubtitle);
        // The boolean is written as 1 or 0.
        out.writeInt((this.shouldShowAlbumPicker ? 1 : 0));
    }

    public static final Creator CREATOR;
    static {
        // Parcels are read by the shared creator selected with 59.
        CREATOR = MultiTypeParcelCreator2.forKind(59);
    }

}
