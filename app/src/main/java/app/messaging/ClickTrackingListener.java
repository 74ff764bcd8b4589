/*
 * Records a trace begin marker and its matching end on each tap; the stateless shared INSTANCE can
 * serve many views.
 */
package app.messaging;

import android.view.View;

// Click listener that only records trace markers.
public final class ClickTrackingListener implements View.OnClickListener {
	public static final ClickTrackingListener INSTANCE = new ClickTrackingListener();

	@Override
	public final void onClick(View v) {
		int saved = TraceLogger2.begin(357602763);
		TraceLogger2.end(2002982387, saved);
	}
}
