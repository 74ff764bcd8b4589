/*
 * Forwards the show, hide and reset callbacks one-to-one to the LifecycleTarget given at
 * construction, adding no state or checks of its own.
 */
package app.messaging;

public final class MediaLifecycleDelegate implements TriggerCallbacks {
    public final LifecycleTarget target;

    public MediaLifecycleDelegate(LifecycleTarget lifecycleTarget) {
        this.target = lifecycleTarget;
    }

    @Override
    public final void onShow() {
        target.show();
    }

    @Override
    public final void onHide() {
        target.hide();
    }

    @Override
    public final void onReset() {
        target.reset();
    }
}
