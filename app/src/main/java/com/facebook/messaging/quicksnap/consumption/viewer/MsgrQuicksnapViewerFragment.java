/*
 * The full-screen viewer of quicksnaps (instants), shown as a dialog fragment. wasPaused tells that
 * the viewer paused playback for an overflow action; postDismissPending, that a dismissal of the
 * reply overlay waits to be posted.
 */
package com.facebook.messaging.quicksnap.consumption.viewer;

import app.messaging.BaseFragment3;

public class MsgrQuicksnapViewerFragment extends BaseFragment3 {
	public boolean wasPaused;
	public boolean postDismissPending;

	public MsgrQuicksnapViewerFragment() {
	}
}
