/*
 * The bottom sheet of a thread's shared album: the thread it belongs to and who made the album;
 * it is dismissed as a dialog fragment.
 */
package com.facebook.messaging.sharedalbum.bottomsheet;

import androidx.fragment.app.DialogFragment;

import com.facebook.messaging.model.threadkey.ThreadKey;

public class SharedAlbumBottomSheetFragment extends DialogFragment {
    public ThreadKey threadKey;
    public String creatorName;
}
