/*
 * Records a trace begin marker and its matching end on each tap; the stateless shared INSTANCE can
 * serve many views.
 */
package app.messaging;

import android.view.View;

// Click listener that only records trace markers.
public final class ClickLoggingListener implements View.OnClickListener {
	public static final ClickLoggingListener INSTANCE = new ClickLoggingListener();

	@Override
	public final void onClick(View v) {
		int saved = TraceLogger2.begin(410923729);
		TraceLogger2.end(-155346359, saved);
	}
}
