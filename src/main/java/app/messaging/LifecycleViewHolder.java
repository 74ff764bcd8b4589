package app.messaging;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

/** Lifecycle owner, view, and view state */
public final class LifecycleViewHolder {
    /**
     * Holding a LifecycleOwner keeps it reachable even after its lifecycle is destroyed.
     */
    public LifecycleOwner lifecycleOwner;
    public View view;
    public _0XG viewState;
}
