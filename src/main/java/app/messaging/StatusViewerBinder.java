/*
 * Sets the viewer sheet's onPreviewChanged listener to one built from the child fragment manager
 * and the sheet itself.
 */
package app.messaging;

import androidx.fragment.app.FragmentManager;

import com.facebook.presence.status.viewer.StatusViewerBottomSheetFragment;

public abstract class StatusViewerBinder {

  public static final void bindFragment(FragmentManager childFragmentHost, StatusViewerBottomSheetFragment statusViewerBottomSheetFragment) {
    statusViewerBottomSheetFragment.onPreviewChanged = ArenaLoggingHelper.createListener(childFragmentHost, statusViewerBottomSheetFragment, 99);
  }
}
