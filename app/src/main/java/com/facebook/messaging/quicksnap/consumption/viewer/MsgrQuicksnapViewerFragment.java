/*
 * The full-screen viewer of quicksnaps (instants), shown as a dialog fragment. wasPaused tells that
 * the viewer paused playback for an overflow action; postDismissPending, that a dismissal of the
 * reply overlay waits to be posted; dismissCallback, when set, dismisses the viewer before a thread
 * action goes on.
 */
package com.facebook.messaging.quicksnap.consumption.viewer;

import android.os.Bundle;
import android.widget.Toast;

import app.messaging.AlphaMath;
import app.messaging.BaseFragment3;
import app.messaging.Dismissable;
import app.messaging.EntryPoint;
import app.messaging.LazyProvider4;
import app.messaging.RuntimeHelpers;

import com.facebook.auth.usersession.FbUserSession;

import com.facebook.litho.LithoView;

import kotlin.jvm.functions.Function0;

public class MsgrQuicksnapViewerFragment extends BaseFragment3 {
	public boolean wasPaused;
	public boolean postDismissPending;
	public Function0 dismissCallback;
	/** The session the viewer works for: the one of the activity that hosts it, set on create. */
	public FbUserSession userSession;
	/** The viewer opened over this one (built by ViewerBuilder); null while none is open. */
	public Dismissable dismissListener;
	/** The emoji reaction overlay, made when first shown. */
	public LithoView emojiLithoView;
	/** The view state last set by QuicksnapViewerHelper.setViewState (0 to 3). */
	public int savedStatusBarHeight;
	/** Whether the pending view is shown: set by showPendingView, cleared by dismissPendingView. */
	public boolean isNuxEnabled;
	/** Whether the content layout is full screen; mirrored here whenever it changes. */
	public boolean fullscreen;
	/** Which audience NUX the first media emission asked for: PRE_FILLED (one) or OVERLAY (two). */
	public boolean showNuxOne;
	public boolean showNuxTwo;
	/** Set once a report flow (from the overflow menu, or the FRX from a reply) is launched. */
	public boolean reportInProgress;
	public boolean frxLaunched;
	/** Whether a NUX is up; a dismissed NUX sheet clears it, logging the impression only if unset. */
	public boolean nuxActive;
	/** The media size last measured by the layout listener, capped by a dimension resource. */
	public int mediaSizePx;
	/** The dark color scheme the viewer draws with (service 147519), looked up on first use. */
	public final LazyProvider4 colorSchemeProvider = AlphaMath.createDarkColorScheme();

	public MsgrQuicksnapViewerFragment() {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.userSession = RuntimeHelpers.eventLogger().getSessionFromFragment(this);
	}

	/**
	 * The entry point the viewer was opened from: the name the launcher stored under
	 * arg_entrypoint (ViewerLauncher), or null without one.
	 */
	public EntryPoint getEntrypoint() {
		Bundle arguments = getArguments();
		String name = arguments != null ? arguments.getString("arg_entrypoint") : null;
		return name != null ? EntryPoint.valueOf(name) : null;
	}

	/** Shows the string resource as a short toast (the reply gate's notice). */
	public void showToast(int messageResId) {
		Toast.makeText(requireContext(), messageResId, Toast.LENGTH_SHORT).show();
	}
}
