/*
 * The full-screen viewer of quicksnaps (instants), shown as a dialog fragment. wasPaused tells that
 * the viewer paused playback for an overflow action; postDismissPending, that a dismissal of the
 * reply overlay waits to be posted; dismissCallback, when set, dismisses the viewer before a thread
 * action goes on.
 */
package com.facebook.messaging.quicksnap.consumption.viewer;

import app.messaging.BaseFragment3;

import kotlin.jvm.functions.Function0;

public class MsgrQuicksnapViewerFragment extends BaseFragment3 {
	public boolean wasPaused;
	public boolean postDismissPending;
	public Function0 dismissCallback;

	public MsgrQuicksnapViewerFragment() {
	}
}
