package com.facebook.messaging.model.platformmetadata.common;

import android.os.Parcelable;

import app.messaging.MetadataNode;

/**
 * A piece of platform metadata that a message carries; each kind is a subclass, made by its
 * creator from a parcel or a metadata node (PlatformMetadataCreator).
 */
public abstract class PlatformMetadata implements Parcelable {
    /**
     * This metadata as a node in its short form, the one a message's token carries: what the
     * kind's creator needs to read it back.
     */
    public abstract MetadataNode toCompactXmd();

    /** This metadata as a node in its full form, the one the message's XMD field carries. */
    public abstract MetadataNode toFullXmd();
}
