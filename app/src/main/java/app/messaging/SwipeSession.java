/*
 * One swipe session of the quicksnap viewer: the view tree observer and draw listener of its NUX
 * (removed when the session clears it) and the label view that it shows and hides.
 */
package app.messaging;

import android.view.View;
import android.view.ViewTreeObserver;

public final class SwipeSession {
	public ViewTreeObserver nuxViewTreeObserver;
	public ViewTreeObserver.OnDrawListener nuxDrawListener;
	public View labelView;

	public SwipeSession() {
	}
}
