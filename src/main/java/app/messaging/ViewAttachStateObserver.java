/*
 * Bridges a view's window attach and detach events to the AttachStateTracker hooks onAttached and
 * onDetached.
 */
package app.messaging;

import android.view.View;

public final class ViewAttachStateObserver extends AttachStateTracker implements View.OnAttachStateChangeListener {
    public final View view;

    public ViewAttachStateObserver(View view) {
        this.view = view;
        // Registration happens in the constructor, so events start arriving as soon as the
        // observer is built.
        view.addOnAttachStateChangeListener(this);
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public void onViewAttachedToWindow(View v) {
        onAttached();
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public void onViewDetachedFromWindow(View v) {
        onDetached();
    }
}
