package com.facebook.messaging.quicksnap.creation.audiencedial.listeditor.data;

import android.os.Parcelable;

/**
 * What the list editor is opened for: creating a list, editing one audience option's list, or
 * setting up close friends. It travels in the fragment's arguments, so each kind is parcelable.
 */
public interface MsgrQuicksnapListEditorRequest extends Parcelable {
}
