package app.messaging;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.fragment.app.FragmentManager;

/** Lifecycle owner, view, and view state */
public final class LifecycleViewHolder {
    /**
     * Holding a LifecycleOwner keeps it reachable even after its lifecycle is destroyed.
     */
    public LifecycleOwner lifecycleOwner;
    public View view;
    public FragmentManager viewState;
}
