/*
 * Gesture listener for the composer theme. onDown claims a gesture only when capability 6 is
 * present and a config flag is on. A long press dispatches an event to open theme customization
 * and posts feedback to the attached view, which is held weakly. Capabilities are replaced through
 * setCapabilities, and single taps do nothing.
 */
package app.messaging;

import android.view.MotionEvent;
import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.composer.theme.customization.event.OpenThemeCustomizationEvent;

public final class ThemeCustomizationGestureListener implements GestureListener, CapabilitiesConsumer, ViewBinder {
    public final FbUserSession userSession;
    public final EventBus3 eventBus;
    /**
     * Keeps the attached view through a weak reference, so this listener does not keep the view
     * alive.
     */
    public final WeakViewHolder gestureHandler;
    public Capabilities capabilities;

    public ThemeCustomizationGestureListener(FbUserSession fbUserSession, EventBus3 eventBus) {
        WeakViewHolder weakViewHolder = new WeakViewHolder();
        this.userSession = fbUserSession;
        this.eventBus = eventBus;
        this.gestureHandler = weakViewHolder;
        // Uses Capabilities.EMPTY until setCapabilities supplies real ones.
        this.capabilities = Capabilities.EMPTY;
    }

    @Override
    public final boolean onDown(MotionEvent motionEvent) {
        // Both conditions must hold; with the initial empty capabilities this returns false.
        return this.capabilities.has(6) && ((MobileConfigUnsafeContext) MobileConfigProvider.getUnsafeContext()).getBoolean(2342156931932364101L);
    }

    @Override
    public final void onSingleTap(MotionEvent motionEvent) {
    }

    @Override
    public final void setCapabilities(Capabilities capabilities) {
        // Rejects null so the checks in onDown never see a missing object.
        Preconditions2.checkNotNull(capabilities, 0);
        this.capabilities = capabilities;
    }

    @Override
    public final void onAttachedView(View view) {
        Preconditions2.checkNotNull(view, 0);
        this.gestureHandler.setView(view);
    }

    @Override
    public final void onLongPress(MotionEvent motionEvent) {
        // The event is dispatched even when no view is attached.
        this.eventBus.dispatchEvent(new OpenThemeCustomizationEvent(LazyMode.SECONDARY));
        View view = (View) this.gestureHandler.viewRef.get();
        // The view can be null if none was attached or it was collected; then only the feedback is
        // skipped.
        if (view != null) {
            // Posting defers the feedback to the view's message queue rather than running it
            // inside the gesture callback.
            view.post(new LongPressFeedbackRunnable(view));
        }
    }
}
