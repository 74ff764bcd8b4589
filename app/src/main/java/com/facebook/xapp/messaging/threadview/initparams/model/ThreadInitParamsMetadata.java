package com.facebook.xapp.messaging.threadview.initparams.model;

import android.os.Parcelable;

/**
 * A piece of metadata that a thread view is opened with (preview params, community params, the
 * compact title bar flag ...), derived from the ThreadViewParams and carried in a parcel.
 */
public interface ThreadInitParamsMetadata extends Parcelable {
}
