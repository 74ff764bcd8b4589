/*
 * The fragment of the feedback and reporting flow (FRX) for a thread or a message.
 */
package com.facebook.messaging.integrity.frx.ui.fragment;

import androidx.fragment.app.Fragment;

public class FeedbackReportFragment extends Fragment {
	public FeedbackReportFragment() {
	}
}
