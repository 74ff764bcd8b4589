package com.facebook.messaging.model.platformmetadata.common;

import android.os.Parcelable;

/**
 * A piece of platform metadata that a message carries; each kind is a subclass, made by its
 * creator from a parcel or a metadata node (PlatformMetadataCreator).
 */
public abstract class PlatformMetadata implements Parcelable {
}
