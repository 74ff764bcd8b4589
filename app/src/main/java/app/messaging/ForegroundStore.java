package app.messaging;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Keeps whether the app is in the background, following the process lifecycle: below STARTED counts as background.
 */
public final class ForegroundStore implements DefaultLifecycleObserver {
    public volatile boolean inBackground;

    @Override
    public void onStart(LifecycleOwner owner) {
        this.inBackground = false;
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        this.inBackground = true;
    }
}
