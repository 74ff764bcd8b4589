/*
 * Delays SessionOwner.attach until the host view's first pre-draw, after layout has run. By then
 * SessionOwner.findTargetView can look for the sub-view that gets the session, the bridge and the
 * lifecycle. The listener unregisters before anything else, so it runs once, and if no target view
 * is found nothing is attached.
 */
package app.messaging;

import android.view.View;
import android.view.ViewTreeObserver;

import com.facebook.auth.usersession.FbUserSession;

public final class DeferredAttachListener implements ViewTreeObserver.OnPreDrawListener {
    public final View hostView;
    public final SessionOwner bridge;
    public final FbUserSession fbUserSession;
    public final BhvHolder lifecycle;

    public DeferredAttachListener(View hostView, FbUserSession fbUserSession, SessionOwner bridge, BhvHolder lifecycle) {
        this.hostView = hostView;
        this.bridge = bridge;
        this.fbUserSession = fbUserSession;
        this.lifecycle = lifecycle;
    }

    @Override // android.view.ViewTreeObserver.OnPreDrawListener
    public boolean onPreDraw() {
        RectFactory.removePreDrawListener(this.hostView, this);
        View subHost = SessionOwner.findTargetView(this.hostView);
        if (subHost != null) {
            SessionOwner.attach(subHost, this.fbUserSession, this.bridge, this.lifecycle);
        }
        return true;
    }
}
