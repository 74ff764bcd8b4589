/*
 * The full screen viewer of one media item of the storage media manager, shown as a dialog over
 * the media gallery; it reads its item from its arguments under "media_item_key".
 */
package com.facebook.messaging.storagemanagement.mediamanager.fragment;

import androidx.fragment.app.DialogFragment;

public class FullScreenMediaViewFragment extends DialogFragment {
}
