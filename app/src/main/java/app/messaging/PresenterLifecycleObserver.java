/*
 * Forwards lifecycle events to a ThreadPresenter: resume and pause map one to one, and destroy
 * unbinds the presenter and then releases it.
 */
package app.messaging;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

public final class PresenterLifecycleObserver implements LifecycleObserver {

    public final ThreadPresenter presenter;

    public PresenterLifecycleObserver(final ThreadPresenter presenter) {
        this.presenter = presenter;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        ThreadPresenter presenter = this.presenter;
        // Unbind runs before release on destroy; keep this order when adding steps here.
        presenter.unbind();
        presenter.release();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        this.presenter.pause();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        this.presenter.resume();
    }
}
