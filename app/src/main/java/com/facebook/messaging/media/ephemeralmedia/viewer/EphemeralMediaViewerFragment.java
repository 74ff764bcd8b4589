/*
 * The dialog that shows a thread's view-once (ephemeral) media, opened from a click on such a
 * message, as EphemeralMediaViewerFragmentHolder keeps it.
 */
package com.facebook.messaging.media.ephemeralmedia.viewer;

import androidx.fragment.app.DialogFragment;

public class EphemeralMediaViewerFragment extends DialogFragment {
}
