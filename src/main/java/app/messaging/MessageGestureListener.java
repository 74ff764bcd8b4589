/*
 * Forwards gesture, capability and view change callbacks to a delegate gesture listener and a
 * composer event holder. Capability and view changes fan out to lists built at construction, a
 * long press reaches the delegate only when its onDown accepts the event, and a single tap
 * dispatches DeactivatePluginsAndSoftInputEvent through the holder.
 */
package app.messaging;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.composer.collapse.event.DeactivatePluginsAndSoftInputEvent;

import java.util.List;

public final class MessageGestureListener extends GestureDetector.SimpleOnGestureListener implements CapabilityListener, ViewChangeListener {
    public final List<CapabilityListener> capabilityListeners;
    public final GestureListener delegate;
    public final ComposerEventHolder listener;
    public final FbUserSession userSession;
    public final List<ViewChangeListener> viewListeners;

    public MessageGestureListener(FbUserSession fbUserSession, GestureListener gestureListener, ComposerEventHolder composerEventHolder) {
        this.userSession = fbUserSession;
        this.listener = composerEventHolder;
        this.delegate = gestureListener;
        // Each list comes from SetFactory2.listOf over a two-slot array whose first slot is null
        // and whose second holds the delegate only when it implements that interface.
        this.capabilityListeners = SetFactory2.listOf(new CapabilityListener[]{null, gestureListener instanceof CapabilityListener ? (CapabilityListener) gestureListener : null});
        this.viewListeners = SetFactory2.listOf(new ViewChangeListener[]{null, gestureListener instanceof ViewChangeListener ? (ViewChangeListener) gestureListener : null});
    }

    @Override
    public void onCapabilitiesChanged(Capabilities capabilities) {
        Preconditions2.checkParameter(capabilities, 0);
        for (CapabilityListener capabilityListener : this.capabilityListeners) {
            capabilityListener.onCapabilitiesChanged(capabilities);
        }
    }

    @Override
    public void onViewChanged(View view) {
        Preconditions2.checkParameter(view, 0);
        for (ViewChangeListener viewListener : this.viewListeners) {
            viewListener.onViewChanged(view);
        }
    }

    @Override
    public boolean onDown(MotionEvent motionEvent) {
        // Returning true on down lets the detector keep the gesture, which the later long press
        // and tap callbacks depend on; with neither target there is nothing to deliver to.
        if (this.listener != null || this.delegate != null) {
            return true;
        }
        return false;
    }

    @Override
    public void onLongPress(MotionEvent motionEvent) {
        Preconditions2.checkParameter(motionEvent, 0);
        GestureListener gestureListener = this.delegate;
        // The delegate's onDown acts as a gate, so a delegate that declines the down event gets no
        // long press.
        if (gestureListener != null && gestureListener.onDown(motionEvent)) {
            gestureListener.onLongPress(motionEvent);
        }
    }

    @Override
    public boolean onSingleTapUp(MotionEvent motionEvent) {
        Preconditions2.checkParameter(motionEvent, 0);
        ComposerEventHolder composerEventHolder = this.listener;
        if (composerEventHolder == null) {
            return false;
        }
        // The tap is consumed only when a holder exists; with no holder it is left unhandled for
        // other listeners.
        composerEventHolder.eventDispatcher.dispatch(DeactivatePluginsAndSoftInputEvent.INSTANCE);
        return true;
    }
}
