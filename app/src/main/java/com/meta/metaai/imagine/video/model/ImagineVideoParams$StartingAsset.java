package com.meta.metaai.imagine.video.model;

import android.os.Parcelable;

/**
 * The asset a video generation starts from (a user image, a user video or a generated video).
 * ImagineVideoResponse$StartingAsset parcels it with writeParcelable, and the parcel creators read
 * it back by its class.
 */
public interface ImagineVideoParams$StartingAsset extends Parcelable {
}
