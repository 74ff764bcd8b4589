/*
 * Records points on one performance marker as a fragment's lifecycle passes through create, start
 * and resume, and ends that marker when the fragment is destroyed. A single shared instance can be
 * added to a lifecycle, and pause and stop do nothing. On destroy it rejects a null owner and
 * unregisters itself before closing the marker.
 */
package app.messaging;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public final class FragmentMarkerObserver implements DefaultLifecycleObserver {
    public static final FragmentMarkerObserver INSTANCE = new FragmentMarkerObserver(0);

    public FragmentMarkerObserver() {
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public void onCreate(LifecycleOwner lifecycleOwner) {
        MessengerUtils.getQuickPerformanceLogger().markerPoint(554175916, "onFragmentCreate");
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public void onDestroy(LifecycleOwner lifecycleOwner) {
        Preconditions2.checkNotNull(lifecycleOwner);
        // Detaching here means the shared instance keeps no registration on a destroyed owner and
        // gets no later callbacks from it.
        lifecycleOwner.getLifecycle().removeObserver(this);
        MessengerUtils.getQuickPerformanceLogger().markerEnd(554175916, (short) 4);
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public void onPause(LifecycleOwner lifecycleOwner) {
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public void onResume(LifecycleOwner lifecycleOwner) {
        MessengerUtils.getQuickPerformanceLogger().markerPoint(554175916, "onFragmentResume");
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public void onStart(LifecycleOwner lifecycleOwner) {
        MessengerUtils.getQuickPerformanceLogger().markerPoint(554175916, "onFragmentStart");
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public void onStop(LifecycleOwner lifecycleOwner) {
    }

    /**
     * The int argument is ignored; INSTANCE is built through this overload.
     */
    public FragmentMarkerObserver(int i) {
    }
}
